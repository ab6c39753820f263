package com.xj.devicesetting.devicefunctions.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * Range bar with two thumbs (0..100, left never above right), used for inner/outer dead zones.
 * Dragging moves the nearer thumb and reports through onChangerListener; the release, or A/B
 * while active, reports the chosen pair through onSelectListener. While active, D-pad up/down
 * picks the thumb and left/right moves it.
 */
class DoubleSidedDragSeekbar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var bgColor = Color.parseColor("#616772")
    private var restoresFocusView: View? = null
    private var movingLeft = true
    var leftProcess = 0
        private set
    var rightProcess = 100
        private set
    var isActive = false
        private set
    var onChangerListener: ((Int, Int) -> Unit)? = null
    var onSelectListener: ((Int, Int) -> Unit)? = null

    fun setDeadZone(inner: Int, outer: Int) {
        leftProcess = inner.coerceIn(0, 100)
        rightProcess = outer.coerceIn(leftProcess, 100)
        invalidate()
    }

    fun setBgColor(color: Int) {
        bgColor = color
        invalidate()
    }

    fun setRestoresFocusView(view: View) {
        restoresFocusView = view
    }

    fun activate() {
        isActive = true
        isFocusable = true
        requestFocus()
        invalidate()
    }

    fun deactivate() {
        if (!isActive) return
        isActive = false
        invalidate()
        restoresFocusView?.requestFocus()
    }

    private fun move(left: Boolean, value: Int) {
        if (left) leftProcess = value.coerceIn(0, rightProcess) else rightProcess = value.coerceIn(leftProcess, 100)
        invalidate()
        onChangerListener?.invoke(leftProcess, rightProcess)
    }

    private fun valueAt(x: Float): Int {
        val track = (width - paddingLeft - paddingRight).coerceAtLeast(1)
        return (((x - paddingLeft) / track).coerceIn(0f, 1f) * 100).roundToInt()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val r = height / 2f
        val track = (width - paddingLeft - paddingRight).toFloat()
        val lx = paddingLeft + track * leftProcess / 100
        val rx = paddingLeft + track * rightProcess / 100
        paint.color = bgColor
        canvas.drawRoundRect(paddingLeft.toFloat(), r / 2, width - paddingRight.toFloat(), r * 1.5f, r, r, paint)
        paint.color = Color.parseColor("#1F70FF")
        canvas.drawRect(lx, r / 2, rx, r * 1.5f, paint)
        paint.color = if (isActive) Color.parseColor("#FFD400") else Color.WHITE
        canvas.drawCircle(lx, r, r, paint)
        canvas.drawCircle(rx, r, r, paint)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!isEnabled) return false
        val value = valueAt(event.x)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                movingLeft = abs(value - leftProcess) <= abs(value - rightProcess) && value <= rightProcess
                parent?.requestDisallowInterceptTouchEvent(true)
                move(movingLeft, value)
            }
            MotionEvent.ACTION_MOVE -> move(movingLeft, value)
            MotionEvent.ACTION_UP -> {
                move(movingLeft, value)
                onSelectListener?.invoke(leftProcess, rightProcess)
            }
        }
        return true
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        if (!isActive) return super.dispatchKeyEvent(event)
        if (event.action != KeyEvent.ACTION_DOWN) return true
        when (event.keyCode) {
            KeyEvent.KEYCODE_DPAD_UP, KeyEvent.KEYCODE_DPAD_DOWN -> movingLeft = !movingLeft
            KeyEvent.KEYCODE_DPAD_LEFT -> move(movingLeft, (if (movingLeft) leftProcess else rightProcess) - 1)
            KeyEvent.KEYCODE_DPAD_RIGHT -> move(movingLeft, (if (movingLeft) leftProcess else rightProcess) + 1)
            KeyEvent.KEYCODE_BUTTON_A, KeyEvent.KEYCODE_BUTTON_B -> {
                onSelectListener?.invoke(leftProcess, rightProcess)
                deactivate()
            }
            else -> return super.dispatchKeyEvent(event)
        }
        return true
    }
}
