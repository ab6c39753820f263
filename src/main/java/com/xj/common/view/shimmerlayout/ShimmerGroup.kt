package com.xj.common.view.shimmerlayout

import android.animation.ValueAnimator
import android.view.animation.LinearInterpolator

/**
 * Keeps several ShimmerLayouts in step: they share one animator, which runs while any of them is
 * shimmering.
 */
class ShimmerGroup(duration: Long = 1500L) {
    private val members = mutableSetOf<ShimmerLayout>()

    internal val animator: ValueAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
        this.duration = duration
        repeatCount = ValueAnimator.INFINITE
        interpolator = LinearInterpolator()
        addUpdateListener { a -> members.forEach { it.onShimmerProgress(a.animatedValue as Float) } }
    }

    internal fun join(layout: ShimmerLayout) {
        members.add(layout)
        if (!animator.isStarted) animator.start()
    }

    internal fun leave(layout: ShimmerLayout) {
        members.remove(layout)
        if (members.isEmpty()) animator.cancel()
    }
}
