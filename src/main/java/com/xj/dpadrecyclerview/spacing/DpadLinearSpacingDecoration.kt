/*
 * Sets item offsets for linear lists whose parent is a DpadRecyclerView or a
 * DpadHorizontalRecyclerView. getItemOffsets decides whether the item is the first or last adapter
 * position, then the vertical or horizontal helper fills the scroll-axis gaps and swaps sides when
 * the layout is reversed. startSpacing pads both cross-axis sides, spacing goes between items, and
 * endSpacing goes at the outer edges. Instances come only from create.
 */
package com.xj.dpadrecyclerview.spacing

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.xj.dpadrecyclerview.DpadHorizontalRecyclerView
import com.xj.dpadrecyclerview.DpadLoopDirection
import com.xj.dpadrecyclerview.DpadRecyclerView

/**
 * Dpad 线性间距装饰
 * 用于在 Item 之间添加间距
 */
class DpadLinearSpacingDecoration private constructor(
    private val spacing: Int,
    private val endSpacing: Int,
    private val startSpacing: Int,
) : DpadSpacingDecoration() {

    companion object {
        /**
         * startSpacing defaults to 0, so by default items get no cross-axis padding; endSpacing
         * defaults to spacing.
         */
        fun create(
            spacing: Int,
            endSpacing: Int = spacing,
            startSpacing: Int = 0,
        ): DpadLinearSpacingDecoration {
            return DpadLinearSpacingDecoration(spacing, endSpacing, startSpacing)
        }
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        position: Int,
        parent: RecyclerView,
        state: RecyclerView.State,
    ) {
        if (parent is DpadRecyclerView) {
            val itemCount = state.itemCount
            val layoutReversed = parent.isLayoutReversed()
            // Edge handling applies only when loopDirection is NONE, so a looping list treats its
            // first and last items like middle ones.
            val atStart = position == 0 && parent.loopDirection == DpadLoopDirection.NONE
            val atEnd = position == itemCount - 1 && parent.loopDirection == DpadLoopDirection.NONE
            if (parent.orientation == RecyclerView.VERTICAL) {
                // 竖向滚动
                applyVerticalOffsets(outRect, atStart, atEnd, layoutReversed)
            } else {
                // 横向滚动
                applyHorizontalOffsets(outRect, atStart, atEnd, layoutReversed)
            }
        }
        // Repeats the same steps for DpadHorizontalRecyclerView; any other parent type gets no
        // offsets set here.
        if (parent is DpadHorizontalRecyclerView) {
            val itemCount = state.itemCount
            val layoutReversed = parent.isLayoutReversed()
            val atStart = position == 0 && parent.loopDirection == DpadLoopDirection.NONE
            val atEnd = position == itemCount - 1 && parent.loopDirection == DpadLoopDirection.NONE
            if (parent.orientation == RecyclerView.VERTICAL) {
                // 竖向滚动
                applyVerticalOffsets(outRect, atStart, atEnd, layoutReversed)
            } else {
                // 横向滚动
                applyHorizontalOffsets(outRect, atStart, atEnd, layoutReversed)
            }
        }
    }

    /**
     * Example for a non-reversed list with spacing 16 and endSpacing 32: the first item gets top
     * 32 and bottom 16, middle items get bottom 16, and the last item gets bottom 32. A one-item
     * list hits atStart first, so its bottom is 16, not 32.
     */
    private fun applyVerticalOffsets(outRect: Rect, atStart: Boolean, atEnd: Boolean, layoutReversed: Boolean) {
        outRect.left = startSpacing
        outRect.right = startSpacing

        if (atStart) {
            if (!layoutReversed) {
                outRect.top = endSpacing
                outRect.bottom = spacing
            } else {
                outRect.bottom = endSpacing
                outRect.top = spacing
            }
        } else if (atEnd) {
            if (!layoutReversed) {
                outRect.bottom = endSpacing
            } else {
                outRect.top = endSpacing
            }
        } else {
            if (!layoutReversed) {
                outRect.bottom = spacing
            } else {
                outRect.top = spacing
            }
        }
    }

    /**
     * Mirrors applyVerticalOffsets, with left/right as the scroll axis and startSpacing on top and
     * bottom.
     */
    private fun applyHorizontalOffsets(outRect: Rect, atStart: Boolean, atEnd: Boolean, layoutReversed: Boolean) {
        outRect.top = startSpacing
        outRect.bottom = startSpacing

        if (atStart) {
            if (!layoutReversed) {
                outRect.left = endSpacing
                outRect.right = spacing
            } else {
                outRect.right = endSpacing
                outRect.left = spacing
            }
        } else if (atEnd) {
            if (!layoutReversed) {
                outRect.right = endSpacing
            } else {
                outRect.left = endSpacing
            }
        } else {
            if (!layoutReversed) {
                outRect.right = spacing
            } else {
                outRect.left = spacing
            }
        }
    }
}
