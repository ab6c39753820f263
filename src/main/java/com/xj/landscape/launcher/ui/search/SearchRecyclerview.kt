/*
 * Extends DpadRecyclerView with the selection state required by SelectRecyclerView, reporting
 * last-row position from searchSpanCount; the first-item check always returns false.
 */
package com.xj.landscape.launcher.ui.search

import android.content.Context
import android.util.AttributeSet
import com.xj.common.view.SelectRecyclerView
import com.xj.dpadrecyclerview.DpadRecyclerView
import com.xj.dpadrecyclerview.R

class SearchRecyclerview @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = R.attr.dpadRecyclerViewStyle)
    : DpadRecyclerView(context, attrs, defStyleAttr), SelectRecyclerView {
    override var mCurrentSelectPosition: Int = 0
    override var mAdapterCount: Int = 0
    override val isFirstItem: Boolean
        get() {
            return false
        }
    override val isLastItem: Boolean
        get() {
            return isInLastRow(mCurrentSelectPosition)

        }

    override var mVerticalScroll: Boolean = true
    var searchSpanCount: Int = 1

    /**
     * Rows are counted from the last adapter index. Example with 7 items and span 3: totalRows is
     * (6 + 2) / 3 = 2, so positions 4 to 6 give row 2 and count as last, while 3 gives row 1.
     */
    fun isInLastRow(position: Int): Boolean {
        val totalItems = (adapter?.itemCount ?: 0) - 1
        val totalRows = (totalItems + searchSpanCount - 1) / searchSpanCount
        val currentRow = (position + searchSpanCount - 1) / searchSpanCount
        return currentRow == totalRows
    }

}
