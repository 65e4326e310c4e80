/*
 * Keeps an ordered list of stickers, each placed on the view by its own Matrix, and turns touches
 * into changes of those matrices. addSticker adds a sticker to the list and centres it, or parks
 * it in unplaced until onSizeChanged gives the view a size. onDraw paints the list and then the
 * handles of currentSticker. A gesture picks its Mode on ACTION_DOWN (a handle of the current
 * sticker, or a drag of the topmost sticker under the finger), applies drags and zooms on each
 * ACTION_MOVE, and on ACTION_UP deletes, flips or reports the end of the gesture to the listener.
 */
package com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.custom_sticker

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration

import androidx.core.content.ContextCompat

import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.R
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.custom_sticker.sticker.Sticker
import com.an.flowerlanguage.keyboard.emoji.face.florallanguage.presentation.ui.custom_sticker.sticker.TextSticker

import kotlin.math.atan2
import kotlin.math.hypot

/**
 * Holds the stickers of the editor and draws them in order, the last added on top. The current
 * sticker gets a border and three handles: delete (top left), flip (top right) and scale/rotate
 * (bottom right). Dragging a sticker moves it; tapping it reports a click.
 */
class CustomSticker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    /**
     * Callbacks run after the view has changed its own state: for example, onStickerDeleted runs
     * after the sticker has left the list. They run only once setEven has stored a listener.
     */
    interface OnStickerOperationListener {
        fun onStickerAdded(sticker: Sticker)
        fun onStickerClicked(sticker: Sticker)
        fun onStickerDeleted(sticker: Sticker)
        fun onStickerDragFinished(sticker: Sticker)
        fun onStickerEdit()
        fun onStickerTouchedDown(sticker: Sticker)
        fun onStickerZoomFinished(sticker: Sticker)
        fun onStickerFlipped(sticker: Sticker)
        fun onToastNoTag()
        fun onStickerDoubleTapped(sticker: Sticker)
    }

    /**
     * Chosen on ACTION_DOWN and kept for the whole gesture; NONE means the touch hit no handle and
     * no sticker.
     */
    private enum class Mode { NONE, DRAG, DELETE, FLIP, ZOOM }

    /**
     * Sets both drawing order and hit-test order: index 0 is painted first, and touches are tested
     * from the end, so the sticker on top is the one that gets grabbed.
     */
    private val stickers = mutableListOf<Sticker>()

    /** Stickers added before the view had a size; they are centred once it has one. */
    private val unplaced = mutableListOf<Sticker>()

    /**
     * The sticker whose border and handles are drawn, and which handles, drags and the setCurrent
     * methods act on; null when nothing is selected.
     */
    private var currentSticker: Sticker? = null
    private var listener: OnStickerOperationListener? = null

    private val deleteIcon: Drawable? = ContextCompat.getDrawable(context, R.drawable.ic_delete_sticker_view)
    private val flipIcon: Drawable? = ContextCompat.getDrawable(context, R.drawable.ic_flip_sticker_view)
    private val scaleIcon: Drawable? = ContextCompat.getDrawable(context, R.drawable.ic_scale_sticker_view)
    /**
     * Half the side of a handle icon, 12 dp. The touch area around a handle is 1.5 times this, 18
     * dp.
     */
    private val iconRadius = 12f * resources.displayMetrics.density

    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        strokeWidth = resources.displayMetrics.density
        style = Paint.Style.STROKE
    }

    /**
     * Distance in pixels the finger must travel from the down point before a press counts as a
     * move instead of a tap.
     */
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var mode = Mode.NONE
    /**
     * Down point of the gesture, used only for the touch slop test.
     */
    private var downX = 0f
    private var downY = 0f
    /**
     * Previous touch point, so each move applies only the step made since the last event.
     */
    private var lastX = 0f
    private var lastY = 0f
    /**
     * Becomes true once the finger leaves the slop circle and stays true until the next
     * ACTION_DOWN. On release it decides between drag end and click.
     */
    private var moved = false
    /**
     * Event time of the previous click, on the same millisecond clock as MotionEvent.eventTime,
     * for the double-tap test.
     */
    private var lastClickTime = 0L

    /** Distance and angle from the sticker's centre to the scale handle when it was grabbed. */
    private var startDistance = 0f
    private var startAngle = 0f

    /**
     * Only one listener is kept; a later call replaces it.
     */
    fun setEven(listener: OnStickerOperationListener) {
        this.listener = listener
    }

    fun addSticker(sticker: Sticker) {
        addSticker(sticker, false)
    }

    /**
     * Adds the sticker centred on the view, scaled to fit half of it, and makes it current.
     * isTag is kept by the callers' form only: a tag is a TextSticker added through
     * addDrawableTextSticker.
     */
    @Suppress("UNUSED_PARAMETER")
    fun addSticker(sticker: Sticker, isTag: Boolean) {
        // With a zero size, place would scale the sticker to 0, so it is parked and placed in
        // onSizeChanged. It still joins the list and becomes current at once.
        if (width > 0 && height > 0) place(sticker) else unplaced.add(sticker)
        stickers.add(sticker)
        currentSticker = sticker
        listener?.onStickerAdded(sticker)
        invalidate()
    }

    /**
     * Adds a tag: the drawable as background with the given text, colour and font (null keeps the
     * default font). Its text can be edited.
     */
    fun addDrawableTextSticker(drawable: Drawable, text: String, textColor: Int, typeface: Typeface?) {
        // The typeface is set before the text, so the resize run by the text setter measures with
        // the final font.
        val sticker = TextSticker(drawable).apply {
            this.textColor = textColor
            this.typeface = typeface
            this.text = text
            isEditionText = true
        }
        addSticker(sticker)
    }

    /**
     * Ends editing: no sticker is current, so no border or handles are drawn.
     */
    fun doneSticker() {
        // Stickers stay in the list and are still drawn; only the selection is dropped, and the
        // next touch on a sticker selects it again.
        currentSticker = null
        invalidate()
    }

    fun setCurrentText(text: String) {
        // If nothing is selected or the selection is a picture sticker, the listener gets
        // onToastNoTag and nothing changes.
        val sticker = currentSticker as? TextSticker ?: return noTag()
        sticker.text = text
        invalidate()
    }

    fun setCurrentColor(color: Int) {
        val sticker = currentSticker as? TextSticker ?: return noTag()
        sticker.textColor = color
        invalidate()
    }

    fun setCurrentTypeface(typeface: Typeface) {
        val sticker = currentSticker as? TextSticker ?: return noTag()
        sticker.typeface = typeface
        invalidate()
    }

    private fun noTag() {
        listener?.onToastNoTag()
    }

    private fun place(sticker: Sticker) {
        // Example: in a 1000 x 800 view, a 200 x 100 sticker gets min(5, 8) / 2 = 2.5, so it
        // becomes 500 x 250 and is moved to (250, 275).
        val scale = minOf(width.toFloat() / sticker.width, height.toFloat() / sticker.height) / 2f
        // The reset drops any earlier move, zoom or flip, so placing always starts from the
        // untransformed sticker.
        sticker.matrix.reset()
        sticker.matrix.postScale(scale, scale)
        sticker.matrix.postTranslate(
            (width - sticker.width * scale) / 2f,
            (height - sticker.height * scale) / 2f
        )
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // The list is cleared after placing, so a later size change does not re-centre stickers
        // the user has since moved.
        if (w > 0 && h > 0 && unplaced.isNotEmpty()) {
            unplaced.forEach { place(it) }
            unplaced.clear()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        stickers.forEach { it.draw(canvas) }
        // Handles are drawn after all stickers, so another sticker never covers them.
        currentSticker?.let { drawHandles(canvas, it) }
    }

    private fun drawHandles(canvas: Canvas, sticker: Sticker) {
        // Corners come as top-left, top-right, bottom-left, bottom-right, so bottom-right is c[6],
        // c[7] and bottom-left is c[4], c[5]. Because the corners are mapped, the border follows
        // rotation and scale.
        val c = sticker.mappedCorners()
        // top-left -> top-right -> bottom-right -> bottom-left
        canvas.drawLine(c[0], c[1], c[2], c[3], borderPaint)
        canvas.drawLine(c[2], c[3], c[6], c[7], borderPaint)
        canvas.drawLine(c[6], c[7], c[4], c[5], borderPaint)
        canvas.drawLine(c[4], c[5], c[0], c[1], borderPaint)
        drawIcon(canvas, deleteIcon, c[0], c[1])
        drawIcon(canvas, flipIcon, c[2], c[3])
        drawIcon(canvas, scaleIcon, c[6], c[7])
    }

    private fun drawIcon(canvas: Canvas, icon: Drawable?, x: Float, y: Float) {
        // A drawable that failed to load leaves its handle undrawn, but handleAt still reacts to
        // touches there.
        icon ?: return
        // Bounds are set on every draw because the corner moves. The icon stays upright and the
        // same size whatever the sticker's rotation or scale.
        icon.setBounds(
            (x - iconRadius).toInt(), (y - iconRadius).toInt(),
            (x + iconRadius).toInt(), (y + iconRadius).toInt()
        )
        icon.draw(canvas)
    }

    /**
     * Which handle of the current sticker lies under (x, y), if any.
     */
    private fun handleAt(x: Float, y: Float): Mode {
        val c = currentSticker?.mappedCorners() ?: return Mode.NONE
        fun near(px: Float, py: Float) = hypot(x - px, y - py) <= iconRadius * 1.5f
        // Tested in the order delete, flip, zoom, so on a sticker small enough for handles to
        // overlap, delete wins.
        return when {
            near(c[0], c[1]) -> Mode.DELETE
            near(c[2], c[3]) -> Mode.FLIP
            near(c[6], c[7]) -> Mode.ZOOM
            else -> Mode.NONE
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        val x = event.x
        val y = event.y
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = x
                downY = y
                lastX = x
                lastY = y
                moved = false
                // Handles are tested before stickers, so a handle lying over another sticker still
                // acts on the current one.
                mode = handleAt(x, y)
                // The grab distance and angle are the base for the first zoomAndRotate step.
                if (mode == Mode.ZOOM) {
                    currentSticker?.let {
                        val center = it.mappedCenter()
                        startDistance = hypot(x - center.x, y - center.y)
                        startAngle = angle(center.x, center.y, x, y)
                    }
                } else if (mode == Mode.NONE) {
                    // Picks the topmost sticker whose own box contains the point. Touching empty
                    // space selects nothing and hides the handles.
                    val touched = stickers.lastOrNull { it.contains(x, y) }
                    currentSticker = touched
                    if (touched != null) {
                        mode = Mode.DRAG
                        listener?.onStickerTouchedDown(touched)
                    }
                    invalidate()
                }
            }

            MotionEvent.ACTION_MOVE -> {
                // Movement inside the slop is not applied, since lastX and lastY still advance
                // below. With a slop of 8 px, moves to x 5 and then x 10 shift the sticker by 5
                // px, not 10.
                if (hypot(x - downX, y - downY) > touchSlop) moved = true
                val sticker = currentSticker
                if (sticker != null && moved) {
                    when (mode) {
                        // DELETE and FLIP do nothing while the finger moves; they act only on
                        // release.
                        Mode.DRAG -> sticker.matrix.postTranslate(x - lastX, y - lastY)
                        Mode.ZOOM -> zoomAndRotate(sticker, x, y)
                        else -> Unit
                    }
                    invalidate()
                }
                lastX = x
                lastY = y
            }

            MotionEvent.ACTION_UP -> {
                val sticker = currentSticker
                // A release with no current sticker only resets the mode.
                if (sticker != null) {
                    when (mode) {
                        Mode.DELETE -> {
                            stickers.remove(sticker)
                            // The sticker is also removed from unplaced, so onSizeChanged does not
                            // place a sticker that is gone.
                            unplaced.remove(sticker)
                            currentSticker = null
                            listener?.onStickerDeleted(sticker)
                        }

                        Mode.FLIP -> {
                            sticker.flip()
                            listener?.onStickerFlipped(sticker)
                        }

                        Mode.ZOOM -> listener?.onStickerZoomFinished(sticker)
                        // A press that never left the slop counts as a click.
                        Mode.DRAG -> if (moved) {
                            listener?.onStickerDragFinished(sticker)
                        } else {
                            listener?.onStickerClicked(sticker)
                            val now = event.eventTime
                            // Two clicks within the system double-tap timeout call
                            // onStickerDoubleTapped after onStickerClicked, so the listener always
                            // sees the click first.
                            if (now - lastClickTime <= ViewConfiguration.getDoubleTapTimeout()) {
                                listener?.onStickerDoubleTapped(sticker)
                            }
                            lastClickTime = now
                        }

                        Mode.NONE -> Unit
                    }
                    invalidate()
                }
                mode = Mode.NONE
            }

            // Cancel ends the gesture without any callback, so a drag cut short reports no drag
            // end.
            MotionEvent.ACTION_CANCEL -> mode = Mode.NONE
        }
        // Returning true claims every gesture, even one on empty space, so its moves and release
        // keep coming here.
        return true
    }

    /**
     * Scales and turns the sticker about its centre so that the scale handle follows the finger.
     */
    private fun zoomAndRotate(sticker: Sticker, x: Float, y: Float) {
        // The on-screen centre is the pivot for both scale and rotation, so the centre stays put
        // while the handle follows the finger.
        val center = sticker.mappedCenter()
        val distance = hypot(x - center.x, y - center.y)
        val angle = angle(center.x, center.y, x, y)
        // A zero distance would divide by zero or scale the sticker to 0. A matrix with scale 0
        // cannot be inverted, so contains would never hit it again. Example: startDistance 100 and
        // the finger 150 from the centre give a scale of 1.5.
        if (startDistance > 0f && distance > 0f) {
            val scale = distance / startDistance
            sticker.matrix.postScale(scale, scale, center.x, center.y)
            sticker.matrix.postRotate(angle - startAngle, center.x, center.y)
        }
        // Each step measures from the previous point, so the scales multiply: 100 to 150 to 120
        // gives 1.5 then 0.8, which is 1.2 overall, the same as 120 / 100.
        startDistance = distance
        startAngle = angle
    }

    private fun angle(cx: Float, cy: Float, x: Float, y: Float): Float {
        // Returns degrees from -180 to 180. Screen y grows downward, so a positive change is a
        // clockwise turn, the same sense postRotate uses. Crossing from 179 to -179 gives -358,
        // the same turn as +2.
        return Math.toDegrees(atan2((y - cy).toDouble(), (x - cx).toDouble())).toFloat()
    }
}
