package com.xj.prilefen.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

/**
 * A row of text tabs that keys and touch can move through. The selected tab is shown selected,
 * the focused one on a lighter ground with a white word;
 * unless it may leave at the bottom, focus stays in the row when moving down.
 */
class CommonGameLibraryTabLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {
    private var canOutOfBottom = false
    private var onTabSelect: ((Int, String) -> Unit)? = null
    private var onTabFocus: ((Int, View, Boolean) -> Unit)? = null

    init {
        orientation = HORIZONTAL
    }

    fun setCanOutOfBottom(can: Boolean) {
        canOutOfBottom = can
    }

    fun setOnTabSelectListener(listener: (Int, String) -> Unit): CommonGameLibraryTabLayout {
        onTabSelect = listener
        return this
    }

    fun setOnTabFocusListener(listener: (Int, View, Boolean) -> Unit): CommonGameLibraryTabLayout {
        onTabFocus = listener
        return this
    }

    fun setTabs(titles: List<String>) {
        removeAllViews()
        titles.forEachIndexed { index, title ->
            addView(TextView(context).apply {
                text = title
                gravity = Gravity.CENTER
                setPadding(32, 12, 32, 12)
                isFocusable = true
                isClickable = true
                setTextColor(Color.WHITE)
                setOnClickListener { onTabSelect?.invoke(index, title) }
                setOnFocusChangeListener { v, hasFocus ->
                    v.setBackgroundColor(if (hasFocus) context.getColor(com.xj.common.R.color.comm_l_bg_color_5A6375) else Color.TRANSPARENT)
                    setTextColor(wordColor(v, hasFocus))
                    onTabFocus?.invoke(index, v, hasFocus)
                }
            })
        }
    }

    fun setSelected(index: Int) {
        for (i in 0 until childCount) getChildAt(i).isSelected = i == index
        for (i in 0 until childCount) (getChildAt(i) as? TextView)?.setTextColor(wordColor(getChildAt(i), getChildAt(i).isFocused))
    }

    /** White when focused or selected, or while no tab is selected; grey otherwise. */
    private fun wordColor(tab: View, focused: Boolean) =
        if (focused || tab.isSelected || (0 until childCount).none { getChildAt(it).isSelected }) Color.WHITE else Color.GRAY

    override fun focusSearch(focused: View?, direction: Int): View? {
        if (direction == View.FOCUS_DOWN && !canOutOfBottom) return focused
        return super.focusSearch(focused, direction)
    }
}
