package com.xj.landscape.launcher.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

/**
 * The on/off switch of a setting row: a track with a knob at the end for its state. It only shows
 * the state; the row decides when it changes.
 */
class SettingSwitchButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var isOn = false
    private var rowFocused = false
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    fun getSwitch(): Boolean = isOn

    fun setSwitchState(on: Boolean, animate: Boolean) {
        isOn = on
        statusImage = null
        invalidate()
    }

    /** Same as setSwitchState (the PC-game settings rows call it by this name). */
    fun setSwitchStatus(on: Boolean, animate: Boolean) = setSwitchState(on, animate)

    /** Shows [resId] (e.g. a disabled switch picture) in place of the drawn track. */
    fun setSwitchStatusImage(@DrawableRes resId: Int) {
        statusImage = ContextCompat.getDrawable(context, resId)
        invalidate()
    }

    private var statusImage: Drawable? = null

    fun setFocusState(focused: Boolean) {
        rowFocused = focused
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        statusImage?.let {
            it.setBounds(0, 0, width, height)
            it.draw(canvas)
            return
        }
        val h = height.toFloat()
        val w = width.toFloat()
        paint.color = when {
            isOn -> Color.parseColor("#1A9FFC")
            rowFocused -> Color.parseColor("#B8BBC2")
            else -> Color.parseColor("#5A6375")
        }
        canvas.drawRoundRect(0f, 0f, w, h, h / 2, h / 2, paint)
        paint.color = Color.WHITE
        val r = h / 2 - h / 8
        canvas.drawCircle(if (isOn) w - h / 2 else h / 2, h / 2, r, paint)
    }
}
