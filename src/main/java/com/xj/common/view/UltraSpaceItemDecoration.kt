/*
 * Computes per-item offsets for a RecyclerView: spacing between items or rows along the scroll
 * axis, and padding split evenly across the other axis. getItemOffsets picks a branch by layout
 * manager type and decides whether the item is in the first or last row or group. It then passes
 * the scroll axis to applyGroupOffsets and, for grid and staggered layouts, the cross axis to
 * applyGridOffsets. The spacing values are read on every getItemOffsets call and are set through
 * the setters, the public fields or Builder.
 */
package com.xj.common.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager

open class UltraSpaceItemDecoration : RecyclerView.ItemDecoration() {
    val simpleName: String = UltraSpaceItemDecoration::class.java.simpleName
    private var groupSpacing = 0 // 组间距
    private var itemSpacing = 0 // 项间距
    /**
     * Space before the first group and after the last group, along the scroll axis.
     */
    var edgeSpacing = 0
    /**
     * Inset at both outer edges of the cross axis; for grids it is folded into the per-span split
     * in applyGridOffsets.
     */
    var edgePadding = 0

    interface IgnorePredict {
        fun shouldIgnore(position: Int): Boolean
    }

    fun setItemSpacing(spacing: Int) {
        itemSpacing = spacing
    }

    fun setGroupSpacing(spacing: Int) {
        groupSpacing = spacing
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val layoutManager = parent.layoutManager
        val adapter = parent.adapter ?: return
        val itemCount = adapter.itemCount

        val position = parent.getChildAdapterPosition(view)
        // Without an adapter position the item cannot be classified as first or last, so it gets
        // no offsets.
        if (position == RecyclerView.NO_POSITION) return

        if (shouldIgnoreItem(position)) {
            return
        }

        when (layoutManager) {
            is LinearLayoutManager -> {
                val isVertical = layoutManager.orientation == LinearLayoutManager.VERTICAL
                // GridLayoutManager extends LinearLayoutManager, so it has to be tested inside
                // this branch before the plain linear handling.
                if (layoutManager is GridLayoutManager) {
                    val spanCount = layoutManager.spanCount
                    val spanSize = layoutManager.spanSizeLookup.getSpanSize(position)
                    val spanIndex = layoutManager.spanSizeLookup.getSpanIndex(position, spanCount)
                    val spanGroupIndex = layoutManager.spanSizeLookup.getSpanGroupIndex(position, spanCount)

                    // 计算组间位置信息
                    val isFirstGroup = spanGroupIndex == 0
                    // A row is last when it has the same group index as the final adapter item;
                    // for example, 7 single-span items in 3 spans form groups 0, 1 and 2, and item
                    // 6 alone makes up the last row.
                    val isLastGroup =
                        spanGroupIndex == layoutManager.spanSizeLookup.getSpanGroupIndex(itemCount - 1, spanCount)

                    // 应用组间间距
                    applyGroupOffsets(outRect, isVertical, isFirstGroup, isLastGroup)
                    // 应用项间间距
                    applyGridOffsets(outRect, isVertical, spanCount, spanIndex, spanSize)
                } else {
                    // 处理普通LinearLayoutManager（非Grid）
                    val isFirst = position == 0
                    val isLast = position == itemCount - 1
                    applyGroupOffsets(outRect, isVertical, isFirst, isLast)
                    // 垂直布局时添加左右padding，水平布局时添加上下padding
                    if (isVertical) {
                        outRect.left = edgePadding
                        outRect.right = edgePadding
                    } else {
                        outRect.top = edgePadding
                        outRect.bottom = edgePadding
                    }
                }
            }

            is StaggeredGridLayoutManager -> {
                val isVertical = layoutManager.orientation == StaggeredGridLayoutManager.VERTICAL
                // Without staggered layout params the span cannot be read, so no offsets are
                // applied.
                val params = view.layoutParams as? StaggeredGridLayoutManager.LayoutParams ?: return

                val spanCount = layoutManager.spanCount
                val positionIndex = position % spanCount
                val spanIndex = params.spanIndex

                // 判断是否是瀑布流的第一个或最后一个项
                val isFirstGroup = position < spanCount && positionIndex == spanIndex
                // Only the final spanCount positions can be in the last row. The item counts as
                // last when the last item's span index minus this item's span index equals the
                // distance between their positions. For example, with spanCount 2 and 10 items,
                // position 8 in span 0 and position 9 in span 1 give 1 == 1. If the last item's
                // view is not attached, the lookup yields null and the item is not treated as
                // last.
                val isLastGroup = if (itemCount - position <= spanCount) {
                    val lastPositionLayoutParams =
                        layoutManager.findViewByPosition(itemCount - 1)?.layoutParams as? StaggeredGridLayoutManager.LayoutParams
                    lastPositionLayoutParams != null && (lastPositionLayoutParams.spanIndex - spanIndex) == (itemCount - 1 - position)
                } else {
                    false
                }
                applyGroupOffsets(outRect, isVertical, isFirstGroup, isLastGroup)
                // 应用瀑布流项边距
                val spanSize = if (params.isFullSpan) spanCount else 1
                applyGridOffsets(outRect, isVertical, spanCount, spanIndex, spanSize)
            }
        }
    }

