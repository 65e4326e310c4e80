/*
 * Glide target that adds a loaded drawable to the sticker view as a plain DrawableSticker. It
 * takes the same steps as KeyboardStickerTarget but reaches the view through activity.views
 * instead of a passed binding.
 */
package com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.edit

import android.graphics.drawable.Drawable

import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.custom_sticker.sticker.DrawableSticker
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

internal class TypeBackgroundTarget(private val activity: EditActivity) : CustomTarget<Drawable>() {

    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        activity.views.stickerView.addSticker(DrawableSticker(resource), activity.isTag)
    }

    override fun onLoadCleared(placeholder: Drawable?) = Unit
}
