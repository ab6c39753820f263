package com.prilefen.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.View
import java.util.LinkedList
import java.util.Queue

/**
 * Line graph of recent FPS samples, scrolling right to left with the newest sample nearest the
 * right edge.
 */
class FPSGraphView(context: Context?) : View(context) {
    private val samples: Queue<Float> = LinkedList()

    private val paint = Paint().apply {
        color = Color.GREEN
        strokeWidth = 3f
        style = Paint.Style.STROKE
        isAntiAlias = true
    }

    private var maxSamples = 100

    fun addSample(fps: Float) {
        if (samples.size >= maxSamples) {
            samples.poll()
        }
        samples.offer(fps)
        invalidate()
    }

    /**
     * The largest sample in the window is the vertical scale, floored at 1 so an empty or zero
     * reading never divides by zero.
     */
    private fun getLastValue(): Float = samples.maxOrNull()?.coerceAtLeast(1f) ?: 1f

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        val width = this.width.toFloat()
        val height = this.height.toFloat()

        if (samples.isEmpty()) return

        val max = getLastValue()
        var x = width
        val xStep = width / maxSamples
        // The largest sample maps to the top edge. All other samples land at or below it.
        var yLast = height - (samples.last() / max) * height

        val sampleList = samples.toList()
        for (i in sampleList.indices.reversed()) {
            val value = sampleList[i]
            val yNew = height - (value / max) * height
            // The newest sample draws no segment. It only seeds yLast and moves x one step left.
            if (i < sampleList.size - 1) {
                canvas.drawLine(x, yLast, x - xStep, yNew, paint)
            }
            yLast = yNew
            x -= xStep
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // One sample per 4 px of width, e.g. 400 px wide gives 100 samples.
        maxSamples = measuredWidth / 4
    }
}
