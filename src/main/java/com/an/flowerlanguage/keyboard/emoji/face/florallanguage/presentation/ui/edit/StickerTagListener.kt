/*
 * Receives text from the tag dialog, puts it on the currently selected sticker, then closes the
 * dialog unless the activity is finishing.
 */
package com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.edit

import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.dialog.SetTagListener

internal class StickerTagListener(
    private val activity: EditActivity
) : SetTagListener {

    override fun setTag(text: String) {
        activity.views.stickerView.setCurrentText(text)
        if (!activity.isFinishing && activity.setTagDialog != null) activity.setTagDialog?.dismiss()
    }
}
