package com.xj.landscape.launcher.common

import android.view.View
import androidx.interpolator.view.animation.FastOutSlowInInterpolator

/**
 * Focus animation of a grid card: the card grows a little while it holds focus and shrinks back
 * when it loses it.
 */
class ItemAnimator(private val view: View) {

    private val interpolator = FastOutSlowInInterpolator()

    fun onFocusGained() = animateTo(FOCUS_SCALE)

    fun onFocusLost() = animateTo(1f)

    /** Stops a running animation and puts the card back to its normal size. */
    fun release() {
        view.animate().cancel()
        view.scaleX = 1f
        view.scaleY = 1f
    }

    private fun animateTo(scale: Float) {
        view.animate()
            .scaleX(scale)
            .scaleY(scale)
            .setInterpolator(interpolator)
            .setDuration(DURATION_MS)
            .start()
    }

    companion object {
        private const val FOCUS_SCALE = 1.05f
        private const val DURATION_MS = 150L
    }
}
