package com.xj.module_pcstream.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import android.widget.SeekBar
import androidx.databinding.DataBindingUtil
import com.xj.base.ext.gone
import com.xj.base.ext.visible
import com.xj.module_pcstream.R
import com.xj.module_pcstream.databinding.PcSettingSliderItemBinding
import com.xj.module_pcstream.mode.entity.PcSettingItemEntity

/**
 * A setting row with a slider from 0 to its maximum: the first item's value is the position. A
 * move by the user writes the value and hands the list to the commit callback; the set calls
 * only move the slider.
 */
class SettingSliderItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val binding = DataBindingUtil.inflate<PcSettingSliderItemBinding>(
        LayoutInflater.from(context), R.layout.pc_setting_slider_item, this, true
    )
    private var commitCallback: (MutableList<PcSettingItemEntity>) -> Unit = { }
    private var items: MutableList<PcSettingItemEntity> = mutableListOf()
    private var suffix = ""

    init {
        binding.videoBitrateSlider.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                showValue()
                if (!fromUser) return
                items.firstOrNull()?.value = progress.toString()
                commitCallback(items)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}

            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })
    }

    fun initSlider(title: String, value: Float, max: Int) = setup(title, value, max, "")

    fun setup(title: String, value: Number, max: Int, suffix: String) {
        this.suffix = suffix
        binding.videoBitrateTitleTv.text = title
        binding.videoBitrateSlider.max = max
        binding.sliderLeftValueTv.text = "0$suffix"
        binding.videoBitrateSlider.progress = value.toInt()
        showValue()
    }

    fun setDataConfig(dataList: MutableList<PcSettingItemEntity>) {
        items = dataList
    }

    fun setCommitCallback(callback: (MutableList<PcSettingItemEntity>) -> Unit) {
        commitCallback = callback
    }

    fun setSliderValue(value: Float) {
        binding.videoBitrateSlider.progress = value.toInt()
        items.firstOrNull()?.value = value.toInt().toString()
        showValue()
    }

    fun setProgressValue(value: Int) = setSliderValue(value.toFloat())

    fun requestListFocus() {
        binding.videoBitrateSlider.requestFocus()
    }

    fun setEnabledState(enable: Boolean) {
        binding.videoBitrateSlider.isEnabled = enable
        alpha = if (enable) 1f else 0.5f
        if (enable) binding.enableView.gone() else binding.enableView.visible()
    }

    private fun showValue() {
        binding.sliderRightValueTv.text = "${binding.videoBitrateSlider.progress}$suffix"
    }
}
