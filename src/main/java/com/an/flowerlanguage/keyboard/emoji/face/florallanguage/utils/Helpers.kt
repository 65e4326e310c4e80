/*
 * Collects Android helpers that keep only one piece of state: the time of the last accepted click,
 * which the double-click guard uses. The other helpers log under a shared tag, show toasts, check
 * connectivity and whether this package's input method is enabled, open share choosers, and load
 * images with Glide placeholders. Bitmap helpers render a view, convert to and from Base64 PNG,
 * and write PNGs to the cache directory, the public Pictures folder or MediaStore. The MediaStore
 * overload reports its result through ImageDownloadCallback.
 */
package com.an.flowerlanguage.keyboard.emoji.face.florallanguage.utils

import android.annotation.SuppressLint
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.media.MediaScannerConnection
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import android.util.Base64
import android.util.Log
import android.view.View
import android.view.inputmethod.InputMethodManager
import android.widget.ImageView
import android.widget.Toast
import androidx.core.content.FileProvider
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.App
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.R
import com.bumptech.glide.Glide
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.UUID

@SuppressLint("StaticFieldLeak")
object Helpers {
    private const val TAG = "KanMobile"
    /**
     * Holds the time in milliseconds of the last click that was let through; it starts at zero, so
     * the first call always passes.
     */
    private var lastClickTime: Long = 0

    fun isDoubleClick() : Boolean {
        val currentTimeMillis = System.currentTimeMillis()
        // Calls within 600 ms return true and leave lastClickTime unchanged, so the window counts
        // from the last accepted click. For example, clicks at 1000, 1400 and 1700 ms give false,
        // true, false.
        if (currentTimeMillis - lastClickTime < 600) {
            return true
        }
        lastClickTime = currentTimeMillis
        return false
    }

    fun replaceSpecialCharacters(text: String): String {
        // Each underscore, hash or asterisk becomes one space, so "a__b" turns into "a  b" with
        // two spaces.
        return text.replace(Regex("[_#*]"), " ")
    }

    fun showToast(context: Context, t: String, isShort: Boolean) {
        if (isShort) Toast.makeText(context, t, Toast.LENGTH_SHORT).show()
        else Toast.makeText(context, t, Toast.LENGTH_LONG).show()
    }

    fun logD(message: String?) {
        // The !! throws NullPointerException on a null message, and logE and logW do the same, so
        // callers must pass non-null text.
        Log.d(TAG, message!!)
    }

    fun logE(message: String?) {
        Log.e(TAG, message!!)
    }

    fun logW(message: String?) {
        Log.w(TAG, message!!)
    }

    fun isConnectedInternet(context: Context): Boolean {
        try {
            val connectivityManager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            // Returns true only when an active network exists and reports itself connected; any
            // exception during the lookup returns false.
            val isConnected = connectivityManager.activeNetworkInfo != null && connectivityManager.activeNetworkInfo!!.isConnected
            return isConnected
        } catch (e: Exception) {
            e.printStackTrace()
            return false
        }
    }

    fun shareApp(context: Context) {
        try {
            val stringId = context.applicationInfo.labelRes
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = "text/plain"
            intent.putExtra(Intent.EXTRA_SUBJECT, context.getString(stringId))

            // The subject is the app's label resource, and the body is a store URL resource with
            // the package name appended, sent with a leading space.
            val shareMessage = context.getString(R.string.PLAY_STORE_APP_URL) + context.packageName
            intent.putExtra(Intent.EXTRA_TEXT, " $shareMessage")
            App.appResumeAdHelper?.setDisableAppResumeByClickAction()
            context.startActivity(Intent.createChooser(intent, "Share App"))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun isKeyboardEnabled(context: Context): Boolean {
        val inputMethodManager =
            context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        val enabledInputMethods = inputMethodManager.enabledInputMethodList

        for (inputMethod in enabledInputMethods) {
            // The match is by package name only, so any input method from this package counts as
            // enabled.
            if (inputMethod.packageName == context.packageName) {
                return true
            }
        }
        return false
    }

    fun ImageView.loadImage(path: String) {
        Log.d("KanD", "loadImage: $$path")
        Glide.with(this.context).load(path).placeholder(R.drawable.flower_test).into(this)
    }

    fun ImageView.loadImageKeyBoar(path: String) {
        Glide.with(this.context).load(path).placeholder(R.drawable.keyboard_rosalie).into(this)
    }

    fun viewToBitmap(view: View): Bitmap {
        // The view must already have a size, because a width or height of zero makes createBitmap
        // throw IllegalArgumentException.
        val bitmap = Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        view.draw(canvas)
        return bitmap
    }

    fun bitmapToString(bitmap: Bitmap): String {
        val byteArrayOutputStream = ByteArrayOutputStream()
        // PNG is lossless, so the quality value 100 is ignored. Base64.DEFAULT inserts line
        // breaks, and stringToBitmap decodes with the same flag.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream)
        val byteArray = byteArrayOutputStream.toByteArray()
        return Base64.encodeToString(byteArray, Base64.DEFAULT)
    }

    fun saveBitmapToFile(bitmap: Bitmap, context: Context): String {
        // The file name comes from the current milliseconds, and the method returns an absolute
        // path that getBitmapFromFile can read back.
        val fileName = "image_${System.currentTimeMillis()}.png"
        val file = File(context.cacheDir, fileName)
        FileOutputStream(file).use { out ->
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
        }
        return file.absolutePath
    }

    fun getBitmapFromFile(filePath: String): Bitmap? {
        // Returns null when the file is missing or cannot be decoded.
        return BitmapFactory.decodeFile(filePath)
    }

    fun stringToBitmap(encodedString: String): Bitmap? {
        val decodedBytes = Base64.decode(encodedString, Base64.DEFAULT)
        // Malformed Base64 makes decode throw IllegalArgumentException, while valid Base64 that is
        // not an image yields null.
        return BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.size)
    }
    /**
     * This private overload reuses one fixed name, so each call overwrites the same cache file; an
     * IOException returns null instead of throwing.
     */
    private fun saveBitmapToFile(context: Context, bitmap: Bitmap, fileName: String): File? {
        val file = File(context.cacheDir, fileName)
        return try {
            FileOutputStream(file).use { out ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out)
                out.flush()
            }
            file
        } catch (e: IOException) {
            e.printStackTrace()
            null
        }
    }

