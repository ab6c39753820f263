/*
 * Removes a page-change callback from its pager when the observed lifecycle is destroyed, so the
 * pager stops invoking it.
 */
package com.xj.prilefen.widgets

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager2.widget.ViewPager2

internal class PageSelectedUnregisterObserver(
    private val pager: ViewPager2,
    private val callback: ViewPager2.OnPageChangeCallback
) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // Every other lifecycle event is ignored, leaving the callback registered.
        if (event == Lifecycle.Event.ON_DESTROY) {
            pager.unregisterOnPageChangeCallback(callback)
        }
    }
}
