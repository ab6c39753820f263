/*
 * Finds, among the laid-out children bound to one adapter position, the one nearest the layout's
 * center along its orientation.
 */
package com.xj.gamecenter.view.loopinglayout

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Finds the child bound to [position] whose center is closest to the center of the layout.
 * Returns null if a child slot is empty.
 */
internal fun findCenteredChild(position: Int, layoutManager: LoopingLayoutManager): View? {
    with(layoutManager) {
        // Center line along the scroll axis: the leading padding plus half of layoutWidth() or
        // layoutHeight().
        val centerPos = (if (orientation == RecyclerView.HORIZONTAL) paddingLeft + layoutWidth() / 2
        else paddingTop + layoutHeight() / 2)

        var closest = Int.MAX_VALUE
        var resultView: View? = null
        for (i in 0 until childCount) {
            getChildAt(i)?.let {
                if (getPosition(it) == position) {
                    // Absolute offset of the child's center from centerPos, e.g. left 400, width
                    // 300 and centerPos 500 give 400 + 150 - 500 = 50.
                    val isCenteredDistance = if (orientation == RecyclerView.HORIZONTAL) {
                        getDecoratedLeft(it) +
                                getDecoratedMeasuredWidth(it) / 2 - centerPos
                    } else {
                        getDecoratedTop(it) +
                                getDecoratedMeasuredHeight(it) / 2 - centerPos
                    }.let { Math.abs(it) }

                    // Strict comparison, so on a tie the child with the lower index is kept.
                    if (isCenteredDistance < closest) {
                        closest = isCenteredDistance
                        resultView = it
                    }
                }
            } ?: return null
        }

        return resultView
    }
}

/**
 * Delegates to findCenteredChild with the same arguments.
 */
internal fun findCenteredChildView(position: Int, layoutManager: LoopingLayoutManager): View? {
    with(layoutManager) {
        return findCenteredChild(position, this)
    }
}
