/*
 * A ViewPager that, by default, reacts neither to keys nor to touches. keyEventEnable lets it take
 * key events, and canScroll lets it take swipes.
 */
package com.xj.common.view

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class DpadViewPager : ViewPager {
    var keyEventEnable = false
    var canScroll = false

    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet) : super(
        context, attributeSet
    )

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // Returning false reports the key as not handled, so the pager's own D-pad paging does not
        // run.
        return if (keyEventEnable) {
            super.dispatchKeyEvent(event)
        } else {
            false
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Not intercepting leaves touches to the child pages, and onTouchEvent below also refuses
        // them, so the pager cannot be swiped.
        return if (canScroll) {
            super.onInterceptTouchEvent(ev)
        } else {
            false
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return if (canScroll) {
            super.onTouchEvent(event)
        } else {
            false
        }
    }
}
