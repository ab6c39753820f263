/*
 * Draws a fixed seven-column bar chart. It shows a grid, Y tick labels in the left padding, an X
 * label under each column, and one bar per column with rounded top corners and its value printed
 * above. setData replaces the ticks, X labels and values and then invalidates the view. onMeasure
 * derives the column, bar and gap widths from the measured width, and onDraw reads all of these
 * fields. drawRoundedBar reads barValue and cornerRadius as fields, so onDraw sets both before
 * each call.
 */
package com.xj.prilefen.ui.gamelibrary.steam.ui

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import com.xj.base.R
import com.xj.common.utils.dpToPixelFloat
import com.xj.common.utils.getStringRes

class SteamCommonGraph @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private var viewWidth = 0
    private var viewHeight = 0

    // 创建一个Paint对象用于绘制网格线
    private var gridPaint = Paint()

    // 定义网格线的颜色
    private var gridColor = Color.parseColor("#FF444D5B")

    // 定义网格线的宽度
    private val gridStrokeWidth = dpToPixelFloat(R.dimen.dp_1)

    // 左侧和底部留白
    private val paddingLeft = dpToPixelFloat(R.dimen.dp_17)
    private val paddingBottom = dpToPixelFloat(R.dimen.dp_22)

    // 定义列宽
    private var columnWidth = dpToPixelFloat(R.dimen.dp_46)

    // 定义行数据之间的高度
    private val rowHeight = dpToPixelFloat(R.dimen.dp_24)

    private var cornerRadius = dpToPixelFloat(R.dimen.dp_4) // 圆角半径
    private var defaultRadius = dpToPixelFloat(R.dimen.dp_4) // 圆角半径
    private var smallRadius = dpToPixelFloat(R.dimen.dp_1) // 圆角半径
    private var barWidth = dpToPixelFloat(R.dimen.dp_28) // 柱子宽度
    private var barGap = dpToPixelFloat(R.dimen.dp_18) // 柱子之间的间隔
    private var valueTextOffset = dpToPixelFloat(R.dimen.dp_7) // 文字与柱子的偏移量

    private var xTextOffset = dpToPixelFloat(R.dimen.dp_8) // X轴文字的偏移量

    /**
     * Height in pixels of the bar being drawn. onDraw writes it for each column, and
     * drawRoundedBar reads it.
     */
    private var barValue = 0f
    private val barPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.parseColor("#FF4D8FFF") // 蓝色
        style = Paint.Style.FILL
    }

    private val textBounds = Rect()

    private var barPath: Path = Path()
    private val labelPaint =
        Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = Color.WHITE
            textSize = dpToPixelFloat(R.dimen.sp_10)
            textAlign = Paint.Align.CENTER
        }
    private var maxValue = 8
    /**
     * Index of the last column. onDraw loops over 0..maxIndex, so values and mXDataList need at
     * least seven entries.
     */
    private var maxIndex = 6
    /**
     * Four rows of 24 dp: the height of the topmost grid line (tick index 4). A value equal to
     * maxValue reaches this line.
     */
    private var valueScale = rowHeight * 4
    private var axisValues = mutableListOf(0, 2, 4, 6, 8) // Y轴数字
    private var values: MutableList<Int> = mutableListOf(0, 0, 0, 0, 0, 0, 0)
    var mXDataList: MutableList<String> = mutableListOf(
        getStringRes(com.xj.prilefen.R.string.prilefen_never_play),
        "0~1h",
        "1~3h",
        "3~10h",
        "10~30h",
        "30~100h",
        "100h+",
    )

    init {
        // 设置Paint的抗锯齿
        gridPaint.isAntiAlias = true
        // 设置Paint的样式为填充
        gridPaint.style = Paint.Style.FILL
    }

    /**
     * Traces the bar from its top at y down to y + barValue, which is the X axis line. The bottom
     * is square, and each top corner is an arc inside a 2*cornerRadius square: the right one
     * sweeps from -90 degrees and the left one from 180 degrees. barPath is reused and reset on
     * each call.
     */
    private fun drawRoundedBar(canvas: Canvas, x: Float, y: Float) {
        val topRoundness = cornerRadius
        val bottomRoundness = 0f

        barPath.reset()
        barPath.moveTo(x + topRoundness, y)
        barPath.lineTo(x + barWidth - topRoundness, y)
        barPath.arcTo(
            x + barWidth - 2 * topRoundness,
            y,
            x + barWidth,
            y + 2 * topRoundness,
            -90f,
            90f,
            false
        )
        barPath.lineTo(x + barWidth, y + barValue - bottomRoundness)
        barPath.lineTo(x, y + barValue - bottomRoundness)
        barPath.lineTo(x, y + topRoundness)
        barPath.arcTo(x, y, x + 2 * topRoundness, y + 2 * topRoundness, 180f, 90f, false)
        barPath.close()

        canvas.drawPath(barPath, barPaint)
    }

    private fun buildAxisTicks(max: Int): List<Int> {
        // Example: max 30 gives step 8 and ticks 0, 8, 16, 24, 32. The last tick is max rounded up
        // to a multiple of four.
        if (max < 8) return listOf(0, 2, 4, 6, 8)

        // Step is max/4 rounded up. For example, max 9 gives (9 + 3) / 4 = 3 and ticks 0, 3, 6, 9,
        // 12. Max 8 gives step 2, the same ticks as the small-max case.
        val rawStep = (max + 3) / 4
        return (0..4).map { it * rawStep }.toMutableList()
    }

    fun setData(valueList: List<Int>, xTextList: List<String>, max: Int) {
        this.axisValues.clear()
        this.axisValues.addAll(buildAxisTicks(max))
        this.mXDataList.clear()
        this.mXDataList.addAll(xTextList)
        this.values.clear()
        // An empty list falls back to seven zeros, so onDraw's index loop and maxOrNull still find
        // entries. A non-empty list is copied as given.
        if (valueList.isEmpty()) this.values = mutableListOf(0, 0, 0, 0, 0, 0, 0)
        else this.values.addAll(valueList)
        // This is either 8 or a max of at least 8 rounded up to a multiple of four, so the
        // bar-height division never divides by zero.
        this.maxValue = axisValues.last()
        this.invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // 绘制Y轴
        gridPaint.color = gridColor
        gridPaint.strokeWidth = gridStrokeWidth
        // The X axis sits paddingBottom above the bottom edge, and the Y axis runs from the top of
        // the view down to it.
        canvas.drawLine(paddingLeft, 0f, paddingLeft, viewHeight - paddingBottom, gridPaint)
        // 绘制X轴
        canvas.drawLine(
            paddingLeft,
            viewHeight - paddingBottom,
            paddingLeft + viewWidth,
            viewHeight - paddingBottom,
            gridPaint
        )

        // 绘制X轴文本
        for (i in 0..maxIndex) {
            // A vertical grid line is drawn at each column's left edge. The label is centered in
            // the column because labelPaint uses CENTER alignment.
            val x = paddingLeft + i * columnWidth
            val y = viewHeight - paddingBottom
            canvas.drawLine(x, 0f, x, y, gridPaint)
            canvas.drawText(
                mXDataList[i],
                x + columnWidth / 2,
                y + paddingBottom / 2 + xTextOffset,
                this.labelPaint
            )
        }
        //绘制Y轴文本
        axisValues.forEachIndexed { idx, axisValue ->
            val lineY = viewHeight - paddingBottom - idx * rowHeight
            val lineStartX = paddingLeft
            canvas.drawLine(lineStartX, lineY, paddingLeft + viewWidth, lineY, gridPaint)
            // Labels are centered in the left padding. Adding half the text-bounds height roughly
            // centers the digits on their grid line.
            val textX = paddingLeft / 2
            val label = axisValue.toString()
            labelPaint.getTextBounds(label, 0, label.length, textBounds)
            canvas.drawText(label, textX, lineY + textBounds.height() / 2, this.labelPaint)
        }

        // Each bar's height is values[i] / maxValue * valueScale. With ticks topping at 8 and
        // rowHeight 24 dp, a value of 6 gives 6/8 * 96 = 72 dp, level with the tick-6 line.
        for (i in 0..maxIndex) {
            // 计算柱子的高度百分比
            barValue = (values[i].toFloat() / maxValue.toFloat()) * valueScale

            // 计算柱子的位置和间隔
            val x = paddingLeft + (columnWidth / 2 - barWidth / 2) + (barWidth + barGap) * i
            // Top of the bar; its bottom lands on the X axis at height - paddingBottom. A zero
            // value draws no bar, but its 0 is still printed just above the axis.
            val y = height - barValue - paddingBottom

            // 绘制带圆角的柱子
            if (values[i] > 0) {
                // values.maxOrNull() is positive here because values[i] > 0, so the division is
                // defined. Bars that are a small fraction of the tallest bar get the 1 dp radius
                // instead of 4 dp.
                if ((values[i].toFloat() / values.maxOrNull()!!.toFloat()) > 0.03529) {
                    cornerRadius = defaultRadius
                } else {
                    cornerRadius = smallRadius
                }
                drawRoundedBar(canvas, x, y)
            }

            // 计算文字的位置和偏移量
            val centerX = x + barWidth / 2
            val centerY = y - valueTextOffset

            // 绘制柱子数值文字
            canvas.drawText(values[i].toString(), centerX, centerY, labelPaint)
        }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        val height = MeasureSpec.getSize(heightMeasureSpec)
        setMeasuredDimension(width, height)
        viewWidth = width
        viewHeight = height

        val availableWidth = viewWidth - paddingLeft
        // The width minus the left padding is split evenly among the seven columns. For example,
        // 339 px wide with a 17 px paddingLeft gives 46 px columns, a 28 px bar and an 18 px gap.
        columnWidth = availableWidth / (maxIndex + 1)
        // Keeps the same bar-to-column ratio as the 28 dp bar in the 46 dp default column.
        barWidth = columnWidth * 0.6086956f
        barGap = columnWidth - barWidth

    }
}