    fun shareBitmap(context: Context, bitmap: Bitmap) {
        val file = saveBitmapToFile(context, bitmap, "shared_image.png")
        // If the write failed, the method returns without any message to the user.
        if (file != null) {
            // The authority is the package name plus .fileprovider, which has to match a
            // FileProvider declared for the app; the read grant lets the receiving app open the
            // content URI.
            val uri: Uri = FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", file)
            val shareIntent = Intent().apply {
                action = Intent.ACTION_SEND
                putExtra(Intent.EXTRA_STREAM, uri)
                type = "image/png"
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
            }
            Log.i("KanExe", "shareBitmap: ")
            context.startActivity(Intent.createChooser(shareIntent, "Share Image"))
        }
    }

    private fun generateRandomFileName(): String {
        val baseName = "image_"
        val uuid = UUID.randomUUID()
        return baseName + uuid
    }

    fun saveBitmapToGallery(context: Context, bitmap: Bitmap) {
        val fileName = generateRandomFileName() // Tạo tên file ngẫu nhiên

        // Writes directly into the public Pictures directory with java.io, unlike the MediaStore
        // overload below; any IOException shows the failure toast instead.
        val storageDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES)
        val file = File("${storageDir.absolutePath}/$fileName.png")

        try {
            FileOutputStream(file).use { fos ->
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos)
                fos.flush()
            }

            // Notify the gallery to refresh its content and display the added media
            MediaScannerConnection.scanFile(context, arrayOf(file.toString()), null, null)
            Toast.makeText(context, context.getString(R.string.Download_successful), Toast.LENGTH_SHORT).show()
        } catch (e: IOException) {
            e.printStackTrace()
            Log.d("KanExe", "saveBitmapToGallery: ${e.message}")
            Toast.makeText(context, context.getString(R.string.Download_failed), Toast.LENGTH_SHORT).show()
        }
    }

    fun saveBitmapToGallery(context: Context, bitmap: Bitmap, imageUrl: String, callback: ImageDownloadCallback) {
        // A timestamp name is about 23 characters (6 for the prefix, 13 digits and 4 for the
        // extension), so the 100-character cut does not apply to it.
        var fileName = "image_${System.currentTimeMillis()}.png"

        // Ensure the file name does not exceed 100 characters
        if (fileName.length > 100) {
            fileName = fileName.substring(0, 100)
        }

        val contentValues = ContentValues().apply {
            put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
            put(MediaStore.MediaColumns.MIME_TYPE, "image/png")
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // RELATIVE_PATH exists only from API 29; on older versions MediaStore picks the
                // location.
                put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_PICTURES)
            }
        }

        val contentResolver = context.contentResolver
        // When insert returns null, the run branch reports failure with a new IOException.
        val imageUri: Uri? = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)

        imageUri?.let { uri ->
            try {
                contentResolver.openOutputStream(uri)?.use { outputStream ->
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
                }
                callback.onImageDownloaded(uri)
            } catch (e: IOException) {
                e.printStackTrace()
                // imageUrl is never used for saving; it is only passed back here and in the
                // null-record branch. Only IOException is caught, so other exceptions propagate.
                callback.onImageDownloadFailed(imageUrl, e)
            }
        } ?: run {
            callback.onImageDownloadFailed(imageUrl, IOException("Failed to create new MediaStore record."))
        }
    }
}
