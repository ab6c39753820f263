/*
 * Shows three input settings as switch views: touchscreen as trackpad, forward and back mouse
 * buttons, and absolute mouse mode. Each switch is backed by a list held in the activity-scoped
 * PcStreamSettingVM, and the first entry's isSelected is the on/off value. initView loads every
 * value from the default shared preferences through a PrefsSettingUtils toggle call, marks the
 * first entry, and configures the view. Commits write the list back to the view model and pass the
 * selection to the matching done call. resetAction first makes all three done calls with null and
 * only then reads and refreshes, so every switch reflects the preferences after the reset.
 */
package com.xj.module_pcstream.fragment

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.preference.PreferenceManager
import com.xj.base.base.fragment.BaseVmFragment
import com.xj.base.base.viewmodel.BaseViewModel
import com.xj.base.ext.gone
import com.xj.module_pcstream.R
import com.xj.module_pcstream.databinding.PcStreamInputSettingFragmentBinding
import com.xj.module_pcstream.vm.PcStreamSettingVM

class InputSettingsFragment :
    BaseVmFragment<BaseViewModel, PcStreamInputSettingFragmentBinding>() {

    companion object

    /**
     * Shared through the activity, so list state is not lost when this fragment's view is
     * recreated.
     */
    private val settingVM by activityViewModels<PcStreamSettingVM>()

    // Passes null for each setting, then reloads the switches from the preferences
    val resetAction: () -> Unit = {
        val mPrefs =
            PreferenceManager.getDefaultSharedPreferences(requireContext())
        PrefsSettingUtils.run {
            // All three null calls finish before any read, so no switch is refreshed from a
            // preference that has not been reset yet.
            doneMouseEmulationModeSwitch(mPrefs, null)
            doneForwardBackwardButtonModeSwitch(mPrefs, null)
            doneAbsoluteMouseModeSwitch(mPrefs, null)
            // first() throws NoSuchElementException if the list is empty; only its first entry is
            // ever read or written here.
            val touchScreenAsTrackpadList = settingVM.getTouchScreenAsTrackpadList()
            touchScreenAsTrackpadList.first().isSelected = toggleMouseEmulationModeSwitch(mPrefs)
            binding.touchScreenAsTrackpadSwitchView.subView(touchScreenAsTrackpadList)
            val forwardBackwardMouseList = settingVM.getForwardBackwardMouseList()
            forwardBackwardMouseList.first().isSelected = toggleForwardBackwardButtonModeSwitch(mPrefs)
            binding.forwardBackwardMouseSwitchView.subView(forwardBackwardMouseList)
            // Runs even when the absolute mouse switch is hidden, so its preference is reset and
            // its view refreshed regardless.
            val mouseRemoteDesktopList = settingVM.getMouseRemoteDesktopList()
            mouseRemoteDesktopList.first().isSelected = toggleAbsoluteMouseModeSwitch(mPrefs)
            binding.mouseRemoteDesktopSwitchView.subView(mouseRemoteDesktopList)
        }
    }


    override fun initView(savedInstanceState: Bundle?) {
        // Focus landing on the container moves on to the first switch.
        binding.customFocusGroup.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.touchScreenAsTrackpadSwitchView.requestFocus()
            }
        }
        // The absolute mouse mode switch is hidden on NVIDIA Shield devices
        if (activity!!.packageManager.hasSystemFeature("com.nvidia.feature.shield")) {
            // Hiding only removes the view from layout; the setup below still configures it and
            // still attaches its commit callback.
            binding.mouseRemoteDesktopSwitchView.gone()
        }
        // Same default preferences that resetAction uses, so the initial reads and the reset
        // affect the same stored values.
        val mPrefs =
            PreferenceManager.getDefaultSharedPreferences(requireContext())
        binding.touchScreenAsTrackpadSwitchView.apply {
            val sendMouseClicks = PrefsSettingUtils.toggleMouseEmulationModeSwitch(mPrefs)
            // Set before setDataConfig so each view is built showing the stored value.
            settingVM.getTouchScreenAsTrackpadList()
                .first().isSelected = sendMouseClicks
            setTitle(resources.getString(R.string.title_checkbox_touchscreen_trackpad))
            setDesc(resources.getString(R.string.summary_checkbox_touchscreen_trackpad))
            setDataConfig(settingVM.getTouchScreenAsTrackpadList())
            // it is the list the view commits; the view model is updated before the preference
            // write.
            setCommitCallback {
                settingVM.setTouchScreenAsTrackpadList(it)
                PrefsSettingUtils.doneMouseEmulationModeSwitch(mPrefs, it.first().isSelected)
            }
        }

        binding.forwardBackwardMouseSwitchView.apply {
            val sendForwardBackward = PrefsSettingUtils.toggleForwardBackwardButtonModeSwitch(mPrefs)
            settingVM.getForwardBackwardMouseList()
                .first().isSelected = sendForwardBackward
            setTitle(resources.getString(R.string.title_checkbox_mouse_nav_buttons))
            setDesc(resources.getString(R.string.summary_checkbox_mouse_nav_buttons))
            setDataConfig(settingVM.getForwardBackwardMouseList())
            setCommitCallback {
                settingVM.setForwardBackwardMouseList(it)
                PrefsSettingUtils.doneForwardBackwardButtonModeSwitch(mPrefs, it.first().isSelected)
            }
        }

        binding.mouseRemoteDesktopSwitchView.apply {
            // Read even on devices where the view is hidden, keeping the view model list in step
            // with preferences.
            val absoluteMouseMode = PrefsSettingUtils.toggleAbsoluteMouseModeSwitch(mPrefs)
            settingVM.getMouseRemoteDesktopList()
                .first().isSelected = absoluteMouseMode
            setTitle(resources.getString(R.string.title_checkbox_absolute_mouse_mode))
            setDesc(resources.getString(R.string.summary_checkbox_absolute_mouse_mode))
            setDataConfig(settingVM.getMouseRemoteDesktopList())
            setCommitCallback {
                settingVM.setMouseRemoteDesktopList(it)
                PrefsSettingUtils.doneAbsoluteMouseModeSwitch(mPrefs, it.first().isSelected)
            }
        }
    }

    override fun createObserver() {
    }

    override fun initData() {
    }

    override fun getLayoutId(): Int {
        return R.layout.pc_stream_input_setting_fragment
    }

    override fun getVariableId(): Int {
        return -1
    }

}
