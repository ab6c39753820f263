package com.xj.module_pcstream.view

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.models
import com.xj.module_pcstream.mode.entity.PcSettingTitleEntity

/**
 * The settings menu: up and down move the selection (selectStatus 1) and report its position to
 * the select listener; right moves the focus to the page.
 */
class PcStreamTitleFocusRv @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {

    private var adapterCount = 0
    private var selectedPosition = 0
    private var selectListener: ((position: Int) -> Unit)? = null

    fun setMAdapterCount(count: Int) {
        adapterCount = count
    }

    fun setOnSelectListener(block: (position: Int) -> Unit) {
        selectListener = block
    }

    fun selectItem(item: PcSettingTitleEntity) {
        val position = models?.indexOf(item) ?: -1
        if (position >= 0) select(position)
        requestFocus()
    }

    private fun select(position: Int) {
        models?.forEachIndexed { index, model ->
            (model as PcSettingTitleEntity).selectStatus = if (index == position) 1 else 0
        }
        adapter?.notifyDataSetChanged()
        scrollToPosition(position)
        selectedPosition = position
        selectListener?.invoke(position)
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        if (hasFocus() && event.action == KeyEvent.ACTION_DOWN) {
            when (event.keyCode) {
                KeyEvent.KEYCODE_DPAD_DOWN -> {
                    if (selectedPosition < adapterCount - 1) select(selectedPosition + 1)
                    return true
                }
                KeyEvent.KEYCODE_DPAD_UP -> {
                    if (selectedPosition > 0) select(selectedPosition - 1)
                    return true
                }
            }
        }
        return super.dispatchKeyEvent(event)
    }

    override fun focusSearch(direction: Int): View? = when (direction) {
        FOCUS_UP, FOCUS_DOWN -> this
        else -> super.focusSearch(direction)
    }
}
