package com.xj.landscape.launcher.ui.setting.tab

import android.os.Bundle
import com.drake.channel.receiveEvent
import com.xj.base.base.fragment.BaseVmFragment
import com.xj.base.base.viewmodel.BaseViewModel
import com.xj.landscape.launcher.R
import com.xj.landscape.launcher.data.model.vo.SettingItemVo
import com.xj.landscape.launcher.databinding.LlauncherFragmentRecordFpsSettingBinding
import com.xj.landscape.launcher.event.ResetSettingTabItemSelectPositionEvent
import com.xj.landscape.launcher.screen.record.ScreenRecordVideoConfig
import com.xj.landscape.launcher.ui.setting.adapter.NotificationSettingFragmentAdapter

/**
 * Recording bitrate page of the settings (opened from the recording tab): one checked row, the
 * bitrate ScreenRecordVideoConfig records with; a click stores the row's rate.
 */
class RecordBitrateSettingFragment : BaseVmFragment<BaseViewModel, LlauncherFragmentRecordFpsSettingBinding>() {

    private val rates = intArrayOf(24_000_000, 20_000_000, 16_000_000, 10_000_000)
    private val settingItems = rates.mapIndexed { i, rate -> SettingItemVo(i + 1, "${rate / 1_000_000}Mbps", checkModel = 2) }
    private val adapter = NotificationSettingFragmentAdapter({ _, _ -> }, ::onItemClick)

    override fun layoutId(): Int = R.layout.llauncher_fragment_record_fps_setting

    override fun initView(savedInstanceState: Bundle?) {
        mDataBind.recordFpsTipTv.text = getString(R.string.llauncher_setting_record_title3)
        mDataBind.recyclerView.adapter = adapter
        adapter.submitList(settingItems)
    }

    override fun lazyLoadData() {
        receiveEvent<ResetSettingTabItemSelectPositionEvent> { adapter.selectedPosition = -1 }
    }

    override fun onResume() {
        super.onResume()
        showChecked(rates.indexOf(ScreenRecordVideoConfig.getBitRate()))
    }

    private fun onItemClick(position: Int) {
        ScreenRecordVideoConfig.setBitRate(rates[position])
        ScreenRecordVideoConfig.saveConfig()
        showChecked(position)
    }

    private fun showChecked(position: Int) {
        settingItems.forEachIndexed { i, item -> item.checkModel = if (i == position) 1 else 2 }
        adapter.notifyItemRangeChanged(0, settingItems.size)
    }
}
