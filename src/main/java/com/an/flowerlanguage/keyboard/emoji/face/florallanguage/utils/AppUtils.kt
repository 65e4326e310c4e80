/*
 * Hides the navigation bar of a given window for an immersive, edge-to-edge screen.
 * hideSystemNavigationBar first calls the private helpers through setFullScreen: they apply
 * full-screen layout flags, clear translucent status, make the status bar transparent, use
 * adjust-resize input and set FLAG_FULLSCREEN. It then hides the bar with the insets controller on
 * API 30 and above, or with legacy visibility flags below it.
 */
package com.an.flowerlanguage.keyboard.emoji.face.florallanguage.utils

import android.graphics.Color
import android.os.Build
import android.view.View
import android.view.Window
import android.view.WindowManager
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

object AppUtils {
    fun hideSystemNavigationBar(window: Window) {
        setFullScreen(window)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // If the compat controller is null on API 30 and above, no navigation hiding happens
            // on this path.
            val windowInsetsController = ViewCompat.getWindowInsetsController(window.decorView)
            if (windowInsetsController != null) {
                // A swipe brings the bar back briefly.
                windowInsetsController.systemBarsBehavior =
                    WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
                windowInsetsController.hide(WindowInsetsCompat.Type.navigationBars())

                if (window.decorView.rootWindowInsets != null) {
                    window.decorView.rootWindowInsets?.getInsetsIgnoringVisibility(
                        WindowInsetsCompat.Type.navigationBars()
                    )
                }
                window.setDecorFitsSystemWindows(true)
            }
        } else {
            // This assignment replaces the whole value, so the LAYOUT_STABLE and LAYOUT_FULLSCREEN
            // flags set in setFullScreen are dropped below API 30.
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_IMMERSIVE_STICKY or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
        }
    }

    private fun setFullScreen(window: Window) {
        window.decorView.systemUiVisibility =
            View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
        setWindowFlag(window)
        window.statusBarColor = Color.TRANSPARENT
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        setStatusBarColorTransparent(window)
    }

    private fun setStatusBarColorTransparent(window: Window) {
        // Passing FLAG_FULLSCREEN as both value and mask turns on only that flag, which hides the
        // status bar.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
    }

    private fun setWindowFlag(window: Window) {
        val winParams = window.attributes
        // The inverted mask clears only the translucent-status bit and keeps every other flag;
        // reassigning attributes applies the change to the window.
        winParams.flags = winParams.flags and WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS.inv()
        window.attributes = winParams
    }

}
