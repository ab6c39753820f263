package com.xj.devicesetting.devicefunctions.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import kotlin.math.pow

/**
 * Preview of the gyroscope response curve: input on x, output on y. Curve modes 1–4 bend the line
 * (1 straight, 2 and 3 steeper or flatter at the start, 4 stepped), the curve strength (0..100)
 * sets how far it bends, and the dead zone compensation (0..100) lifts the start of the output.
 */
class GyrosCurveView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        style = Paint.Style.STROKE
        strokeWidth = 4f
        color = Color.parseColor("#1F70FF")
    }
    private val path = Path()
    private var curveMode = 1
    private var progress = 0
    private var deadZoneCompensation = 0

    fun setCurveMode(mode: Int) {
        curveMode = mode
        invalidate()
    }

    fun setProgress(value: Int) {
        progress = value
        invalidate()
    }

    fun setDeadZoneCompensation(value: Int) {
        deadZoneCompensation = value
        invalidate()
    }

    private fun output(x: Float): Float {
        val bend = 1f + progress / 50f
        val y = when (curveMode) {
            2 -> x.pow(1f / bend)
            3 -> x.pow(bend)
            4 -> (x * 4).toInt().coerceAtMost(3) / 3f
            else -> x
        }
        val start = deadZoneCompensation / 100f
        return start + (1 - start) * y
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val w = (width - paddingLeft - paddingRight).toFloat()
        val h = (height - paddingTop - paddingBottom).toFloat()
        path.reset()
        for (i in 0..50) {
            val x = i / 50f
            val px = paddingLeft + x * w
            val py = paddingTop + h - output(x) * h
            if (i == 0) path.moveTo(px, py) else path.lineTo(px, py)
        }
        canvas.drawPath(path, paint)
    }
}
