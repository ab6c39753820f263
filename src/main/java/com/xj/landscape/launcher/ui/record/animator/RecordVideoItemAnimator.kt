/*
 * Applies the focus look to one record-video grid item; each RecordVideoFragmentAdapter holder
 * owns one instance. Focus draws a dp_2 card stroke only in select mode, raises duration and
 * resolution to full alpha, shows the mask and scales the view to 1.1 over 10 ms. Unfocus clears
 * the stroke in select mode, dims both texts to 0.8, hides the mask and snaps back to scale 1.
 * resetScale is called when a holder is recycled.
 */
package com.xj.landscape.launcher.ui.record.animator

import android.view.View
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import com.xj.base.R
import com.xj.base.ext.hide
import com.xj.base.ext.show
import com.xj.common.utils.dpToPxInContext
import com.xj.landscape.launcher.databinding.LlauncherAdapterItemGridBinding

class RecordVideoItemAnimator(
    val itemView: View,
    val binding: LlauncherAdapterItemGridBinding
) {

    /**
     * Clears the listener and cancels the animation, so no pending scale lands after the reset.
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
        binding.durationTv.alpha = 1.0f
        binding.resolutionTv.alpha = 1.0f
        binding.maskBgView.show()

        // FastOutSlowIn is used only when growing; shrinking uses zero duration.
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
        binding.durationTv.alpha = 0.8f
        binding.resolutionTv.alpha = 0.8f
        binding.maskBgView.hide()
        itemView.animate().scaleX(1.0f)
            .scaleY(1.0f).setListener(null)
            .setDuration(0)
    }



    companion object {
        private val interpolator = FastOutSlowInInterpolator()
    }

}
