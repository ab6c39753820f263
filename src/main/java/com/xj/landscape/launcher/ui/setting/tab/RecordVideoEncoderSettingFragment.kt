package com.xj.landscape.launcher.ui.setting.tab

import android.media.MediaRecorder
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
 * Recording encoder page of the settings (opened from the recording tab): HEVC or H.264, the one
 * ScreenRecordVideoConfig records with checked (any other stored value counts as H.264).
 */
class RecordVideoEncoderSettingFragment : BaseVmFragment<BaseViewModel, LlauncherFragmentRecordFpsSettingBinding>() {

    private val encoders = intArrayOf(MediaRecorder.VideoEncoder.HEVC, MediaRecorder.VideoEncoder.H264)
    private val settingItems by lazy {
        listOf(
            SettingItemVo(1, getString(R.string.llauncher_setting_record_encoder_hevc), checkModel = 2),
            SettingItemVo(2, getString(R.string.llauncher_setting_record_encoder_h264), checkModel = 2)
        )
    }
    private val adapter = NotificationSettingFragmentAdapter({ _, _ -> }, ::onItemClick)

    override fun layoutId(): Int = R.layout.llauncher_fragment_record_fps_setting

    override fun initView(savedInstanceState: Bundle?) {
        mDataBind.recordFpsTipTv.text = getString(R.string.llauncher_setting_record_title2)
        mDataBind.recyclerView.adapter = adapter
        adapter.submitList(settingItems)
    }

    override fun lazyLoadData() {
        receiveEvent<ResetSettingTabItemSelectPositionEvent> { adapter.selectedPosition = -1 }
    }

    override fun onResume() {
        super.onResume()
        showChecked(if (ScreenRecordVideoConfig.getEncodeType() == MediaRecorder.VideoEncoder.HEVC) 0 else 1)
    }

    private fun onItemClick(position: Int) {
        ScreenRecordVideoConfig.setEncodeType(encoders[position])
        ScreenRecordVideoConfig.saveConfig()
        showChecked(position)
    }

    private fun showChecked(position: Int) {
        settingItems.forEachIndexed { i, item -> item.checkModel = if (i == position) 1 else 2 }
        adapter.notifyItemRangeChanged(0, settingItems.size)
    }
}
