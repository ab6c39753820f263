/*
 * Feeds a fixed fragment list to a ViewPager and resumes only the current page, so the others stay
 * at STARTED. Titles are looked up by the same index as fragments, so titles needs at least as
 * many entries as fragments.
 */
package com.xj.base.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

open class FragmentLazyPagerAdapter(
    fragmentManager: FragmentManager,
    val fragments: List<Fragment>,
    val titles: List<String>
) : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    override fun getItem(position: Int): Fragment = fragments[position]
    override fun getCount(): Int = fragments.size
    override fun getPageTitle(position: Int): String = titles[position]
}
