package com.xj.prilefen.widgets

import android.content.Context
import android.util.AttributeSet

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

    fun setDLogEnable(enable: Boolean) {
        setLog(enable)
    }
}
