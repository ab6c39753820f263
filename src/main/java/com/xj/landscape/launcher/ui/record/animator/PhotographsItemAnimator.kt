/*
 * Applies the focus look to a photograph item. On focus the card gets a dp_2 stroke, but only in
 * select mode. The mask also shows, and the view scales to 1.1 with FastOutSlowIn over 10 ms.
 * Unfocus clears the stroke in select mode, hides the mask and snaps scale back to 1 with zero
 * duration. resetScale cancels any running animation and forces scale to 1.
 */
package com.xj.landscape.launcher.ui.record.animator

import android.view.View
import androidx.interpolator.view.animation.FastOutSlowInInterpolator
import com.xj.base.R
import com.xj.base.ext.hide
import com.xj.base.ext.show
import com.xj.common.utils.dpToPxInContext
import com.xj.landscape.launcher.databinding.LlauncherAdapterItemPhotographsBinding

internal class PhotographsItemAnimator(
    val itemView: View,
    val binding: LlauncherAdapterItemPhotographsBinding
){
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
        binding.maskBgView.show()

        itemView.animate().scaleX(1.1f)
            .scaleY(1.1f)
            .setListener(null)
            .setInterpolator(interpolator)
            .setDuration(10)
    }

    fun animateUnfocus(selectMode: Boolean) {
        if (selectMode){
            // Stroke is set to 0 converted to pixels, which removes the border.
            binding.itemCardView.shapeDrawableBuilder?.setStrokeSize(dpToPxInContext(0,itemView.context))?.intoBackground()
        }
        binding.maskBgView.hide()
        itemView.animate().scaleX(1.0f)
            .scaleY(1.0f).setListener(null)
            .setDuration(0)
    }

    companion object {
        private val interpolator = FastOutSlowInInterpolator()
    }

}
