package com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.dialog

/**
 * Called when Quit is tapped in QuitDialog; the listener closes the dialog.
 */
interface QuitListener {
    /**
     * QuitDialog stays open after Quit until this call dismisses it.
     */
    fun onQuitClick()
}