    /**
     * 判断是否忽略该项的间距
     */
    private fun shouldIgnoreItem(position: Int): Boolean {
        // A true result makes getItemOffsets return before any offset is set.
        return ignorePredict?.shouldIgnore(position) == true
    }

    /**
     * Optional per-position filter consulted before any offset is set for an item.
     */
    var ignorePredict: IgnorePredict? = null

    /**
     * 应用组间间距
     */
    private fun applyGroupOffsets(
        outRect: Rect,
        vertical: Boolean,
        isFirst: Boolean,
        isLast: Boolean
    ) {
        // isFirst is checked first, so a single-item list gets its trailing edgeSpacing in that
        // branch as well.
        when {
            isFirst -> {
                if (vertical) {
                    outRect.top = edgeSpacing
                    if (isLast) outRect.bottom = edgeSpacing
                } else {
                    outRect.left = edgeSpacing
                    if (isLast) outRect.right = edgeSpacing
                }
            }

            // Each non-first item gets groupSpacing before it, so the gap between consecutive
            // groups is groupSpacing; the last item also gets edgeSpacing after it.
            isLast -> {
                if (vertical) {
                    outRect.top = groupSpacing
                    outRect.bottom = edgeSpacing
                } else {
                    outRect.left = groupSpacing
                    outRect.right = edgeSpacing
                }
            }

            else -> {
                if (vertical) {
                    outRect.top = groupSpacing
                } else {
                    outRect.left = groupSpacing
                }
            }
        }
    }

    /**
     * 应用项间间距
     */
    private fun applyGridOffsets(
        outRect: Rect,
        vertical: Boolean,
        spanCount: Int,
        spanIndex: Int,
        spanSize: Int
    ) {
        // Total cross-axis inset each cell gives up, the same for every span, computed with
        // integer division. Example: edgePadding 16, itemSpacing 8 and spanCount 3 give (32 + 16)
        // / 3 = 16.
        val horizontalSpacing = (edgePadding * 2 + (spanCount - 1) * itemSpacing) / spanCount

        // Continuing the example for single-span cells, spans 0, 1 and 2 get start/end of 16/0,
        // 8/8 and 0/16. Each cell gives up 16, the outer edges get 16, and each gap between
        // neighbours adds up to 8.
        val start = itemSpacing * spanIndex + edgePadding - spanIndex * horizontalSpacing
        // Wider cells get back the inner itemSpacing gaps they cover. A full-width cell (spanIndex
        // 0, spanSize 3) gets start 16 and end 48 - 16 - 16 = 16.
        val end = horizontalSpacing * spanSize - itemSpacing * (spanSize - 1) - start

        if (vertical) {
            outRect.left = start
            outRect.right = end
        } else {
            outRect.top = start
            outRect.bottom = end
        }
    }

    open class Builder {
        /**
         * build returns this same instance, so one Builder yields one shared decoration;
         * subclasses may override it to supply their own.
         */
        open val decoration: UltraSpaceItemDecoration = UltraSpaceItemDecoration()

        fun setSpacing(groupSpacing: Int, itemSpacing: Int): Builder {
            decoration.setGroupSpacing(groupSpacing)
            decoration.setItemSpacing(itemSpacing)
            return this
        }

        fun build(): RecyclerView.ItemDecoration {
            return decoration
        }
    }
}
