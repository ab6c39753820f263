/*
 * Scales banner pages by their offset from the centre. Pages more than one page away stay at
 * sideScale. Nearer pages shrink linearly from 1 at the centre to 0.8 at one page away, which
 * matches sideScale.
 */
package com.xj.gamecenter.view

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

/**
 *
 * 自定义Banner切换可视效果
 */
class TransAlphaScaleFormer : ViewPager2.PageTransformer {

    override fun transformPage(page: View, position: Float) {
        if (position < -1 || position > 1) {
            page.scaleX = sideScale
            page.scaleY = sideScale
        } else if (position <= 1) { // [-1,1]
            // Modify the default slide transition to shrink the page as well
            // 调整所生效的区域
            val scaleFactor = sideScale.coerceAtLeast(1 - abs(position))
            // 左边
            if (position < 0) {
                // Position -0.5 gives 1 - 0.1 = 0.9, and position -1 gives 0.8.
                val scaleValue = 1 + position * 0.2f
                page.scaleX = scaleValue
                page.scaleY = scaleValue
            } else {
                val scaleValue = 1 - position * 0.2f
                page.scaleX = scaleValue
                page.scaleY = scaleValue
            }
        }
    }

    companion object {
        var minScale = 0.5f
        /**
         * This value lives in the companion object, so it is shared by every instance. It changes
         * only pages beyond one page away, since nearer pages use the fixed 0.2 step.
         */
        var sideScale = 0.8f
    }

}
