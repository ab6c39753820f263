/*
 * Applies the focus look to a highlights item. On focus, in select mode only, the card gets a dp_2
 * stroke; title and like count go to full alpha, the mask shows, and the view scales to 1.1 over
 * 10 ms. Unfocus clears the stroke in select mode, dims both texts to 0.8, hides the mask and
 * snaps scale back to 1. Outside select mode the stroke is left as it was.
 */
package com.xj.landscape.launcher.ui.record.animator

import android.view.View
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import com.xj.base.R
import com.xj.base.ext.hide
import com.xj.base.ext.show
import com.xj.common.utils.dpToPxInContext
import com.xj.landscape.launcher.databinding.LlauncherAdapterItemHighlightsBinding

internal class HighightsItemAnimator(
    val itemView: View,
    val binding: LlauncherAdapterItemHighlightsBinding
){
    /**
     * Cancels any pending animation before forcing scale to 1.
     */
    fun resetScale() {
        itemView.animate().setListener(null).cancel()
        itemView.scaleX = 1.0f
        itemView.scaleY = 1.0f
    }

    fun animateFocus(selectMode: Boolean) {

        if (selectMode){
            binding.itemCardView.shapeDrawableBuilder?.setStrokeSize(
                itemView.context.resources?.getDimensionPixelSize(
                    R.dimen.dp_2
                ) ?: -2
            )?.intoBackground()
        }
        binding.titleTv.alpha = 1.0f
        binding.likeNumsTv.alpha = 1.0f
        binding.maskBgView.show()

        // The scale animates around the view's pivot, so neighbouring views are not moved.
        itemView.animate().scaleX(1.1f)
            .scaleY(1.1f)
            .setListener(null)
            .setInterpolator(interpolator)
            .setDuration(10)
    }

    fun animateUnfocus(selectMode: Boolean) {
        if (selectMode){
            binding.itemCardView.shapeDrawableBuilder?.setStrokeSize(dpToPxInContext(0,itemView.context))?.intoBackground()
        }
        binding.titleTv.alpha = 0.8f
        binding.likeNumsTv.alpha = 0.8f
        binding.maskBgView.hide()
        itemView.animate().scaleX(1.0f)
            .scaleY(1.0f).setListener(null)
            .setDuration(0)
    }

    /**
     * A single interpolator is shared by every instance of this class.
     */
    companion object {
        private val interpolator = FastOutSlowInInterpolator()
    }

}
