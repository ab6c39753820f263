package com.xj.bussiness.devicemanagement.view

import android.view.View
import androidx.viewpager.widget.ViewPager

/**
 * Turns the pager's horizontal page change into a vertical slide: each page is moved back under
 * the pager and offset by its height instead.
 */
class VerticalViewPagerTransformer : ViewPager.PageTransformer {
    override fun transformPage(page: View, position: Float) {
        if (position < -1 || position > 1) {
            page.alpha = 0f
        } else {
            page.alpha = 1f
            page.translationX = page.width * -position
            page.translationY = page.height * position
        }
    }
}
