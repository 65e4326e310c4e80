/*
 * Callback that receives an integer code naming which screen gets the wallpaper.
 */
package com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.dialog

interface SetWallpaperListener {
    fun setWallpaper(type: Int)
}
