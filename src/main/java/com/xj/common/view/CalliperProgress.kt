package com.xj.common.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View

/**
 * A progress ruler: tick marks every tenth of the range and a filled part up to the value. When
 * focused, A enters edit mode, D-pad left/right then change the value and A or B leave edit mode;
 * the edit-mode listener hears each change of the mode.
 */
open class CalliperProgress @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var progress = 0
    private var max = 100
    private var editMode = false
    private var editModeListener: ((Boolean) -> Unit)? = null

    init {
        isFocusable = true
    }

    fun setEditModeListener(listener: (Boolean) -> Unit) {
        editModeListener = listener
    }

    private fun setEditMode(edit: Boolean) {
        if (editMode == edit) return
        editMode = edit
        editModeListener?.invoke(edit)
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val left = paddingLeft.toFloat()
        val right = (width - paddingRight).toFloat()
        val mid = height / 2f
        paint.strokeWidth = 2f
        paint.color = Color.parseColor("#616772")
        for (i in 0..10) {
            val x = left + (right - left) * i / 10
            canvas.drawLine(x, mid - height / 4f, x, mid + height / 4f, paint)
        }
        paint.color = if (editMode) Color.parseColor("#FFD400") else Color.parseColor("#1F70FF")
        canvas.drawRect(left, mid - 3f, left + (right - left) * progress / max, mid + 3f, paint)
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        if (event.action != KeyEvent.ACTION_DOWN) return super.dispatchKeyEvent(event)
        when (event.keyCode) {
            KeyEvent.KEYCODE_BUTTON_A -> setEditMode(!editMode)
            KeyEvent.KEYCODE_BUTTON_B -> if (editMode) setEditMode(false) else return super.dispatchKeyEvent(event)
            KeyEvent.KEYCODE_DPAD_LEFT, KeyEvent.KEYCODE_DPAD_RIGHT -> {
                if (!editMode) return super.dispatchKeyEvent(event)
                val step = if (event.keyCode == KeyEvent.KEYCODE_DPAD_LEFT) -1 else 1
                progress = (progress + step).coerceIn(0, max)
                invalidate()
            }
            else -> return super.dispatchKeyEvent(event)
        }
        return true
    }
}
