package com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.dialog

/**
 * Receives the colour chosen in ColorPickerDialog when Save is tapped.
 */
interface DialogColorPickerListener {
    /**
     * color is a packed ARGB int. The dialog closes right after this call.
     */
    fun onSaveClick(color: Int)
}
