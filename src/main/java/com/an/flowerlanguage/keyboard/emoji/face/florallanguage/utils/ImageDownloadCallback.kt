/*
 * Reports a save outcome: the stored image URI, or failing URL and exception.
 */
package com.an.flowerlanguage.keyboard.emoji.face.florallanguage.utils

import android.net.Uri

interface ImageDownloadCallback {
    fun onImageDownloaded(uri: Uri)
    fun onImageDownloadFailed(url: String, exception: Exception)
}
