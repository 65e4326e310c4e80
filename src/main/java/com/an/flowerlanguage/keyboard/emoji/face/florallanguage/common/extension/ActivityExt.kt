package com.an.flowerlanguage.keyboard.emoji.face.florallanguage.common.extension

import android.app.Activity
import androidx.core.view.WindowInsetsControllerCompat

/**
 * Dark status bar icons on a light screen (isLight = true), light icons otherwise.
 */
fun Activity.applyStatusBarLightTheme(isLight: Boolean) {
    // The compat controller picks the right window API for the device's API level.
    WindowInsetsControllerCompat(window, window.decorView).isAppearanceLightStatusBars = isLight
}
