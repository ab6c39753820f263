/*
 * Registers a page-change callback on this pager without tying it to any lifecycle.
 */
package com.xj.prilefen.widgets

import androidx.viewpager2.widget.ViewPager2

private fun ViewPager2.registerPageSelectedCallback(callback: ViewPager2.OnPageChangeCallback) {
    registerOnPageChangeCallback(callback)
}
