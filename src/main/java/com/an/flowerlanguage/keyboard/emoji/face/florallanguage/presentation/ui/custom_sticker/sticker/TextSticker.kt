package com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.custom_sticker.sticker

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.text.TextPaint

/**
 * A tag: a background picture with one line of text centred on it. The text size shrinks so the
 * whole line fits inside the picture.
 */
class TextSticker(private val background: Drawable) : Sticker() {

    /** True for stickers whose text the user may edit by tapping them. */
    var isEditionText = false

    var text: String? = null
        set(value) {
            field = value
            // The fitted size depends on the text, so every change refits it.
            resizeText()
        }

    private val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        textAlign = Paint.Align.CENTER
    }

    override val width: Int = background.intrinsicWidth.takeIf { it > 0 } ?: DrawableSticker.DEFAULT_SIZE

    /**
     * The default is half the default width, which gives tags without a size a 200x100 shape.
     */
    override val height: Int = background.intrinsicHeight.takeIf { it > 0 } ?: (DrawableSticker.DEFAULT_SIZE / 2)

    var textColor: Int
        get() = textPaint.color
        set(value) {
            textPaint.color = value
        }

    var typeface: Typeface?
        get() = textPaint.typeface
        set(value) {
            textPaint.typeface = value
            // A new typeface changes glyph widths, so the size is refitted. A colour change needs
            // no refit.
            resizeText()
        }

    /**
     * Starts from half the sticker's height and steps down until the text fits 80% of its width.
     */
    private fun resizeText() {
        // Example: a 200x100 tag starts at 50px and loses 1px per step until the line is at most
        // 160px wide. It stops at MIN_TEXT_SIZE, so a long line can stay wider than that.
        var size = height / 2f
        textPaint.textSize = size
        val maxWidth = width * 0.8f
        val current = text ?: ""
        while (size > MIN_TEXT_SIZE && textPaint.measureText(current) > maxWidth) {
            size -= 1f
            textPaint.textSize = size
        }
    }

    override fun drawContent(canvas: Canvas) {
        background.setBounds(0, 0, width, height)
        background.draw(canvas)
        val current = text ?: return
        // Baseline placed so the text's glyph box is centred vertically.
        val baseline = height / 2f - (textPaint.descent() + textPaint.ascent()) / 2f
        canvas.drawText(current, width / 2f, baseline, textPaint)
    }

    companion object {
        private const val MIN_TEXT_SIZE = 8f
    }
}
