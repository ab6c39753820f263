package com.xj.landscape.launcher.common

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View

/**
 * Focus look of a device or product cell: the cell grows while it holds focus and shrinks back
 * when it loses it.
 */
class DeviceItemAnimator(private val root: View) {

    private var running: AnimatorSet? = null

    fun animateFocus() = scaleTo(1.08f)

    fun animateUnfocus() = scaleTo(1f)

    fun release() {
        running?.cancel()
        running = null
    }

    private fun scaleTo(scale: Float) {
        running?.cancel()
        running = AnimatorSet().apply {
            playTogether(
                ObjectAnimator.ofFloat(root, View.SCALE_X, scale),
                ObjectAnimator.ofFloat(root, View.SCALE_Y, scale)
            )
            duration = 150
            start()
        }
    }
}
