/*
 * A stateless focus effect that takes the view per call: focus sets full alpha and scales to 1.1
 * over 200 ms, unfocus dims to 0.8 and snaps scale back.
 */
package com.xj.landscape.launcher.ui.record.animator

import android.view.View
import androidx.interpolator.view.animation.FastOutSlowInInterpolator

internal class PlayingVideoItemAnimator(
){
    fun animateFocus(itemView: View) {
        itemView.alpha = 1.0f
        itemView.animate().scaleX(1.1f)
            .scaleY(1.1f)
            .setListener(null)
            .setInterpolator(interpolator)
            .setDuration(200)
    }

    /**
     * Zero duration makes the shrink apply at once.
     */
    fun animateUnfocus(itemView: View) {
        itemView.alpha = 0.8f
        itemView.animate().scaleX(1.0f)
            .scaleY(1.0f).setListener(null)
            .setDuration(0)
    }

    companion object {
        private val interpolator = FastOutSlowInInterpolator()
    }

}
