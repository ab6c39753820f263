/*
 * Serves a fixed list of fragments to a ViewPager2, and adds a ViewPager extension that passes
 * each selected page position to a block. The listener is added once the owner is started and
 * removed when it is destroyed.
 */
package com.xj.prilefen.widgets

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import androidx.viewpager2.adapter.FragmentStateAdapter
import kotlinx.coroutines.launch

class DefaultViewPager2Adapter(fragmentActivity: FragmentActivity): FragmentStateAdapter(fragmentActivity) {
    /**
     * Must be assigned before the adapter is queried. createFragment returns the stored instance
     * at that position.
     */
    lateinit var fragments: List<Fragment>
    override fun getItemCount() = fragments.size

    override fun createFragment(position: Int): Fragment {
        return fragments[position]
    }
}

/**
 * Returns the ViewPager itself, so calls can be chained. Scroll callbacks are ignored; only
 * onPageSelected reaches the block.
 */
inline fun ViewPager.whenPageSelected(lifecycleOwner: LifecycleOwner, crossinline block: (position: Int) -> Unit) =
    also {
        // A single reference is declared first so the same listener object is later passed to both
        // add and remove.
        lateinit var pageChangeListener: ViewPager.OnPageChangeListener
        pageChangeListener = object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                block(position)
            }

            override fun onPageScrollStateChanged(state: Int) {}
        }
        // Adding waits until the owner reaches STARTED, so no selections are delivered before
        // then.
        lifecycleOwner.lifecycleScope.launchWhenStarted {
            addOnPageChangeListener(pageChangeListener)
        }
        lifecycleOwner.lifecycleScope.launch {
            lifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) {
                    removeOnPageChangeListener(pageChangeListener)
                }
            })
        }
    }
