package com.xj.common.view

/**
 * A list that tracks its selected row itself, so key handling (sounds, edge checks) can ask
 * whether the selection sits on the first or the last item.
 */
interface SelectRecyclerView {
    var mCurrentSelectPosition: Int
    var mAdapterCount: Int

    /** True when the list scrolls vertically, false for a horizontal row. */
    var mVerticalScroll: Boolean

    val isFirstItem: Boolean
        get() = mCurrentSelectPosition <= 0

    val isLastItem: Boolean
        get() = mCurrentSelectPosition >= mAdapterCount - 1
}
