/*
 * Draws a horizontal storage bar split into coloured segments, one per Info, over a rounded
 * background in secondaryProgressColor that shows the share left over. setInfos stores the list
 * and requests layout. onMeasure then computes the bounds and calls layoutSegments, which caches
 * each segment's rectangle and any rounded path on the Info itself. onDraw only paints these
 * cached shapes, so segments change only after a measure pass.
 */
package com.xj.prilefen.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.util.AttributeSet
import android.view.View
import androidx.annotation.ColorInt
import com.xj.prilefen.ext.dp
import kotlin.math.min

class StorageInfoProgressView constructor(
    context: Context,
    attrs: AttributeSet?
) : View(context, attrs) {

    data class Info(
        val percent: Float,
        @ColorInt val color: Int
    ) {
        /**
         * Kept outside the constructor, so equality and copy of Info ignore these layout results.
         */
        var bounds: RectF? = null
        var path: Path? = null
    }

    private val paint: Paint = Paint().apply {
        style = Paint.Style.FILL_AND_STROKE
        isAntiAlias = true
    }

    /**
     * 数据列表（百分比用 0f ~ 1f）
     */
    private val infos = mutableListOf<Info>()

    /**
     * 总圆角
     */
    var radius: Float = 27.dp.toFloat()
        set(value) {
            // Only redraws; segment paths built with the old radius keep it until the next
            // measure.
            field = value
            invalidate()
        }

    /**
     * 二级进度颜色
     */
    @ColorInt
    var secondaryProgressColor: Int = Color.GRAY
        set(value) {
            field = value
            invalidate()
        }

    private val bounds = RectF()

    /**
     * Eight values as x/y radius pairs for top-left, top-right, bottom-right and bottom-left, the
     * order Path.addRoundRect reads them.
     */
    private val cornerRadii = FloatArray(8)

    /**
     * 布局并计算每一段的 RectF + Path
     */
    private fun layoutSegments() {
        if (infos.isEmpty()) return

        var left = bounds.left
        val width = bounds.right - bounds.left

        infos.forEachIndexed { index, info ->
            val rect = (info.bounds ?: RectF()).apply {
                this.left = left
                this.top = bounds.top
                // Clamped so segments summing past 1 stay inside the bar: with width 300 and
                // percents 0.7 and 0.5, the second spans 210 to 300 instead of 210 to 360.
                this.right = min(left + info.percent * width, bounds.right)
                this.bottom = bounds.bottom
            }
            info.bounds = rect

            // The first segment gets left corners and any segment ending at the right edge gets
            // right ones; a first segment that also fills the bar keeps only left corners. With
            // width 300 and percents 0.5 and 0.3, a rounded 0 to 150 and a square 150 to 240 are
            // drawn.
            if (index == 0 || rect.right == bounds.right) {
                val path = Path()

                // 需要左右各一个圆角
                if (index == 0) {
                    setCornerRadii(
                        topLeft = radius,
                        bottomLeft = radius,
                    )
                } else {
                    setCornerRadii(
                        topRight = radius,
                        bottomRight = radius,
                    )
                }

                path.addRoundRect(rect, cornerRadii, Path.Direction.CW)
                info.path = path
            } else {
                info.path = null
            }

            left = rect.right
        }
    }

    private fun drawBackground(canvas: Canvas) {
        paint.color = secondaryProgressColor
        canvas.drawRoundRect(bounds, radius, radius, paint)
    }

    private fun drawSegments(canvas: Canvas) {
        infos.forEach { info ->
            paint.color = info.color
            val path = info.path
            if (path != null) {
                canvas.drawPath(path, paint)
            } else {
                val rect = info.bounds!!
                canvas.drawRect(rect, paint)
            }
        }
    }

    /**
     * Corners not passed reset to 0, so each call fully replaces the previous shape.
     */
    fun setCornerRadii(
        topLeft: Float = 0f,
        topRight: Float = 0f,
        bottomLeft: Float = 0f,
        bottomRight: Float = 0f,
        invalidate: Boolean = false
    ) {
        cornerRadii[0] = topLeft
        cornerRadii[1] = topLeft

        cornerRadii[2] = topRight
        cornerRadii[3] = topRight

        cornerRadii[4] = bottomRight
        cornerRadii[5] = bottomRight

        cornerRadii[6] = bottomLeft
        cornerRadii[7] = bottomLeft

        if (invalidate) {
            postInvalidate()
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        drawBackground(canvas)
        drawSegments(canvas)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)

        // Insets by the paint's stroke width on each side; with the default width of 0 the bounds
        // match the measured size.
        bounds.left = paint.strokeWidth
        bounds.top = paint.strokeWidth
        bounds.right = bounds.left + (measuredWidth.toFloat() - 2 * paint.strokeWidth)
        bounds.bottom = bounds.top + (measuredHeight - 2 * paint.strokeWidth)

        layoutSegments()
    }

    // ---------------------------
    // API
    // ---------------------------

    fun setInfos(data: List<Info>) {
        // An empty list is ignored, so the previous segments stay drawn.
        if (data.isEmpty()) return
        infos.clear()
        infos.addAll(data)
        requestLayout()
    }
}
