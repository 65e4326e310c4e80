/*
 * Applies a color chosen in the color-picker dialog as the edit screen's plain background color.
 */
package com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.edit

import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.domain.Colors
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.dialog.DialogColorPickerListener

internal class BackgroundColorPickerCallback(
    private val activity: EditActivity,
    private val item: Colors
) : DialogColorPickerListener {
    /**
     * Checks this color in the color list and clears the image-background list, so only one kind
     * of background appears selected at a time.
     */
    override fun onSaveClick(color: Int) {
        activity.views.imgBackground.setBackgroundColor(color)
        activity.backgroundColorAdapter?.setCheck(item.id)
        activity.backgroundAdapter?.setUnselectAll()
    }
}
