package com.xj.common.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.KeyEvent
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

/**
 * A row of choices, each a picture and/or a text; the focused choice shows its focus picture on a
 * lighter ground, the selected one is highlighted, and clicking (or A/center) selects it and
 * tells the listener.
 */
class PicOrTextFocusSelectLinearLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    /** One choice: [pic]/[picFocus] are drawable ids (0 for none). */
    data class PicItem(
        val id: Int,
        val pic: Int = 0,
        val picFocus: Int = 0,
        val text: String = "",
        var selected: Boolean = false
    )

    private val items = mutableListOf<PicItem>()
    private var selectListener: ((PicItem) -> Unit)? = null

    init {
        orientation = HORIZONTAL
    }

    fun setSelectListener(listener: (PicItem) -> Unit) {
        selectListener = listener
    }

    /**
     * Shows [data]. With [updateView] false and the same number of choices, the existing views are
     * kept and only their state is refreshed.
     */
    fun setData(data: List<PicItem>, updateView: Boolean = true, itemSpacing: Int = 0) {
        val rebuild = updateView || data.size != items.size
        items.clear()
        items.addAll(data)
        if (rebuild) {
            removeAllViews()
            data.forEachIndexed { index, _ -> addView(createItemView(index, itemSpacing)) }
        }
        refresh()
    }

    private fun createItemView(index: Int, spacing: Int): LinearLayout = LinearLayout(context).apply {
        orientation = VERTICAL
        gravity = Gravity.CENTER
        isFocusable = true
        isClickable = true
        val pad = (6 * resources.displayMetrics.density).toInt()
        setPadding(2 * pad, pad, 2 * pad, pad)
        layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
            if (index > 0) marginStart = spacing
        }
        addView(ImageView(context))
        addView(TextView(context).apply { gravity = Gravity.CENTER })
        setOnClickListener { select(index) }
        setOnKeyListener { _, keyCode, event ->
            val confirm = keyCode == KeyEvent.KEYCODE_BUTTON_A || keyCode == KeyEvent.KEYCODE_DPAD_CENTER
            if (confirm && event.action == KeyEvent.ACTION_UP) select(index)
            confirm
        }
        setOnFocusChangeListener { _, _ -> refresh() }
    }

    private fun select(index: Int) {
        items.forEachIndexed { i, item -> item.selected = i == index }
        refresh()
        selectListener?.invoke(items[index])
    }

    private fun refresh() {
        items.forEachIndexed { i, item ->
            val view = getChildAt(i) as? LinearLayout ?: return@forEachIndexed
            val image = view.getChildAt(0) as ImageView
            val text = view.getChildAt(1) as TextView
            val pic = if (view.hasFocus() && item.picFocus != 0) item.picFocus else item.pic
            image.visibility = if (pic == 0) GONE else VISIBLE
            if (pic != 0) image.setImageResource(pic)
            text.visibility = if (item.text.isEmpty()) GONE else VISIBLE
            text.text = item.text
            text.setTextColor(if (item.selected) Color.WHITE else Color.LTGRAY)
            view.alpha = if (item.selected || view.hasFocus()) 1f else 0.6f
            view.setBackgroundColor(if (view.hasFocus()) context.getColor(com.xj.common.R.color.comm_l_bg_color_5A6375) else Color.TRANSPARENT)
        }
    }
}
