/*
 * Vertically scrolling container that holds a single vertical LinearLayout, contentLayout, added
 * at construction; rows go into that layout. The inner MacroItemView row centres its content block
 * horizontally and places a label 70 px to its left, vertically centred on the content. After its
 * children are drawn, it draws white lines with arrow marks from the label's right edge to the
 * vertical centres of the content's first two children.
 */
package com.xj.devicesetting.macro.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import kotlin.math.max

class MacroListView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : NestedScrollView(context, attrs, defStyleAttr) {

    // 内容布局
    val contentLayout = LinearLayout(context).apply {
        orientation = LinearLayout.VERTICAL
        layoutParams = FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.WRAP_CONTENT
        )
    }

    // 线条 画笔
    private val strokePaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = 0xffffffff.toInt()
        // Width is in raw pixels, not scaled by screen density, like the 70 px gap and the arrow
        // sizes below.
        strokeWidth = 5f
        style = Paint.Style.STROKE
    }

    // 箭头 画笔
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = 0xffffffff.toInt()
        style = Paint.Style.FILL
    }

    init {
        addView(contentLayout)
    }

    /**
     * label and content must both be assigned before the first measure, or the lateinit access
     * throws. content must hold at least one child before drawing, since dispatchDraw reads child
     * 0.
     */
    inner class MacroItemView protected constructor() : ViewGroup(this@MacroListView.context) {

        lateinit var label: TextView
        lateinit var content: LinearLayout


        override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
            val width = MeasureSpec.getSize(widthMeasureSpec)
            val height = MeasureSpec.getSize(heightMeasureSpec)
            measureChild(label, widthMeasureSpec, heightMeasureSpec)
            measureChild(content, widthMeasureSpec, heightMeasureSpec)
            // Width is taken straight from the spec. Height is the taller of label and content, so
            // the shorter one is centred in the leftover space.
            setMeasuredDimension(width, max(label.measuredHeight, content.measuredHeight))
        }

        override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
            // For example, with r-l=1000, a content width of 400 and a label width of 100,
            // contentL is 300 and labelL is 300-100-70=130. The label then ends at 230, leaving
            // the 70 px gap where the lines are drawn.
            val contentL = (r - l - content.measuredWidth) / 2
            val labelL = contentL - label.measuredWidth - 70
            // For example, with a row height of 200, content 120 high and label 30 high:
            // contentT=40, contentB=160, the midpoint is 100, so labelT=85 and labelB=115.
            val contentT = (height - content.measuredHeight) / 2
            val contentB = contentT + content.measuredHeight
            val labelT = (contentT + contentB) / 2 - label.measuredHeight / 2
            val labelB = labelT + label.measuredHeight
            label.layout(labelL, labelT, labelL + label.measuredWidth, labelB)
            content.layout(contentL, contentT, contentL + content.measuredWidth, contentB)
        }

        override fun dispatchDraw(canvas: Canvas) {
            super.dispatchDraw(canvas)
            val labelR = label.right
            val labelCenter = label.top + label.height / 2
            // A child's top is relative to content, so adding content.top converts it into this
            // row's coordinates.
            val firstCenter =
                content.top + content.getChildAt(0).top + content.getChildAt(0).height / 2
            // Only children 0 and 1 get lines. With one child, both lines and both arrow marks
            // coincide.
            val lastCenter = if (content.childCount > 1) {
                content.top + content.getChildAt(1).top + content.getChildAt(1).height / 2
            } else firstCenter
            val contentL = content.left
            val path = Path().apply {
                moveTo(labelR.toFloat(), labelCenter.toFloat())
                lineTo(contentL.toFloat(), firstCenter.toFloat())
                moveTo(labelR.toFloat(), labelCenter.toFloat())
                lineTo(contentL.toFloat(), lastCenter.toFloat())
            }
            // This is drawn after super.dispatchDraw, so the lines appear on top of the children.
            canvas.drawPath(path, strokePaint)
            drawArrowHead(canvas, contentL.toFloat(), firstCenter.toFloat())
            drawArrowHead(canvas, contentL.toFloat(), lastCenter.toFloat())
        }

        /**
         * Draws four 20 px strokes out from the tip: up-left, up-right, down-left and down-right,
         * each 10 px across. This makes an X-shaped mark centred on the point, drawn with the
         * stroke paint.
         */
        private fun drawArrowHead(canvas: Canvas, x: Float, y: Float) {
            val path = Path().apply {
                moveTo(x, y)
                lineTo(x - 10f, y - 20f)
                moveTo(x, y)
                lineTo(x + 10f, y - 20f)
                moveTo(x, y)
                lineTo(x - 10f, y + 20f)
                moveTo(x, y)
                lineTo(x + 10f, y + 20f)
            }
            canvas.drawPath(path, strokePaint)
        }
    }


}
