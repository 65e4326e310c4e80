/*
 * Glide target that adds a loaded drawable to the sticker view as a text sticker, using the
 * primary color and the Gilroy medium font.
 */
package com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.edit

import android.graphics.drawable.Drawable

import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.R
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

internal class TagBackgroundTarget(private val activity: EditActivity) : CustomTarget<Drawable>() {

    override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
        // A single space is the starting text, which setCurrentText can replace later, as
        // StickerTagListener does.
        activity.views.stickerView.addDrawableTextSticker(
            resource,
            " ",
            ContextCompat.getColor(activity, R.color.colorPrimary),
            ResourcesCompat.getFont(activity, R.font.svn_gilroy_medium)
        )
    }

    override fun onLoadCleared(placeholder: Drawable?) = Unit
}
