package com.xj.bussiness.devicemanagement.view

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager.widget.ViewPager

/**
 * Shows ready-made views as the pages of [pager]; it sets itself as the pager's adapter.
 */
class ViewPagerAdapter(pager: ViewPager, private val pages: List<View>) : PagerAdapter() {

    init {
        pager.adapter = this
    }

    override fun getCount(): Int = pages.size

    override fun isViewFromObject(view: View, item: Any): Boolean = view === item

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val page = pages[position]
        (page.parent as? ViewGroup)?.removeView(page)
        container.addView(page)
        return page
    }

    override fun destroyItem(container: ViewGroup, position: Int, item: Any) {
        container.removeView(item as View)
    }
}
