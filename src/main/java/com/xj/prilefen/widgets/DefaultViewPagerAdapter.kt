/*
 * Serves a list of fragments to a view pager through the state-saving fragment adapter, where only
 * the current page is resumed.
 */
package com.xj.prilefen.widgets

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

class DefaultViewPagerAdapter : FragmentStatePagerAdapter {
    /**
     * Replacing this list does not notify the adapter by itself, so the pager keeps its old count
     * until told to refresh.
     */
    var fragments: List<Fragment> = listOf()

    constructor(
        fragmentManager: FragmentManager,
    ) : super(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT)

    constructor(
        fragmentManager: FragmentManager,
        vararg fragment: Fragment
    ) : this(fragmentManager) {
        this.fragments = fragment.toList()
    }

    constructor(
        fragmentManager: FragmentManager,
        fragments: List<Fragment>
    ) : this(fragmentManager) {
        this.fragments = fragments
    }

    override fun getCount(): Int = fragments.size
    override fun getItem(position: Int): Fragment = fragments[position]
    fun getFragmentSafely(position: Int): Any? =
        if (position in 0 until fragments.size) {
            runCatching {
                getItem(position)
            }.getOrNull()
        } else null
}
