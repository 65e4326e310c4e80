/*
 * Applies a color from the picker dialog to the currently selected sticker and marks the edit as
 * changed.
 */
package com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.edit

import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.dialog.DialogColorPickerListener

internal class TagColorPickerCallback(private val activity: EditActivity) : DialogColorPickerListener {
    override fun onSaveClick(color: Int) {
        activity.isEdit = true
        activity.views.stickerView.setCurrentColor(color)
    }
}
