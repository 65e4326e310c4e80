package com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.dialog

/**
 * Called when Delete is confirmed in DeleteDialog; the listener closes the dialog.
 */
interface DeleteListener {
    /**
     * Must dismiss DeleteDialog itself, because Delete does not close it.
     */
    fun delete()
}
