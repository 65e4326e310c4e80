package com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.custom_sticker.sticker

import android.graphics.Canvas
import android.graphics.drawable.Drawable

/**
 * A picture sticker. A null drawable (a resource that could not be loaded) draws nothing.
 */
class DrawableSticker(val drawable: Drawable?) : Sticker() {

    /**
     * Drawables without an intrinsic size report -1. Any non-positive size falls back to
     * DEFAULT_SIZE, so place never divides by zero.
     */
    override val width: Int = drawable?.intrinsicWidth?.takeIf { it > 0 } ?: DEFAULT_SIZE

    override val height: Int = drawable?.intrinsicHeight?.takeIf { it > 0 } ?: DEFAULT_SIZE

    override fun drawContent(canvas: Canvas) {
        drawable?.let {
            it.setBounds(0, 0, width, height)
            it.draw(canvas)
        }
    }

    companion object {
        /** Size used for drawables without an intrinsic size, such as plain colours. */
        const val DEFAULT_SIZE = 200
    }
}
