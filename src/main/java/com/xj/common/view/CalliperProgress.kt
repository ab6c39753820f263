package com.xj.common.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View

/**
 * A progress ruler: a tick at every step of the range (setRange) and a filled part up to the
 * value. When focused, A enters edit mode (or activate() does), D-pad left/right then move the
 * value one step and A or B leave edit mode; the edit-mode listener hears each change of the
 * mode, onChangerListener each change of the value (fromUser true for key presses).
 */
open class CalliperProgress @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var min = 0
    private var max = 100
    private var step = 10
    private var progress = 0
    private var editMode = false
    private var focusedStyle = false
    private var restoresFocusView: View? = null
    private var editModeListener: ((Boolean) -> Unit)? = null
    var onChangerListener: ((Int, Boolean) -> Unit)? = null

    /** The value; setting it from code tells onChangerListener with fromUser false. */
    var cProgress: Int
        get() = progress
        set(value) = updateProgress(value, false)

    init {
        isFocusable = true
    }

    fun setEditModeListener(listener: (Boolean) -> Unit) {
        editModeListener = listener
    }

    fun setRange(min: Int, max: Int, step: Int, value: Int) {
        this.min = min
        this.max = max
        this.step = step.coerceAtLeast(1)
        progress = value.coerceIn(min, max)
        invalidate()
    }

    fun setRestoresFocusView(view: View) {
        restoresFocusView = view
    }

    fun isActive(): Boolean = editMode

    fun activate() {
        isFocusable = true
        requestFocus()
        setEditMode(true)
    }

    fun deactivate() {
        if (!editMode) return
        setEditMode(false)
        restoresFocusView?.requestFocus()
    }

    fun applyActiveStyle() {
        focusedStyle = true
        invalidate()
    }

    fun applyInactiveStyle() {
        focusedStyle = false
        invalidate()
    }

    private fun setEditMode(edit: Boolean) {
        if (editMode == edit) return
        editMode = edit
        editModeListener?.invoke(edit)
        invalidate()
    }

    private fun updateProgress(value: Int, fromUser: Boolean) {
        val clamped = value.coerceIn(min, max)
        if (clamped == progress) return
        progress = clamped
        invalidate()
        onChangerListener?.invoke(progress, fromUser)
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val left = paddingLeft.toFloat()
        val right = (width - paddingRight).toFloat()
        val mid = height / 2f
        val range = (max - min).coerceAtLeast(1)
        paint.strokeWidth = 2f
        paint.color = if (focusedStyle) Color.parseColor("#B3B8C0") else Color.parseColor("#616772")
        for (i in 0..range / step) {
            val x = left + (right - left) * i * step / range
            canvas.drawLine(x, mid - height / 4f, x, mid + height / 4f, paint)
        }
        paint.color = if (editMode) Color.parseColor("#FFD400") else Color.parseColor("#1F70FF")
        canvas.drawRect(left, mid - 3f, left + (right - left) * (progress - min) / range, mid + 3f, paint)
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        if (event.action != KeyEvent.ACTION_DOWN) return super.dispatchKeyEvent(event)
        when (event.keyCode) {
            KeyEvent.KEYCODE_BUTTON_A -> if (editMode) deactivate() else setEditMode(true)
            KeyEvent.KEYCODE_BUTTON_B -> if (editMode) deactivate() else return super.dispatchKeyEvent(event)
            KeyEvent.KEYCODE_DPAD_LEFT, KeyEvent.KEYCODE_DPAD_RIGHT -> {
                if (!editMode) return super.dispatchKeyEvent(event)
                val delta = if (event.keyCode == KeyEvent.KEYCODE_DPAD_LEFT) -step else step
                updateProgress(progress + delta, true)
            }
            else -> return super.dispatchKeyEvent(event)
        }
        return true
    }
}
