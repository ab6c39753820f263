package com.xj.common.view.shimmerlayout

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Paint
import android.graphics.Shader
import android.util.AttributeSet
import android.widget.FrameLayout
import com.xj.common.R

/**
 * Layout that sweeps a band of light across its children while it shimmers (a loading
 * placeholder). Layouts given the same ShimmerGroup sweep in step.
 */
class ShimmerLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private var shimmerColor = 0x55FFFFFF
    private var duration = 1500L
    private var bandWidth = 0.5f
    private var group: ShimmerGroup? = null
    private var ownAnimator: ValueAnimator? = null
    private var progress = -1f
    private var finished = false
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

    init {
        setWillNotDraw(false)
        val a = context.obtainStyledAttributes(attrs, R.styleable.ShimmerLayout)
        shimmerColor = a.getColor(R.styleable.ShimmerLayout_shimmer_color, shimmerColor)
        duration = a.getInteger(R.styleable.ShimmerLayout_shimmer_duration, duration.toInt()).toLong()
        bandWidth = a.getFloat(R.styleable.ShimmerLayout_shimmer_width, bandWidth)
        a.recycle()
    }

    fun setShimmerGroup(shimmerGroup: ShimmerGroup?) {
        val running = isShimmering()
        stopShimmerAnimation()
        group = shimmerGroup
        if (running) startShimmerAnimation()
    }

    /** true: the content has loaded, so the shimmer stops; false: it shimmers again. */
    fun setFinshAnime(finish: Boolean) {
        finished = finish
        if (finish) stopShimmerAnimation() else startShimmerAnimation()
    }

    fun startShimmerAnimation() {
        if (finished || isShimmering()) return
        val g = group
        if (g != null) {
            g.join(this)
        } else {
            ownAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
                duration = this@ShimmerLayout.duration
                repeatCount = ValueAnimator.INFINITE
                addUpdateListener { onShimmerProgress(it.animatedValue as Float) }
                start()
            }
        }
    }

    fun stopShimmerAnimation() {
        group?.leave(this)
        ownAnimator?.cancel()
        ownAnimator = null
        progress = -1f
        invalidate()
    }

    private fun isShimmering() = ownAnimator != null || progress >= 0f

    internal fun onShimmerProgress(value: Float) {
        progress = value
        invalidate()
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        if (progress < 0f || width == 0) return
        val band = width * bandWidth
        val start = -band + (width + band) * progress
        paint.shader = LinearGradient(
            start, 0f, start + band, 0f,
            intArrayOf(0, shimmerColor, 0), floatArrayOf(0f, 0.5f, 1f), Shader.TileMode.CLAMP
        )
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), paint)
    }

    override fun onDetachedFromWindow() {
        stopShimmerAnimation()
        super.onDetachedFromWindow()
    }
}
