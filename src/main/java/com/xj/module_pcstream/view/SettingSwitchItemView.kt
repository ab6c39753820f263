package com.xj.module_pcstream.view

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.xj.common.utils.setThrottledClickListener
import com.xj.module_pcstream.R
import com.xj.module_pcstream.databinding.PcSettingSwitchItemBinding
import com.xj.module_pcstream.mode.entity.PcSettingItemEntity

/**
 * A setting row with an on/off switch: the first item of its list is the state. A click turns it
 * over and hands the list to the commit callback; the refresh calls only redraw.
 */
class SettingSwitchItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val binding = DataBindingUtil.inflate<PcSettingSwitchItemBinding>(
        LayoutInflater.from(context), R.layout.pc_setting_switch_item, this, true
    )
    private var commitCallback: (MutableList<PcSettingItemEntity>) -> Unit = { }
    private var items: MutableList<PcSettingItemEntity> = mutableListOf()
    private var interception = false

    init {
        binding.rootItemLayout.setThrottledClickListener { toggle() }
        // While intercepting, left and right stay on this row instead of moving the focus away.
        binding.rootItemLayout.setOnKeyListener { _, keyCode, _ ->
            interception && (keyCode == KeyEvent.KEYCODE_DPAD_LEFT || keyCode == KeyEvent.KEYCODE_DPAD_RIGHT)
        }
    }

    fun setTitle(title: String) {
        binding.titleTv.text = title
    }

    fun setDesc(desc: String) {
        binding.descTv.text = desc
    }

    fun setDataConfig(dataList: MutableList<PcSettingItemEntity>) {
        items = dataList
        showState()
    }

    fun refreshDataConfig(dataList: MutableList<PcSettingItemEntity>) = setDataConfig(dataList)

    fun refreshItems(dataList: MutableList<PcSettingItemEntity>) = setDataConfig(dataList)

    fun subView(dataList: MutableList<PcSettingItemEntity>) = setDataConfig(dataList)

    fun setData(dataList: MutableList<PcSettingItemEntity>) = setDataConfig(dataList)

    fun setCommitCallback(callback: (MutableList<PcSettingItemEntity>) -> Unit) {
        commitCallback = callback
    }

    /** Shows the switch on or off without committing. */
    fun setChecked(checked: Boolean) {
        items.firstOrNull()?.isSelected = checked
        showState()
    }

    /** A disabled row takes no click and shows dimmed, as SettingFlowItemView's disabled state. */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        binding.rootItemLayout.isEnabled = enabled
        alpha = if (enabled) 1f else 0.5f
    }

    fun setInterception(intercept: Boolean) {
        interception = intercept
    }

    fun requestItemFocus() {
        binding.rootItemLayout.requestFocus()
    }

    private fun toggle() {
        val item = items.firstOrNull() ?: return
        item.isSelected = !item.isSelected
        showState()
        commitCallback(items)
    }

    private fun showState() {
        binding.switchIv.isSelected = items.firstOrNull()?.isSelected == true
    }
}
