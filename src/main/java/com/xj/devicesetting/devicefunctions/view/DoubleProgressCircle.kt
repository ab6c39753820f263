/*
 * A view that draws a two-ring progress indicator as four filled concentric circles around its
 * center. First a background disk, then a progress-colored disk scaled by the outer progress, then
 * a background-colored disk scaled by the inner progress painted over it, and last a fixed center
 * dot. The visible progress is therefore the band between the inner and outer radii. onMeasure
 * sets the center and the base radius. setRingProgress stores both values and redraws.
 */
package com.xj.devicesetting.devicefunctions.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import com.xj.common.utils.VUiKit

/**
 * @Description 双环进度View
 */
class DoubleProgressCircle @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
): View(context, attrs, defStyleAttr) {
    private var paint:Paint
    /**
     * Center as x then y, filled in onMeasure; zero until the first measure.
     */
    var bgCenterCoordinate:Array<Float>
    var bgRadius:Float //背景半径
    var bgColor = 0 //背景颜色
    var progressColor = 0 // 进度颜色
    var centerColor = 0 // 中心点颜色
    var centerPointRadius = 0f // 中心点半径
    var outerRadius = 0f //外环半径
    var innerRadius = 0f  //内环半径
    var outerRingProgress = 0 //外环进度
    var innerRingProgress = 0 //内环进度
    var maxProgress = 0 //最大值 自定义

    init {
        paint = Paint()
        bgCenterCoordinate = arrayOf(0f,0f)
        bgRadius = 0f
        bgColor = Color.parseColor("#4D5059")
        progressColor = Color.parseColor("#1F70FF")
        centerColor = Color.parseColor("#FFFFFF")
        // The center dot keeps a fixed 4dp radius whatever the progress.
        centerPointRadius = VUiKit.dpToPx(4).toFloat()
        outerRingProgress = 80
        innerRingProgress = 20
        maxProgress = 100
        paint.isAntiAlias = true
        paint.style = Paint.Style.FILL
    }

    /**
     * Both values are read against maxProgress on the next draw; nothing clamps them.
     */
    fun setRingProgress(innerProgress:Int,outerProgress:Int){
        innerRingProgress = innerProgress
        outerRingProgress = outerProgress
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        //绘制背景
        paint.color = bgColor
        canvas.drawCircle(bgCenterCoordinate[0],bgCenterCoordinate[1],bgRadius,paint)
        //绘制外环
        paint.color = progressColor
        // Scales the background radius by progress over max, for example 50 × 80 / 100 = 40. This
        // expects maxProgress above zero.
        outerRadius = (bgRadius * outerRingProgress) / maxProgress
        canvas.drawCircle(bgCenterCoordinate[0],bgCenterCoordinate[1],outerRadius,paint)
        //绘制内环
        paint.color = bgColor
        // With inner 20 the radius is 10, so progress color shows between radii 10 and 40. If
        // inner exceeds outer, the progress color is hidden entirely.
        innerRadius = (bgRadius * innerRingProgress) / maxProgress
        canvas.drawCircle(bgCenterCoordinate[0],bgCenterCoordinate[1],innerRadius,paint)
        //绘制中心点
        paint.color = centerColor
        canvas.drawCircle(bgCenterCoordinate[0],bgCenterCoordinate[1],centerPointRadius,paint)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The spec size is used whatever the measure mode, so the view takes all the space its
        // parent offers.
        val viewWidth = MeasureSpec.getSize(widthMeasureSpec)
        val viewHeight = MeasureSpec.getSize(heightMeasureSpec)
        setMeasuredDimension(viewWidth, viewHeight)
        bgCenterCoordinate[0] = viewWidth / 2f
        bgCenterCoordinate[1] = viewHeight / 2f
        // The radius comes from the width alone, so the background spans the full width whatever
        // the height.
        bgRadius = viewWidth / 2f
    }

    fun setMax(max:Int){
        // No invalidate here; the new maximum takes effect on the next draw.
        maxProgress = max
    }
}
