package com.zenverex.newgameworld.view.ripple

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.os.SystemClock
import android.util.AttributeSet
import android.view.View

/**
 * Scanning ripple: while shown, a circle grows from the centre to the edge and fades, once every
 * [PERIOD_MS].
 */
class RippleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val progress = (SystemClock.uptimeMillis() % PERIOD_MS) / PERIOD_MS.toFloat()
        val maxRadius = minOf(width, height) / 2f
        paint.alpha = ((1f - progress) * 128).toInt()
        canvas.drawCircle(width / 2f, height / 2f, maxRadius * progress, paint)
        if (isShown) postInvalidateOnAnimation()
    }

    companion object {
        private const val PERIOD_MS = 1500L
    }
}
