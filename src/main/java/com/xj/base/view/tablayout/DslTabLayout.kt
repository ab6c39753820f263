package com.xj.base.view.tablayout

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

/**
 * A row of tabs: each child view is a tab. A click selects it; the selected tab is drawn in
 * [DslTabLayoutConfig.tabTextColorSelect] and underlined by [tabIndicator], and the config's
 * callbacks and a bound ViewPager delegate hear of each change.
 */
open class DslTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    var currentItemIndex = -1
        private set

    val tabLayoutConfig = DslTabLayoutConfig(this)
    val tabIndicator = DslTabIndicator()
    val dslSelector = DslSelector()

    /** Set by a ViewPager delegate's install, so that tab selection turns its pages. */
    var _viewPagerDelegate: ViewPagerDelegate? = null

    init {
        orientation = HORIZONTAL
        setWillNotDraw(false)
    }

    fun configTabLayoutConfig(config: DslTabLayoutConfig.() -> Unit) {
        tabLayoutConfig.config()
        dslSelector.updateStyle()
    }

    override fun onViewAdded(child: View) {
        super.onViewAdded(child)
        child.setOnClickListener { setCurrentItem(indexOfChild(it), notify = true, fromUser = true) }
        if (currentItemIndex < 0) setCurrentItem(0, notify = false) else dslSelector.updateStyle()
    }

    override fun onViewRemoved(child: View) {
        super.onViewRemoved(child)
        if (childCount == 0) currentItemIndex = -1
        else if (currentItemIndex >= childCount) currentItemIndex = childCount - 1
    }

    /** Selects the tab at [index]; selecting the current tab again reports a reselect. */
    @JvmOverloads
    fun setCurrentItem(index: Int, notify: Boolean = true, fromUser: Boolean = false) {
        if (index !in 0 until childCount) return
        val from = currentItemIndex
        val reselect = from == index
        currentItemIndex = index
        dslSelector.updateStyle()
        if (!notify) return
        val fromView = if (from in 0 until childCount) getChildAt(from) else null
        tabLayoutConfig.onSelectViewChange(fromView, listOf(getChildAt(index)), reselect, fromUser)
        tabLayoutConfig.onSelectIndexChange(from, listOf(index), reselect, fromUser)
    }

    override fun dispatchDraw(canvas: Canvas) {
        super.dispatchDraw(canvas)
        val tab = if (currentItemIndex in 0 until childCount) getChildAt(currentItemIndex) else return
        tabIndicator.draw(canvas, tab)
    }

    inner class DslSelector {
        /** Colours each tab's text for its selection state and redraws the indicator. */
        fun updateStyle() {
            for (i in 0 until childCount) {
                val child = getChildAt(i)
                child.isSelected = i == currentItemIndex
                (child as? TextView)?.setTextColor(
                    if (i == currentItemIndex) tabLayoutConfig.tabTextColorSelect else tabLayoutConfig.tabTextColor
                )
            }
            invalidate()
        }
    }

    /** The bar drawn under the selected tab. */
    inner class DslTabIndicator {
        var indicatorColor = Color.WHITE
            set(value) {
                field = value
                invalidate()
            }
        var indicatorHeight = (3 * resources.displayMetrics.density)
        private val paint = Paint(Paint.ANTI_ALIAS_FLAG)

        internal fun draw(canvas: Canvas, tab: View) {
            paint.color = indicatorColor
            val inset = tab.width / 4f
            canvas.drawRect(tab.left + inset, height - indicatorHeight, tab.right - inset, height.toFloat(), paint)
        }
    }

    class LayoutParams : LinearLayout.LayoutParams {
        constructor(width: Int, height: Int) : super(width, height)
        constructor(source: ViewGroup.LayoutParams) : super(source)
    }
}

/** What a tab layout shows and whom it tells of selection changes. */
class DslTabLayoutConfig(val tabLayout: DslTabLayout) {
    var tabTextColor = Color.GRAY
    var tabTextColorSelect = Color.WHITE

    /** (from view, selected views, reselect, from user) */
    var onSelectViewChange: (View?, List<View>, Boolean, Boolean) -> Unit = { _, _, _, _ -> }

    /** (from index, selected indexes, reselect, from user); unless replaced, it turns the pager. */
    var onSelectIndexChange: (Int, List<Int>, Boolean, Boolean) -> Unit = { from, selected, reselect, fromUser ->
        tabLayout._viewPagerDelegate?.onSetCurrentItem(from, selected.first(), reselect, fromUser)
    }

    fun onSelectIndexChange(action: (Int, List<Int>, Boolean, Boolean) -> Unit) {
        onSelectIndexChange = action
    }
}

/** Turns a pager when a tab is selected. */
interface ViewPagerDelegate {
    fun onSetCurrentItem(fromIndex: Int, toIndex: Int, reselect: Boolean, fromUser: Boolean)
}
