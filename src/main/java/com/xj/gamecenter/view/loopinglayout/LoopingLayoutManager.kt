package com.xj.gamecenter.view.loopinglayout

import android.content.Context
import android.graphics.PointF
import android.view.View
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs
import kotlin.math.min

/**
 * Lays the items out in one row (or column) that never ends: after the last item comes the first
 * again, in both directions. The first visible item and its offset from the start edge are kept,
 * and each scroll lays the visible items out again from there.
 */
class LoopingLayoutManager(
    context: Context,
    val orientation: Int,
    private val reverseLayout: Boolean
) : RecyclerView.LayoutManager(), RecyclerView.SmoothScroller.ScrollVectorProvider {

    /** Adapter position of the item at the start edge, and its offset from that edge (<= 0). */
    private var anchorIndex = 0
    private var anchorOffset = 0

    private var centerScaleAnim = false

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams =
        RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT)

    override fun isAutoMeasureEnabled(): Boolean = true

    override fun canScrollHorizontally(): Boolean = orientation == RecyclerView.HORIZONTAL

    override fun canScrollVertically(): Boolean = orientation == RecyclerView.VERTICAL

    /** Items shrink a little the farther they sit from the center. */
    fun enableCenterScaleAnim() {
        centerScaleAnim = true
    }

    fun layoutWidth(): Int = width - paddingLeft - paddingRight

    fun layoutHeight(): Int = height - paddingTop - paddingBottom

    private fun layoutLength(): Int = if (orientation == RecyclerView.HORIZONTAL) layoutWidth() else layoutHeight()

    /** Adapter position of the item at the start edge. */
    fun firstIndex(): Int = getChildAt(0)?.let { getPosition(it) } ?: anchorIndex

    /** Adapter position of the item at the end edge. */
    fun lastIndex(): Int = getChildAt(childCount - 1)?.let { getPosition(it) } ?: anchorIndex

    fun findFirstVisibleItemPosition(): Int = if (childCount == 0) RecyclerView.NO_POSITION else firstIndex()

    /** Turns a direction in adapter order (-1 lower, 1 higher) into one in layout order. */
    fun convertDirection(direction: Int): Int = if (reverseLayout) -direction else direction

    override fun onLayoutChildren(recycler: RecyclerView.Recycler, state: RecyclerView.State) {
        if (state.itemCount == 0) {
            removeAndRecycleAllViews(recycler)
            return
        }
        if (anchorIndex >= state.itemCount) anchorIndex = 0
        fill(recycler, state.itemCount)
    }

    private fun length(view: View): Int =
        if (orientation == RecyclerView.HORIZONTAL) getDecoratedMeasuredWidth(view) else getDecoratedMeasuredHeight(view)

    /** Lays the items out from the anchor until the visible length is covered. */
    private fun fill(recycler: RecyclerView.Recycler, itemCount: Int) {
        detachAndScrapAttachedViews(recycler)
        var index = anchorIndex
        var start = anchorOffset
        var placed = 0
        // Zero-length items would never cover the length; three rounds of the list are the bound.
        while (start < layoutLength() && placed < itemCount * 3) {
            val view = recycler.getViewForPosition(index)
            addView(view)
            measureChildWithMargins(view, 0, 0)
            val size = length(view)
            if (orientation == RecyclerView.HORIZONTAL) {
                val left = if (reverseLayout) width - paddingRight - start - size else paddingLeft + start
                layoutDecoratedWithMargins(view, left, paddingTop, left + size, paddingTop + getDecoratedMeasuredHeight(view))
            } else {
                val top = if (reverseLayout) height - paddingBottom - start - size else paddingTop + start
                layoutDecoratedWithMargins(view, paddingLeft, top, paddingLeft + getDecoratedMeasuredWidth(view), top + size)
            }
            start += size
            index = index.nextIndex(itemCount)
            placed++
        }
        recycler.scrapList.toList().forEach { recycler.recycleView(it.itemView) }
        if (centerScaleAnim) scaleChildren()
    }

    private fun scaleChildren() {
        val center = layoutLength() / 2f
        for (i in 0 until childCount) {
            val child = getChildAt(i) ?: continue
            val childCenter = if (orientation == RecyclerView.HORIZONTAL) {
                getDecoratedLeft(child) - paddingLeft + getDecoratedMeasuredWidth(child) / 2f
            } else {
                getDecoratedTop(child) - paddingTop + getDecoratedMeasuredHeight(child) / 2f
            }
            val scale = 1f - 0.1f * min(1f, abs(childCenter - center) / center.coerceAtLeast(1f))
            child.scaleX = scale
            child.scaleY = scale
        }
    }

    override fun scrollHorizontallyBy(dx: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int =
        scrollBy(if (reverseLayout) -dx else dx, recycler, state).let { if (reverseLayout) -it else it }

    override fun scrollVerticallyBy(dy: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int =
        scrollBy(if (reverseLayout) -dy else dy, recycler, state).let { if (reverseLayout) -it else it }

    /** Moves the anchor by delta along the loop; the whole delta is always consumed. */
    private fun scrollBy(delta: Int, recycler: RecyclerView.Recycler, state: RecyclerView.State): Int {
        val itemCount = state.itemCount
        if (childCount == 0 || itemCount == 0 || delta == 0) return 0
        anchorOffset -= delta
        // Moves the anchor back while its start edge is inside the layout.
        var guard = itemCount
        while (anchorOffset > 0 && guard-- > 0) {
            anchorIndex = anchorIndex.prevIndex(itemCount)
            anchorOffset -= measuredLength(recycler, anchorIndex)
        }
        // Moves the anchor on while it has left the layout entirely.
        var size = measuredLength(recycler, anchorIndex)
        while (size > 0 && anchorOffset + size <= 0) {
            anchorOffset += size
            anchorIndex = anchorIndex.nextIndex(itemCount)
            size = measuredLength(recycler, anchorIndex)
        }
        fill(recycler, itemCount)
        return delta
    }

    private fun measuredLength(recycler: RecyclerView.Recycler, index: Int): Int {
        val view = recycler.getViewForPosition(index)
        addView(view)
        measureChildWithMargins(view, 0, 0)
        val size = length(view)
        removeAndRecycleView(view, recycler)
        return size
    }

    override fun scrollToPosition(position: Int) {
        anchorIndex = position
        anchorOffset = 0
        requestLayout()
    }

    /** One position may show in several children; the one nearest the center is meant. */
    override fun findViewByPosition(position: Int): View? = findCenteredChildView(position, this)

    override fun computeScrollVectorForPosition(targetPosition: Int): PointF {
        val direction = decideDirection(targetPosition, this, itemCount).toFloat()
        return if (orientation == RecyclerView.HORIZONTAL) PointF(direction, 0f) else PointF(0f, direction)
    }

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State, position: Int) {
        val scroller = LinearSmoothScroller(recyclerView.context)
        scroller.targetPosition = position
        startSmoothScroll(scroller)
    }
}
