package com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.dialog

/**
 * Receives the text entered in SetTagDialog; the listener closes the dialog.
 */
interface SetTagListener {
    /**
     * text arrives untrimmed and may be empty.
     */
    fun setTag(text: String)
}
