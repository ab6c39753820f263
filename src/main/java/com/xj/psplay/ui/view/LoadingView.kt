/*
 * A shaped container shows a loading image and a title whose text cycles through one to six
 * trailing dots every 500 ms on the main thread. startDotAnimation posts a Runnable that reposts
 * itself on a main-looper Handler. stopDotAnimation, also run on detach, clears that loop and
 * restores the plain text.
 */
package com.xj.psplay.ui.view

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.blankj.utilcode.util.StringUtils
import com.hjq.shape.layout.ShapeConstraintLayout
import com.zenverex.module.psstream.R

class LoadingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : ShapeConstraintLayout(context, attrs, defStyleAttr) {

    private val tvTitle: TextView
    private val loadingIv: ImageView

    // 动画相关变量
    private val handler: Handler = Handler(Looper.getMainLooper())
    private var dotCount = 1
    private val maxDots = 6
    /**
     * Each tick appends dots to this text. setBaseText replaces it, and a running animation picks
     * up the new value on its next tick.
     */
    private var baseText: String = StringUtils.getString(R.string.psstream_connecting)
    private var isAnimationRunning = false

    init {
        View.inflate(context, R.layout.view_loading, this)
        tvTitle = findViewById(R.id.tvTitle)
        loadingIv = findViewById(R.id.loading_iv)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        stopDotAnimation()
    }

    fun setBaseText(text: String) {
        baseText = text
        tvTitle.text = text
    }

    fun setLoadingImage(resId: Int) {
        loadingIv.setImageResource(resId)
    }

    fun startDotAnimation() {
        // The flag stops a second call from starting a parallel loop that would advance the dots
        // twice as fast.
        if (isAnimationRunning) return

        isAnimationRunning = true
        val textRunnable = object : Runnable {
            override fun run() {
                // 更新文字
                val dots = ".".repeat(dotCount)
                tvTitle.text = "$baseText$dots"

                // 更新点的数量
                dotCount = if (dotCount < maxDots) dotCount + 1 else 1

                // 继续循环
                handler.postDelayed(this, 500)
            }
        }

        // 启动循环任务
        handler.postDelayed(textRunnable, 500)
    }

    fun stopDotAnimation() {
        // 停止动画循环
        handler.removeCallbacksAndMessages(null)
        isAnimationRunning = false
        dotCount = 1
        tvTitle.text = baseText
    }
}
