/*
 * Adds a lifecycle observer that unregisters the given pager callback when this owner is
 * destroyed.
 */
package com.xj.prilefen.widgets

import androidx.lifecycle.LifecycleOwner
import androidx.viewpager2.widget.ViewPager2

private fun LifecycleOwner.addPageSelectedUnregisterObserver(
    pager: ViewPager2,
    callback: ViewPager2.OnPageChangeCallback
) {
    lifecycle.addObserver(PageSelectedUnregisterObserver(pager, callback))
}
