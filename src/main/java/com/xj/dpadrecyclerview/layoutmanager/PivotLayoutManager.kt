package com.xj.dpadrecyclerview.layoutmanager

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.xj.dpadrecyclerview.DpadViewHolder
import com.xj.dpadrecyclerview.ParentAlignment

/**
 * Grid/linear layout manager of DpadRecyclerView: it keeps track of the selected (focused)
 * position, scrolls the selected item to the keyline of the [ParentAlignment] and can keep focus
 * from leaving the list at its first or last row.
 */
open class PivotLayoutManager @JvmOverloads constructor(
    context: Context,
    spanCount: Int = 1,
    orientation: Int = RecyclerView.VERTICAL,
    reverseLayout: Boolean = false
) : GridLayoutManager(context, spanCount, orientation, reverseLayout) {

    var parentAlignment = ParentAlignment()
    private var pivotEnabled = true
    private var focusOutFront = true
    private var focusOutBack = true
    private var layoutWhileScrolling = true
    private var focusSelectedAfterLayout = false
    private var recyclerView: RecyclerView? = null

    var selectedPosition = RecyclerView.NO_POSITION
        private set

    /** While false, the list does not scroll vertically. */
    var verticalScrollingAllowed = true

    override fun canScrollVertically(): Boolean = verticalScrollingAllowed && super.canScrollVertically()

    /** Space between the list's left padding edge and the child's decorated left; negative when cut off. */
    fun getLeftOffset(child: View): Int = getDecoratedLeft(child) - paddingLeft

    /** Space between the child's decorated right and the list's right padding edge; negative when cut off. */
    fun getRightOffset(child: View): Int = width - paddingRight - getDecoratedRight(child)

    override fun onAttachedToWindow(view: RecyclerView) {
        super.onAttachedToWindow(view)
        recyclerView = view
    }

    override fun onDetachedFromWindow(view: RecyclerView, recycler: RecyclerView.Recycler) {
        super.onDetachedFromWindow(view, recycler)
        recyclerView = null
    }

    override fun generateDefaultLayoutParams(): RecyclerView.LayoutParams =
        DpadLayoutParams(super.generateDefaultLayoutParams())

    override fun generateLayoutParams(c: Context, attrs: AttributeSet): RecyclerView.LayoutParams =
        DpadLayoutParams(c, attrs)

    override fun generateLayoutParams(lp: ViewGroup.LayoutParams): RecyclerView.LayoutParams =
        DpadLayoutParams(lp)

    override fun checkLayoutParams(lp: RecyclerView.LayoutParams?): Boolean = lp is DpadLayoutParams

    override fun addView(child: View, index: Int) {
        super.addView(child, index)
        val lp = child.layoutParams as DpadLayoutParams
        lp.spanGroupIndex = spanSizeLookup.getSpanGroupIndex(lp.viewLayoutPosition, spanCount)
    }

    fun getCurrentPosition(): Int = selectedPosition

    fun setPivotEnabled(enabled: Boolean) {
        pivotEnabled = enabled
    }

    fun setFocusOutEnabled(enabled: Boolean) {
        setFocusOutAllowed(enabled, enabled)
    }

    fun setFocusOutAllowed(throughFront: Boolean, throughBack: Boolean) {
        focusOutFront = throughFront
        focusOutBack = throughBack
    }

    /** The list is laid out while it scrolls whatever is set here; kept for the callers. */
    fun setLayoutWhileScrollingEnabled(enabled: Boolean) {
        layoutWhileScrolling = enabled
    }

    fun isLayoutReversed(): Boolean = reverseLayout

    /** Selects [position]; its item gets focus once laid out when the list holds focus. */
    fun selectPosition(position: Int, smooth: Boolean) {
        val rv = recyclerView
        val view = findViewByPosition(position)
        if (view != null && rv != null && rv.hasFocus()) {
            view.requestFocus()
            return
        }
        changeSelection(position)
        focusSelectedAfterLayout = true
        if (smooth && rv != null) rv.smoothScrollToPosition(position) else scrollToPosition(position)
    }

    override fun onLayoutCompleted(state: RecyclerView.State?) {
        super.onLayoutCompleted(state)
        if (focusSelectedAfterLayout) {
            val view = findViewByPosition(selectedPosition) ?: return
            focusSelectedAfterLayout = false
            if (recyclerView?.hasFocus() == true) view.requestFocus()
        }
    }

    private fun changeSelection(position: Int) {
        if (position == selectedPosition) return
        val rv = recyclerView
        val old = findViewByPosition(selectedPosition)?.let { rv?.getChildViewHolder(it) }
        selectedPosition = position
        (old as? DpadViewHolder)?.onViewHolderDeselected()
        val holder = findViewByPosition(position)?.let { rv?.getChildViewHolder(it) }
        (holder as? DpadViewHolder)?.onViewHolderSelected()
    }

    override fun onRequestChildFocus(
        parent: RecyclerView, state: RecyclerView.State, child: View, focused: View?
    ): Boolean {
        changeSelection(getPosition(child))
        return super.onRequestChildFocus(parent, state, child, focused)
    }

    override fun requestChildRectangleOnScreen(
        parent: RecyclerView, child: View, rect: Rect, immediate: Boolean, focusedChildVisible: Boolean
    ): Boolean {
        if (!pivotEnabled || parentAlignment.edge == ParentAlignment.Edge.NONE) {
            return super.requestChildRectangleOnScreen(parent, child, rect, immediate, focusedChildVisible)
        }
        val horizontal = orientation == RecyclerView.HORIZONTAL
        val size = if (horizontal) width - paddingLeft - paddingRight else height - paddingTop - paddingBottom
        val fractionPart = if (parentAlignment.isFractionEnabled) (size * parentAlignment.fraction).toInt() else 0
        val keyline = (if (horizontal) paddingLeft else paddingTop) + parentAlignment.offset + fractionPart
        val center = if (horizontal) (getDecoratedLeft(child) + getDecoratedRight(child)) / 2
        else (getDecoratedTop(child) + getDecoratedBottom(child)) / 2
        val delta = center - keyline
        if (delta == 0) return false
        val dx = if (horizontal) delta else 0
        val dy = if (horizontal) 0 else delta
        if (immediate) parent.scrollBy(dx, dy) else parent.smoothScrollBy(dx, dy)
        (parent.getChildViewHolder(child) as? DpadViewHolder)?.onViewHolderSelectedAndAligned()
        return true
    }

    override fun onInterceptFocusSearch(focused: View, direction: Int): View? {
        if (focusOutFront && focusOutBack) return null
        val item = findContainingItemView(focused) ?: return null
        val position = getPosition(item)
        val horizontal = orientation == RecyclerView.HORIZONTAL
        val towardsEnd = when (direction) {
            View.FOCUS_DOWN -> if (horizontal) return null else !reverseLayout
            View.FOCUS_UP -> if (horizontal) return null else reverseLayout
            View.FOCUS_RIGHT -> if (horizontal) !reverseLayout else return null
            View.FOCUS_LEFT -> if (horizontal) reverseLayout else return null
            else -> return null
        }
        val group = spanSizeLookup.getSpanGroupIndex(position, spanCount)
        val lastGroup = spanSizeLookup.getSpanGroupIndex(itemCount - 1, spanCount)
        if (towardsEnd && !focusOutBack && group == lastGroup) return focused
        if (!towardsEnd && !focusOutFront && group == 0) return focused
        return null
    }
}
