/*
 * Forwards each selected page position to a lambda, which must be assigned before the first
 * selection.
 */
package com.xj.prilefen.widgets

import androidx.viewpager2.widget.ViewPager2

private class PageSelectedCallback : ViewPager2.OnPageChangeCallback() {
    lateinit var block: (position: Int) -> Unit
    override fun onPageSelected(position: Int) {
        super.onPageSelected(position)
        block(position)
    }
}
