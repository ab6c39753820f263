package com.xj.dpadrecyclerview

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.xj.dpadrecyclerview.layoutmanager.PivotLayoutManager

/**
 * RecyclerView driven by D-pad focus. Orientation, spanCount and reverseLayout come from the
 * RecyclerView attributes; the layout manager is a [PivotLayoutManager] unless the XML names one.
 */
open class DpadRecyclerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = R.attr.dpadRecyclerViewStyle
) : RecyclerView(context, attrs, defStyleAttr) {

    private var focusSearchDisabled = false

    var loopDirection: DpadLoopDirection = DpadLoopDirection.NONE

    init {
        if (layoutManager == null) {
            val props = LayoutManager.getProperties(context, attrs, defStyleAttr, 0)
            layoutManager = createLayoutManager(context, props)
        }
        descendantFocusability = FOCUS_AFTER_DESCENDANTS
    }

    protected open fun createLayoutManager(context: Context, props: LayoutManager.Properties): PivotLayoutManager =
        PivotLayoutManager(context, props.spanCount, props.orientation, props.reverseLayout)

    private val pivot: PivotLayoutManager
        get() = layoutManager as PivotLayoutManager

    var orientation: Int
        get() = pivot.orientation
        set(value) {
            pivot.orientation = value
        }

    var spanCount: Int
        get() = pivot.spanCount
        set(value) {
            pivot.spanCount = value
        }

    fun setSpanSizeLookup(lookup: DpadSpanSizeLookup) {
        pivot.spanSizeLookup = lookup
        requestLayout()
    }

    fun isLayoutReversed(): Boolean = pivot.isLayoutReversed()

    fun setReverseLayout(reverseLayout: Boolean, stackFromEnd: Boolean = false) {
        pivot.reverseLayout = reverseLayout
        pivot.stackFromEnd = stackFromEnd
    }

    fun setParentAlignment(alignment: ParentAlignment) {
        pivot.parentAlignment = alignment
    }

    fun getParentAlignment(): ParentAlignment = pivot.parentAlignment

    fun getSelectedPosition(): Int = pivot.selectedPosition

    fun setSelectedPosition(position: Int) {
        pivot.selectPosition(position, false)
    }

    fun setSelectedPositionSmooth(position: Int) {
        pivot.selectPosition(position, true)
    }

    fun setFocusOutAllowed(throughFront: Boolean, throughBack: Boolean) {
        pivot.setFocusOutAllowed(throughFront, throughBack)
    }

    fun setFocusOutEnabled(throughFront: Boolean, throughBack: Boolean) {
        pivot.setFocusOutAllowed(throughFront, throughBack)
    }

    /** Keeps focus inside the list at the front and/or back edge instead of letting it leave. */
    fun setFocusLoop(throughFront: Boolean, throughBack: Boolean) {
        pivot.setFocusOutAllowed(!throughFront, !throughBack)
    }

    fun setVerticalScrollingAllowed(allowed: Boolean) {
        pivot.verticalScrollingAllowed = allowed
    }

    fun setLayoutWhileScrollingEnabled(enabled: Boolean) {
        pivot.setLayoutWhileScrollingEnabled(enabled)
    }

    /** Sees key events before the focused item; returning true consumes them. */
    var onKeyInterceptListener: ((KeyEvent) -> Boolean)? = null

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        if (onKeyInterceptListener?.invoke(event) == true) return true
        return super.dispatchKeyEvent(event)
    }

    /** While disabled, D-pad focus stays on the focused item. */
    fun setFocusSearchDisabled(disabled: Boolean) {
        focusSearchDisabled = disabled
    }

    override fun focusSearch(focused: View?, direction: Int): View? {
        if (focusSearchDisabled) return focused
        return super.focusSearch(focused, direction)
    }

    /** Focus entering the list lands on the selected item. */
    override fun addFocusables(views: ArrayList<View>, direction: Int, focusableMode: Int) {
        val selected = if (hasFocus()) null else layoutManager?.findViewByPosition(getSelectedPosition())
        if (selected != null && selected.visibility == View.VISIBLE) {
            val sizeBefore = views.size
            selected.addFocusables(views, direction, focusableMode)
            if (views.size > sizeBefore) return
        }
        super.addFocusables(views, direction, focusableMode)
    }

    /**
     * Focus given to the list lands on the selected item, or the first one while none is selected
     * (the children may also hold rows that an item animation is fading out, in any order).
     */
    override fun onRequestFocusInDescendants(direction: Int, previouslyFocusedRect: Rect?): Boolean {
        val selected = layoutManager?.findViewByPosition(maxOf(getSelectedPosition(), 0))
        if (selected != null && selected.requestFocus(direction, previouslyFocusedRect)) return true
        return super.onRequestFocusInDescendants(direction, previouslyFocusedRect)
    }
}
