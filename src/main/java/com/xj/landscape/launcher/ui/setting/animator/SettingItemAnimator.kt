package com.xj.landscape.launcher.ui.setting.animator

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.view.View

/**
 * Focus look of a settings row: the row grows a little and is marked selected while it holds
 * focus, and shrinks back when it loses it.
 */
class SettingItemAnimator(private val root: View) {

    private var running: AnimatorSet? = null

    /** The end icon of a focused row is shown at its own size, so only the row scales. */
    fun animateFocus(drawableEnd: Int) {
        root.isSelected = true
        scaleTo(1.04f)
    }

    fun animateUnfocus() {
        root.isSelected = false
        scaleTo(1f)
    }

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
