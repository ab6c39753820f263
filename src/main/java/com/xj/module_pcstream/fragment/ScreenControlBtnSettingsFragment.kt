package com.xj.module_pcstream.fragment

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.preference.PreferenceManager
import com.xj.base.base.fragment.BaseVmFragment
import com.xj.base.base.viewmodel.BaseViewModel
import com.xj.module_pcstream.R
import com.xj.module_pcstream.databinding.PcStreamScreenControlBtnSettingFragmentBinding
import com.xj.module_pcstream.vm.PcStreamSettingVM

/**
 * On-screen controls page: whether the stream shows its touch controls.
 */
class ScreenControlBtnSettingsFragment :
    BaseVmFragment<BaseViewModel, PcStreamScreenControlBtnSettingFragmentBinding>() {

    private val settingVM by activityViewModels<PcStreamSettingVM>()

    // Clears the setting, then reloads the switch from the preferences
    val restoreDefaults: () -> Unit = {
        val prefs = PreferenceManager.getDefaultSharedPreferences(requireContext())
        PrefsSettingUtils.setShowOnscreenControls(prefs, null)
        val list = settingVM.getOnscreenControlsList()
        list.first().isSelected = PrefsSettingUtils.getShowOnscreenControls(prefs)
        binding.displayScreenControlButtonsSwitchView.refreshItems(list)
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.customFocusGroup.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) binding.displayScreenControlButtonsSwitchView.requestItemFocus()
        }
        val prefs = PreferenceManager.getDefaultSharedPreferences(requireContext())
        binding.displayScreenControlButtonsSwitchView.apply {
            settingVM.getOnscreenControlsList().first().isSelected = PrefsSettingUtils.getShowOnscreenControls(prefs)
            setTitle(resources.getString(R.string.title_checkbox_show_onscreen_controls))
            setDesc(resources.getString(R.string.summary_checkbox_show_onscreen_controls))
            setDataConfig(settingVM.getOnscreenControlsList())
            setCommitCallback {
                settingVM.setOnscreenControlsList(it)
                PrefsSettingUtils.setShowOnscreenControls(prefs, it.first().isSelected)
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.pc_stream_screen_control_btn_setting_fragment
}
