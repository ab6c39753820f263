package com.xj.common.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * Horizontal seekbar with one draggable thumb. Touch drags the thumb or taps a position; with a
 * gamepad, editing (startEditing) or select mode lets D-pad left/right change the value and A/B end
 * editing. The edit-mode listener hears every change of either mode.
 */
open class SingleDragSeekbar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val thumbBounds = RectF()
    private var bgColor = Color.parseColor("#616772")
    private var progress = 0
    private var min = 0
    private var max = 100
    private var editing = false
    private var selecting = false
    private var dragging = false
    private var downX = 0f
    private var restoresFocusView: View? = null
    private var changerListener: ((Int, Boolean) -> Unit)? = null
    private var touchTapListener: ((Int) -> Unit)? = null
    private var editModeListener: ((Boolean) -> Unit)? = null

    fun setEditModeListener(listener: (Boolean) -> Unit) {
        editModeListener = listener
    }

    fun setOnChangerListener(listener: (Int, Boolean) -> Unit) {
        changerListener = listener
    }

    fun setTouchTapListener(listener: (Int) -> Unit) {
        touchTapListener = listener
    }

    fun setRestoresFocusView(view: View) {
        restoresFocusView = view
    }

    fun setBgColor(color: Int) {
        bgColor = color
        invalidate()
    }

    fun setMin(value: Int) {
        min = value
        if (progress < min) setCProcess(min)
    }

    fun getProcess(): Int = progress

    fun getMax(): Int = max

    fun setMax(value: Int) {
        max = value
        if (progress > max) setCProcess(max) else invalidate()
    }

    /** Sets the value from code; the listener hears it with fromUser false. */
    fun setCProcess(value: Int) {
        updateProgress(value, false)
    }

    fun isEditing(): Boolean = editing

    fun startEditing() {
        if (editing) return
        editing = true
        isFocusable = true
        requestFocus()
        notifyModeChanged()
    }

    fun stopEditing() {
        if (!editing) return
        editing = false
        notifyModeChanged()
        restoresFocusView?.requestFocus()
    }

    fun isInSelectMode(): Boolean = selecting

    fun enterSelectMode() {
        if (selecting) return
        selecting = true
        notifyModeChanged()
    }

    fun exitSelectMode() {
        if (!selecting) return
        selecting = false
        notifyModeChanged()
    }

    private fun notifyModeChanged() {
        editModeListener?.invoke(editing || selecting)
        invalidate()
    }

    /** Whether a touch at (x, y) grabs the thumb. */
    protected open fun isTouchInDragThumb(dragThumbBounds: RectF, x: Float, y: Float): Boolean =
        dragThumbBounds.contains(x, y)

    private fun updateProgress(value: Int, fromUser: Boolean) {
        val clamped = value.coerceIn(min, max)
        if (clamped == progress) return
        progress = clamped
        invalidate()
        changerListener?.invoke(progress, fromUser)
    }

    private fun progressAt(x: Float): Int {
        val trackWidth = (width - paddingLeft - paddingRight - height).coerceAtLeast(1)
        val fraction = ((x - paddingLeft - height / 2f) / trackWidth).coerceIn(0f, 1f)
        return min + (fraction * (max - min)).roundToInt()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val radius = height / 2f
        val left = paddingLeft + radius
        val right = width - paddingRight - radius
        val thumbX = left + (right - left) * (progress - min) / (max - min).coerceAtLeast(1)
        paint.color = bgColor
        canvas.drawRoundRect(paddingLeft.toFloat(), radius / 2, (width - paddingRight).toFloat(), radius * 1.5f, radius, radius, paint)
        paint.color = Color.parseColor("#1F70FF")
        canvas.drawRoundRect(paddingLeft.toFloat(), radius / 2, thumbX, radius * 1.5f, radius, radius, paint)
        paint.color = if (editing || selecting) Color.parseColor("#FFD400") else Color.WHITE
        thumbBounds.set(thumbX - radius, 0f, thumbX + radius, height.toFloat())
        canvas.drawOval(thumbBounds, paint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) return false
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = event.x
                dragging = isTouchInDragThumb(thumbBounds, event.x, event.y)
                parent?.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> if (dragging) updateProgress(progressAt(event.x), true)
            MotionEvent.ACTION_UP -> {
                if (dragging) {
                    updateProgress(progressAt(event.x), true)
                } else if (abs(event.x - downX) < height) {
                    updateProgress(progressAt(event.x), true)
                    touchTapListener?.invoke(progress)
                }
                dragging = false
            }
            MotionEvent.ACTION_CANCEL -> dragging = false
        }
        return true
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        if (!editing && !selecting) return super.dispatchKeyEvent(event)
        if (event.action != KeyEvent.ACTION_DOWN) return true
        when (event.keyCode) {
            KeyEvent.KEYCODE_DPAD_LEFT -> updateProgress(progress - 1, true)
            KeyEvent.KEYCODE_DPAD_RIGHT -> updateProgress(progress + 1, true)
            KeyEvent.KEYCODE_BUTTON_A, KeyEvent.KEYCODE_BUTTON_B -> {
                exitSelectMode()
                stopEditing()
            }
            else -> return super.dispatchKeyEvent(event)
        }
        return true
    }
}
