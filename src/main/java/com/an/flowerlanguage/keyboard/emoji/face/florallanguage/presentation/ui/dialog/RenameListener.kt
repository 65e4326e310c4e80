package com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.dialog

/**
 * Receives the new, non-blank name entered in RenameDialog; the listener closes the dialog.
 */
interface RenameListener {
    /**
     * name is trimmed and never empty. The dialog is still open when this is called.
     */
    fun onRename(name: String)
}
