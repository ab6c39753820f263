/*
 * Sets per-item grid offsets when the parent is a DpadRecyclerView or a
 * DpadHorizontalRecyclerView. getItemOffsets reads span data from the item's DpadLayoutParams and
 * mirrors the span index when the layout is reversed. It then sorts the item into first row, last
 * row or middle, and passes it to the vertical or horizontal helper according to orientation. The
 * cross-axis gap is divided out of spacing by span position. The scroll-axis gap uses startSpacing
 * or endSpacing depending on the row kind and reversal. Instances come only from create, since the
 * constructor is private.
 */
package com.xj.dpadrecyclerview.spacing

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.xj.dpadrecyclerview.DpadHorizontalRecyclerView
import com.xj.dpadrecyclerview.DpadRecyclerView
import com.xj.dpadrecyclerview.layoutmanager.DpadLayoutParams

/**
 * Dpad 网格间距装饰
 * 用于在 DpadRecyclerView 的 Item 之间添加间距
 */
class DpadGridSpacingDecoration private constructor(
    private val spacing: Int,
    private val endSpacing: Int,
    private val startSpacing: Int,
) : DpadSpacingDecoration() {

    companion object {
        /**
         * endSpacing and startSpacing both default to spacing, so create(8) puts 8 on every side
         * this decoration sets.
         */
        fun create(
            spacing: Int,
            endSpacing: Int = spacing,
            startSpacing: Int = spacing,
        ): DpadGridSpacingDecoration {
            return DpadGridSpacingDecoration(spacing, endSpacing, startSpacing)
        }
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        position: Int,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        // The cast throws ClassCastException if the item's layout params are not DpadLayoutParams.
        // A spanIndex of -1 returns before any side is set.
        val lp = view.layoutParams as DpadLayoutParams
        val spanIndex = lp.spanIndex
        if (spanIndex == -1) return
        if (parent is DpadRecyclerView) {
            val spanCount = parent.spanCount
            val layoutReversed = parent.isLayoutReversed()
            val itemCount = state.itemCount
            val spanSize = lp.spanSize
            // Mirrors the span position for reversed layouts: with spanCount 3 and spanSize 1,
            // index 0 becomes 2 and index 2 becomes 0.
            val spanIndexRev = if (layoutReversed) spanCount - spanSize - spanIndex else spanIndex

            // atStart holds only for span group 0. atEnd adds the spans left in the row to
            // position: with 7 items and 3 spans, position 6 at index 0 gives 6+2=8 ≥ 6 (true),
            // while position 5 at index 2 gives 5 ≥ 6 (false).
            val atStart = lp.spanGroupIndex == 0
            val atEnd = position + (spanCount - spanIndex - spanSize) >= itemCount - 1

            if (parent.orientation == RecyclerView.VERTICAL) {
                // 竖向滚动：按行计算
                applyVerticalOffsets(outRect, spanIndexRev, spanSize, spanCount, atStart, atEnd, layoutReversed)
            } else {
                // 横向滚动：按列计算
                applyHorizontalOffsets(outRect, spanIndexRev, spanSize, spanCount, atStart, atEnd, layoutReversed)
            }
        }
        // Repeats the same steps for DpadHorizontalRecyclerView; for any other parent type this
        // method sets no side of outRect.
        if (parent is DpadHorizontalRecyclerView) {
            val spanCount = parent.spanCount
            val layoutReversed = parent.isLayoutReversed()
            val itemCount = state.itemCount
            val spanSize = lp.spanSize
            val spanIndexRev = if (layoutReversed) spanCount - spanSize - spanIndex else spanIndex

            val atStart = lp.spanGroupIndex == 0
            val atEnd = position + (spanCount - spanIndex - spanSize) >= itemCount - 1

            if (parent.orientation == RecyclerView.VERTICAL) {
                applyVerticalOffsets(outRect, spanIndexRev, spanSize, spanCount, atStart, atEnd, layoutReversed)
            } else {
                applyHorizontalOffsets(outRect, spanIndexRev, spanSize, spanCount, atStart, atEnd, layoutReversed)
            }
        }
    }

    private fun applyVerticalOffsets(
        outRect: Rect,
        spanIndex: Int,
        spanSize: Int,
        spanCount: Int,
        atStart: Boolean,
        atEnd: Boolean,
        layoutReversed: Boolean,
    ) {
        // Cross-axis share: spacing 30 with spanCount 3 and spanSize 1 gives left/right of 30/10,
        // 20/20 and 10/30 for indexes 0, 1 and 2. The Int conversion truncates any fraction.
        outRect.left = (spacing * ((spanCount - spanIndex) / spanCount.toFloat())).toInt()
        outRect.right = (spacing * ((spanIndex + spanSize) / spanCount.toFloat())).toInt()
        // The first row sets both scroll-axis sides and is tested before atEnd, so a single-row
        // grid never reaches the atEnd branch. Other rows set only the bottom (top when reversed).
        if (atStart) {
            if (!layoutReversed) {
                outRect.top = startSpacing
                outRect.bottom = endSpacing
            } else {
                outRect.bottom = startSpacing
                outRect.top = endSpacing
            }
        } else if (atEnd) {
            if (!layoutReversed) {
                outRect.bottom = startSpacing
            } else {
                outRect.top = startSpacing
            }
        } else {
            if (!layoutReversed) {
                outRect.bottom = endSpacing
            } else {
                outRect.top = endSpacing
            }
        }
    }

    private fun applyHorizontalOffsets(
        outRect: Rect,
        spanIndex: Int,
        spanSize: Int,
        spanCount: Int,
        atStart: Boolean,
        atEnd: Boolean,
        layoutReversed: Boolean,
    ) {
        // Same split as the vertical helper, applied to top and bottom, with startSpacing and
        // endSpacing going to left and right instead.
        outRect.top = (spacing * ((spanCount - spanIndex) / spanCount.toFloat())).toInt()
        outRect.bottom = (spacing * ((spanIndex + spanSize) / spanCount.toFloat())).toInt()
        if (atStart) {
            if (!layoutReversed) {
                outRect.left = startSpacing
                outRect.right = endSpacing
            } else {
                outRect.right = startSpacing
                outRect.left = endSpacing
            }
        } else if (atEnd) {
            if (!layoutReversed) {
                outRect.right = startSpacing
            } else {
                outRect.left = startSpacing
            }
        } else {
            if (!layoutReversed) {
                outRect.right = endSpacing
            } else {
                outRect.left = endSpacing
            }
        }
    }
}
