package com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.custom_sticker.sticker

import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.PointF

/**
 * Something CustomSticker draws and moves: content of width x height in its own coordinates,
 * placed on the view by matrix (move, scale, rotate, flip).
 */
abstract class Sticker {

    /**
     * Maps sticker coordinates to view coordinates. It is changed in place by CustomSticker and
     * flip, never replaced.
     */
    val matrix = Matrix()

    abstract val width: Int

    abstract val height: Int

    /**
     * Draws the content in its own coordinates, from (0, 0) to (width, height).
     */
    protected abstract fun drawContent(canvas: Canvas)

    fun draw(canvas: Canvas) {
        canvas.save()
        canvas.concat(matrix)
        drawContent(canvas)
        canvas.restore()
    }

    /**
     * The four corners on the view, in the order top-left, top-right, bottom-left, bottom-right
     * (x, y pairs).
     */
    fun mappedCorners(): FloatArray {
        val w = width.toFloat()
        val h = height.toFloat()
        val points = floatArrayOf(0f, 0f, w, 0f, 0f, h, w, h)
        matrix.mapPoints(points)
        return points
    }

    fun mappedCenter(): PointF {
        val point = floatArrayOf(width / 2f, height / 2f)
        matrix.mapPoints(point)
        return PointF(point[0], point[1])
    }

    fun contains(x: Float, y: Float): Boolean {
        val inverse = Matrix()
        // A matrix scaled to zero cannot be inverted, and such a sticker is never hit.
        if (!matrix.invert(inverse)) return false
        val point = floatArrayOf(x, y)
        inverse.mapPoints(point)
        // Tested in the sticker's own coordinates, so rotation, scale and flip are covered. Points
        // on the edges count as inside.
        return point[0] in 0f..width.toFloat() && point[1] in 0f..height.toFloat()
    }

    /**
     * Mirrors the content left to right about its own centre.
     */
    fun flip() {
        // preScale acts in content coordinates, so it mirrors about the sticker's own centre
        // wherever it sits. A second flip undoes the first.
        matrix.preScale(-1f, 1f, width / 2f, height / 2f)
    }
}
