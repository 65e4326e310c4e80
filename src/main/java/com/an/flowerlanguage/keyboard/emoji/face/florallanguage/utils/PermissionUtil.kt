/*
 * Picks the storage permissions for the running Android version and uses that one set for both the
 * grant check and the system request, so the two always agree. showPermissionSettingsDialog is the
 * route left after a permanent denial; it sends the user to the app's details page in system
 * settings.
 */
package com.an.flowerlanguage.keyboard.emoji.face.florallanguage.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.R

/**
 * Storage access for picking and saving pictures: READ_MEDIA_IMAGES from Android 13 on, reading
 * external storage on 11-12, and reading and writing it before that (as the manifest declares).
 */
object PermissionUtil {
    /**
     * Passed with the request and matched in onRequestPermissionsResult by callers such as
     * PermissionActivity.
     */
    const val REQUEST_CODE_PERMISSIONS = 1001

    private fun storagePermissions(): Array<String> =
        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> arrayOf(Manifest.permission.READ_MEDIA_IMAGES)
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE)
            else -> arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        }

    fun checkPermissionStorage(context: Context): Boolean =
        storagePermissions().all {
            ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
        }

    fun requestAppPermissionStorage(activity: Activity, requestCode: Int) {
        ActivityCompat.requestPermissions(activity, storagePermissions(), requestCode)
    }

    /**
     * After a permanent denial only the app's system settings page can grant the permission.
     */
    fun showPermissionSettingsDialog(activity: Activity) {
        AlertDialog.Builder(activity)
            .setTitle(R.string.require_permission_title)
            .setMessage(R.string.require_permission_message)
            .setPositiveButton(R.string.require_permission_goto_setting) { dialog, _ ->
                dialog.dismiss()
                // The package URI opens this app's own details page, not the general settings
                // list.
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                    .setData(Uri.fromParts("package", activity.packageName, null))
                activity.startActivity(intent)
            }
            .setNegativeButton(R.string.require_permission_cancel) { dialog, _ -> dialog.dismiss() }
            .show()
    }
}
