package com.xj.prilefen.widgets

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent

/**
 * The module's D-pad list: a BoundFocusRecyclerView whose focus may leave through the front (top
 * row) when setCanOutOfFront(true) is set.
 */
open class FocusRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : BoundFocusRecyclerView(context, attrs, defStyleAttr) {

    fun setCanOutOfFront(canOut: Boolean) {
        focusCanOutSideFront = canOut
    }

    private var limitLongKeyDown = false

    /** With true, a held key's repeats are dropped while the list is still scrolling. */
    fun setLimitLongKeyDown(limit: Boolean) {
        limitLongKeyDown = limit
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        if (limitLongKeyDown && event.action == KeyEvent.ACTION_DOWN && event.repeatCount > 0 &&
            scrollState != SCROLL_STATE_IDLE
        ) return true
        return super.dispatchKeyEvent(event)
    }

    fun setDLogEnable(enable: Boolean) {
        setLog(enable)
    }
}
