package com.xj.common.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.view.View
import com.xj.common.data.model.ViewArgs

/**
 * Shared-element style animation of [view]: entering, it grows from the rect of [args] (where the
 * picture sat on the previous screen) to its own bounds while fading in; exiting, it shrinks back
 * and fades out. The animator carries "share_alpha" for callers that fade other views along.
 */
class ShareAnimViewDelegate(private val args: ViewArgs, private val view: View) {
    private var ready: (() -> Unit)? = null
    private var animStart: ((Boolean) -> Unit)? = null
    private var animEnd: ((Boolean) -> Unit)? = null
    private var visibilityChange: ((Boolean) -> Unit)? = null
    private var animUpdate: ((Boolean, ValueAnimator) -> Unit)? = null
    private var animator: ValueAnimator? = null

    fun onReady(block: () -> Unit) = apply { ready = block }

    fun onAnimStart(block: (Boolean) -> Unit) = apply { animStart = block }

    fun onAnimEnd(block: (Boolean) -> Unit) = apply { animEnd = block }

    fun onVisibilityChange(block: (Boolean) -> Unit) = apply { visibilityChange = block }

    fun onAnimUpdate(block: (Boolean, ValueAnimator) -> Unit) = apply { animUpdate = block }

    fun start() = startEnterAnim()

    fun exitWithAnim() = startExitAnim()

    fun startEnterAnim() {
        view.post {
            ready?.invoke()
            run(true)
        }
    }

    fun startExitAnim() {
        run(false)
    }

    /** Fades the view alone, without moving it. */
    fun animateAlpha(from: Float, to: Float) {
        animator?.cancel()
        animator = ValueAnimator.ofFloat(from, to).apply {
            addUpdateListener { view.alpha = it.animatedValue as Float }
            start()
        }
    }

    fun release() {
        animator?.cancel()
        animator = null
        ready = null
        animStart = null
        animEnd = null
        visibilityChange = null
        animUpdate = null
    }

    private fun run(show: Boolean) {
        val location = IntArray(2)
        view.getLocationOnScreen(location)
        val width = view.width.coerceAtLeast(1)
        val height = view.height.coerceAtLeast(1)
        val scaleX = args.width.toFloat() / width
        val scaleY = args.height.toFloat() / height
        val dx = (args.x - location[0]).toFloat()
        val dy = (args.y - location[1]).toFloat()
        view.pivotX = 0f
        view.pivotY = 0f
        val (from, to) = if (show) 0f to 1f else 1f to 0f
        animator?.cancel()
        animator = ValueAnimator.ofPropertyValuesHolder(
            PropertyValuesHolder.ofFloat("share_progress", from, to),
            PropertyValuesHolder.ofFloat("share_alpha", from, to)
        ).apply {
            duration = DURATION
            addUpdateListener {
                val p = it.getAnimatedValue("share_progress") as Float
                view.scaleX = scaleX + (1 - scaleX) * p
                view.scaleY = scaleY + (1 - scaleY) * p
                view.translationX = dx * (1 - p)
                view.translationY = dy * (1 - p)
                view.alpha = it.getAnimatedValue("share_alpha") as Float
                animUpdate?.invoke(show, it)
            }
            addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationStart(animation: Animator) {
                    if (show) {
                        view.visibility = View.VISIBLE
                        visibilityChange?.invoke(true)
                    }
                    animStart?.invoke(show)
                }

                override fun onAnimationEnd(animation: Animator) {
                    if (!show) {
                        view.visibility = View.GONE
                        visibilityChange?.invoke(false)
                    }
                    animEnd?.invoke(show)
                }
            })
            start()
        }
    }

    private companion object {
        const val DURATION = 300L
    }
}
