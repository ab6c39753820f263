package com.xj.common.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.MotionEvent

/**
 * RoundedProgressBar the user can set: dragging along it, or D-pad left/right while focused (a
 * tenth of the range per press). The listener gets each new value.
 */
class DragRoundedProgressBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : RoundedProgressBar(context, attrs, defStyleAttr) {

    private var changerListener: ((Float) -> Unit)? = null

    init {
        isFocusable = true
        isClickable = true
    }

    fun setOnChangerListener(listener: (Float) -> Unit) {
        changerListener = listener
    }

    /** Shows [value] without telling the listener. */
    fun updateProgress(value: Int) {
        setProgress(value.coerceIn(min, max))
    }

    private fun change(value: Int) {
        val clamped = value.coerceIn(min, max)
        if (clamped == progress) return
        setProgress(clamped)
        changerListener?.invoke(clamped.toFloat())
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                parent?.requestDisallowInterceptTouchEvent(true)
                val start = progressStartX.toFloat()
                val width = maxProgressWidth.coerceAtLeast(1)
                val fraction = ((event.x - start) / width).coerceIn(0f, 1f)
                change(min + Math.round(fraction * (max - min)))
                return true
            }
        }
        return super.onTouchEvent(event)
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        val step = ((max - min) / 10).coerceAtLeast(1)
        when (keyCode) {
            KeyEvent.KEYCODE_DPAD_LEFT -> change(progress - step)
            KeyEvent.KEYCODE_DPAD_RIGHT -> change(progress + step)
            else -> return super.onKeyDown(keyCode, event)
        }
        return true
    }
}
