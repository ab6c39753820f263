package com.xj.module_pcstream.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import com.xj.common.utils.setThrottledClickListener
import com.xj.module_pcstream.R
import com.xj.module_pcstream.databinding.PcSettingTextItemBinding

/** A setting row that is only a title and a description; a click runs the commit callback. */
class SettingTextItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val binding = DataBindingUtil.inflate<PcSettingTextItemBinding>(
        LayoutInflater.from(context), R.layout.pc_setting_text_item, this, true
    )
    private var commitCallback: () -> Unit = { }

    init {
        binding.rootItemLayout.setThrottledClickListener { commitCallback() }
    }

    fun setTitle(title: String) {
        binding.titleTv.text = title
    }

    fun setDesc(desc: String) {
        binding.descTv.text = desc
    }

    fun setCommitCallback(callback: () -> Unit) {
        commitCallback = callback
    }
}
