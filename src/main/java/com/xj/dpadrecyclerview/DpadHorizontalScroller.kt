package com.xj.dpadrecyclerview

import android.view.KeyEvent
import com.xj.dpadrecyclerview.layoutmanager.PivotLayoutManager

/**
 * Moves a horizontal list by the distance its [ScrollDistanceCalculator] gives for each left/right
 * key press, instead of aligning the focused item to the keyline, and moves the selection along.
 */
class DpadHorizontalScroller(private val calculator: ScrollDistanceCalculator) {

    interface ScrollDistanceCalculator {
        /** Pixels to scroll for [event]; 0 leaves the key to the list. */
        fun calculateScrollDistance(recyclerView: DpadHorizontalRecyclerView, event: KeyEvent): Int
    }

    fun attach(recyclerView: DpadHorizontalRecyclerView) {
        (recyclerView.layoutManager as? PivotLayoutManager)?.setPivotEnabled(false)
        recyclerView.onKeyInterceptListener = { event -> onKey(recyclerView, event) }
    }

    fun detach(recyclerView: DpadHorizontalRecyclerView) {
        recyclerView.onKeyInterceptListener = null
        (recyclerView.layoutManager as? PivotLayoutManager)?.setPivotEnabled(true)
    }

    private fun onKey(recyclerView: DpadHorizontalRecyclerView, event: KeyEvent): Boolean {
        if (event.action != KeyEvent.ACTION_DOWN) return false
        val distance = calculator.calculateScrollDistance(recyclerView, event)
        if (distance <= 0) return false
        val step = if (event.keyCode == KeyEvent.KEYCODE_DPAD_LEFT) -1 else 1
        recyclerView.scrollBy(step * distance, 0)
        val target = recyclerView.findViewHolderForAdapterPosition(recyclerView.getSelectedPosition() + step)
        target?.itemView?.requestFocus()
        return true
    }
}
