/*
 * Glide target that wraps a loaded drawable in a DrawableSticker and adds it to the sticker view
 * of the given binding.
 */
package com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.edit

import android.graphics.drawable.Drawable

import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.databinding.ActivityEditBinding
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.custom_sticker.sticker.DrawableSticker
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

internal class KeyboardStickerTarget(
    private val binding: ActivityEditBinding,
    private val activity: EditActivity
) : CustomTarget<Drawable>() {

    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        // activity.isTag is read when the image finishes loading rather than when the request
        // started, so its value at that moment is what addSticker receives.
        binding.stickerView.addSticker(DrawableSticker(resource), activity.isTag)
    }

    /**
     * Nothing is released here, because the drawable was handed to the sticker and this target
     * keeps no reference to it.
     */
    override fun onLoadCleared(placeholder: Drawable?) = Unit
}
