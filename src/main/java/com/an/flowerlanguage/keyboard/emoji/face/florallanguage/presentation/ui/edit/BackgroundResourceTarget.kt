/*
 * Glide target that sets a loaded drawable as the edit screen's background image and flags the
 * edit as changed.
 */
package com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.edit

import android.graphics.drawable.Drawable

import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.data.local.Entity.EditCateEntity
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.databinding.ActivityEditBinding
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

internal class BackgroundResourceTarget(
    private val binding: ActivityEditBinding,
    private val activity: EditActivity,
    private val item: EditCateEntity
) : CustomTarget<Drawable>() {

    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        binding.imgBackground.background = resource
        activity.isEdit = true
        // This mirrors the color picker path: the color list is cleared and this item is checked
        // in the image list. Safe calls skip either step if that adapter is still null.
        activity.backgroundColorAdapter?.setUnSelectAll()
        activity.backgroundAdapter?.setCheck(item.id)
    }

    override fun onLoadCleared(placeholder: Drawable?) = Unit
}
