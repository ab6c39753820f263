package com.xj.base.view.tablayout

import androidx.viewpager.widget.ViewPager

/** Keeps a ViewPager and a DslTabLayout on the same index, each following the other. */
class ViewPager1Delegate(
    private val viewPager: ViewPager,
    private val tabLayout: DslTabLayout
) : ViewPager.SimpleOnPageChangeListener(), ViewPagerDelegate {

    init {
        viewPager.addOnPageChangeListener(this)
        tabLayout._viewPagerDelegate = this
    }

    override fun onPageSelected(position: Int) {
        tabLayout.setCurrentItem(position, notify = true, fromUser = false)
    }

    override fun onSetCurrentItem(fromIndex: Int, toIndex: Int, reselect: Boolean, fromUser: Boolean) {
        if (viewPager.currentItem != toIndex) viewPager.setCurrentItem(toIndex, false)
    }

    companion object {
        @JvmStatic
        fun install(viewPager: ViewPager, tabLayout: DslTabLayout): ViewPager1Delegate =
            ViewPager1Delegate(viewPager, tabLayout)
    }
}
