package com.xj.common.view.transformer

import android.view.View
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs
import kotlin.math.max

/**
 * Pages shrink and fade as they move away from the center. [vertical] is true when the pager
 * scrolls vertically, which moves the scale compensation to the y axis.
 */
class ZoomOutPageTransformer(private val vertical: Boolean = false) : ViewPager2.PageTransformer {

    override fun transformPage(page: View, position: Float) {
        if (position < -1 || position > 1) {
            page.alpha = 0f
            return
        }
        val scale = max(MIN_SCALE, 1 - abs(position))
        val margin = (if (vertical) page.height else page.width) * (1 - scale) / 2
        val offset = if (position < 0) margin else -margin
        if (vertical) page.translationY = offset else page.translationX = offset
        page.scaleX = scale
        page.scaleY = scale
        page.alpha = MIN_ALPHA + (scale - MIN_SCALE) / (1 - MIN_SCALE) * (1 - MIN_ALPHA)
    }

    private companion object {
        const val MIN_SCALE = 0.85f
        const val MIN_ALPHA = 0.5f
    }
}
