/*
 * Builds the gamepad settings screen. For each row it reads the stored value from the default
 * SharedPreferences through PrefsSettingUtils, writes it into the first item of the matching list
 * on the activity-scoped PcStreamSettingVM, and binds that list to a custom layout. Each commit
 * callback first hands the edited items back to the view model and then writes the item's value to
 * SharedPreferences. Three rows control whether another row is enabled: handle driver enables USB
 * bind-all, mouse emulation enables the rocker mouse-move selector, and vibration fallback enables
 * the strength slider. This enabled state is set on every commit and once more after setup.
 * refreshAction resets all twelve stored values and then reads each one back into its row.
 */
package com.xj.module_pcstream.fragment

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.preference.PreferenceManager
import com.xj.base.base.fragment.BaseVmFragment
import com.xj.base.base.viewmodel.BaseViewModel
import com.xj.module_pcstream.R
import com.xj.module_pcstream.databinding.PcStreamHandlerSettingFragmentBinding
import com.xj.module_pcstream.vm.PcStreamSettingVM

/**
 * 手柄设置页面
 */
class HandleSettingsFragment : BaseVmFragment<BaseViewModel, PcStreamHandlerSettingFragmentBinding>() {
    /**
     * 共享设置页面的 ViewModel。
     */
    private val settingViewModel: PcStreamSettingVM by activityViewModels()

    /**
     * 将所有手柄设置项恢复为默认值，
     * 然后重新读取 SharedPreferences 刷新界面。
     */
    val refreshAction: () -> Unit = {
        val sp = PreferenceManager.getDefaultSharedPreferences(requireContext())

        // 传入 null 表示恢复默认值
        PrefsSettingUtils.setRockerDeadzone(sp, null)
        PrefsSettingUtils.setAutoCheckHandle(sp, null)
        PrefsSettingUtils.setHandleDriver(sp, null)
        PrefsSettingUtils.setUsbBindAll(sp, null)
        PrefsSettingUtils.setEmulationMouse(sp, null)
        PrefsSettingUtils.setRockerControlsMouseMove(sp, null)
        PrefsSettingUtils.setVibrationFallback(sp, null)
        PrefsSettingUtils.setVibrationStrength(sp, null)
        PrefsSettingUtils.setInvertSkills(sp, null)
        PrefsSettingUtils.setTouchpadMouse(sp, null)
        PrefsSettingUtils.setGamepadMotionSensors(sp, null)
        PrefsSettingUtils.setSensorSupport(sp, null)

        binding.rockerDeadSliderLayout.setProgressValue(PrefsSettingUtils.getRockerDeadzone(sp))

        settingViewModel.autoCheckHandleItems.first().apply {
            // refreshAction calls requireContext() and binding, so it only works while the
            // fragment is attached and its view is inflated. Each block changes the shared item in
            // place and then rebinds the same list with setData. first() throws
            // NoSuchElementException if that list is empty.
            isSelected = PrefsSettingUtils.getAutoCheckHandle(sp)
            binding.autoCheckHandleSwitchLayout.setData(settingViewModel.autoCheckHandleItems)
        }

        settingViewModel.handleDriverItems.first().apply {
            // The driver is restored before USB bind-all, and the enabled state of the USB row is
            // recomputed from the restored driver value, matching the gating set up in initView.
            isSelected = PrefsSettingUtils.getHandleDriver(sp)
            binding.handleDriverSwitchLayout.setData(settingViewModel.handleDriverItems)
        }

        settingViewModel.usbBindAllItems.first().apply {
            isSelected = PrefsSettingUtils.getUsbBindAll(sp)
            binding.supportAndroidHandleSwitchLayout.setData(settingViewModel.usbBindAllItems)
        }
        binding.supportAndroidHandleSwitchLayout.setEnabled(PrefsSettingUtils.getHandleDriver(sp))

        settingViewModel.emulationMouseItems.first().apply {
            // The emulation switch is refreshed here, and the selector's enabled state is
            // recomputed from the reset flag.
            isSelected = PrefsSettingUtils.getEmulationMouse(sp)
            // The rocker mode is re-selected only when the getter returns non-null. If it returns
            // null, the selector keeps whatever choice it was already showing.
            binding.handleEmulationMouseeSwitchLayout.setData(settingViewModel.emulationMouseItems)
        }
        binding.rockerControlsMouseMoveFlowLayout.setEnabledState(PrefsSettingUtils.getEmulationMouse(sp))

        PrefsSettingUtils.getRockerControlsMouseMove(sp)?.also { mode ->
            binding.rockerControlsMouseMoveFlowLayout.selectValue(mode)
        }

        settingViewModel.vibrationFallbackItems.first().apply {
            // The strength value is pushed to the slider before its enabled state is recomputed
            // from the restored fallback flag. This means the slider shows the reset strength even
            // when it is disabled.
            isSelected = PrefsSettingUtils.getVibrationFallback(sp)
            binding.devVibrationEffectSwitchLayout.setData(settingViewModel.vibrationFallbackItems)
        }
        binding.vibrationLevelSliderLayout.setProgressValue(PrefsSettingUtils.getVibrationStrength(sp))
        binding.vibrationLevelSliderLayout.setEnabledState(PrefsSettingUtils.getVibrationFallback(sp))

        settingViewModel.invertSkillsItems.first().apply {
            isSelected = PrefsSettingUtils.getInvertSkills(sp)
            binding.invertSkillsSwitchLayout.setData(settingViewModel.invertSkillsItems)
        }

        settingViewModel.touchpadMouseItems.first().apply {
            isSelected = PrefsSettingUtils.getTouchpadMouse(sp)
            binding.touchpadControlMouseSwitchLayout.setData(settingViewModel.touchpadMouseItems)
        }

        settingViewModel.gamepadMotionSensorsItems.first().apply {
            isSelected = PrefsSettingUtils.getGamepadMotionSensors(sp)
            binding.gamepadMotionSensorsSwitchLayout.setData(settingViewModel.gamepadMotionSensorsItems)
        }

        settingViewModel.sensorSupportItems.first().apply {
            isSelected = PrefsSettingUtils.getSensorSupport(sp)
            binding.sensorSupportSwitchLayout.setData(settingViewModel.sensorSupportItems)
        }
    }

    /**
     * Nothing is loaded here. All reading of preferences and wiring of rows happens in initView.
     */
    override fun initData() {
    }

    /**
     * No listeners are registered here, because every commit callback is attached inside initView.
     */
    override fun initListener() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        // When the outer focus group gains focus, it passes focus straight to the deadzone
        // slider's list, so entering the group lands on the first row.
        binding.customFocusGroup.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.rockerDeadSliderLayout.requestListFocus()
            }
        }

        // This single SharedPreferences instance is captured by every commit callback below. Those
        // callbacks therefore write to the same default preferences file that the getters read.
        val sp = PreferenceManager.getDefaultSharedPreferences(requireContext())

        // 1) Rocker Deadzone (seekbar)
        binding.rockerDeadSliderLayout.apply {
            // Unlike most rows, this one uses firstOrNull. If the deadzone list is empty, the
            // slider gets no setup, no data and no commit callback at all.
            settingViewModel.rockerDeadzoneItems.firstOrNull()?.apply {
                val deadzone = PrefsSettingUtils.getRockerDeadzone(sp)
                // The deadzone is stored on the item as a string. The commit callback parses it
                // back with toInt(), so the slider must leave an integer string in value, or a
                // NumberFormatException is thrown.
                value = deadzone.toString()
                // The current deadzone, 20 and "%" are passed to setup. The vibration slider
                // passes 200 in the same position.
                setup(context.resources.getString(R.string.title_seekbar_deadzone), deadzone, 20, "%")
                setDataConfig(settingViewModel.rockerDeadzoneItems)
                // The view model is updated before the preference is written. If the write throws,
                // the view model already holds the new items.
                setCommitCallback { itemEntities ->
                    settingViewModel.updateRockerDeadzoneItems(itemEntities)
                    itemEntities.first().apply {
                        PrefsSettingUtils.setRockerDeadzone(sp, value.toInt())
                    }
                }
            }
        }

        // 2) Auto Check Handle (toggle)
        binding.autoCheckHandleSwitchLayout.apply {
            setTitle(context.resources.getString(R.string.title_checkbox_multi_controller))
            setDesc(context.resources.getString(R.string.summary_checkbox_multi_controller))
            // If the list is empty, the selection step is skipped but setDataConfig still runs. A
            // later commit would then fail on it.first().
            settingViewModel.autoCheckHandleItems.firstOrNull()?.apply {
                isSelected = PrefsSettingUtils.getAutoCheckHandle(sp)
            }
            setDataConfig(settingViewModel.autoCheckHandleItems)
            setCommitCallback {
                settingViewModel.updateAutoCheckHandleItems(it)
                it.first().apply {
                    PrefsSettingUtils.setAutoCheckHandle(sp, isSelected)
                }
            }
        }

        // 2) Handle Driver (toggle)
        val displayUsbBindAllButtonsEnable = { visible: Boolean ->
            binding.supportAndroidHandleSwitchLayout.setEnabled(visible)
        }
        // displayUsbBindAllButtonsEnable is called from this row's commit callback and once after
        // the USB row is built. Turning the driver off therefore greys out USB bind-all without
        // changing its stored value.
        binding.handleDriverSwitchLayout.apply {
            setTitle(resources.getString(R.string.title_checkbox_xb1_driver))
            setDesc(resources.getString(R.string.summary_checkbox_xb1_driver))
            settingViewModel.handleDriverItems.first().apply {
                isSelected = PrefsSettingUtils.getHandleDriver(sp)
            }
            setDataConfig(settingViewModel.handleDriverItems)
            setCommitCallback {
                settingViewModel.updateHandleDriverItems(it)
                it.first().apply {
                    PrefsSettingUtils.setHandleDriver(sp,isSelected)
                    // The enabled state comes from reading the preference back, not from
                    // isSelected. This keeps the USB row in step with whatever value was actually
                    // stored.
                    displayUsbBindAllButtonsEnable(PrefsSettingUtils.getHandleDriver(sp))
                }
            }
        }
        // 2) USB Bind All (toggle)
        binding.supportAndroidHandleSwitchLayout.apply {
            setTitle(resources.getString(R.string.title_checkbox_usb_bind_all))
            setDesc(resources.getString(R.string.summary_checkbox_usb_bind_all))
            settingViewModel.usbBindAllItems.first().apply {
                isSelected = PrefsSettingUtils.getUsbBindAll(sp)
            }
            setDataConfig(settingViewModel.usbBindAllItems)
            setCommitCallback {
                settingViewModel.updateUsbBindAllItems(it)
                it.first().apply {
                    PrefsSettingUtils.setUsbBindAll(sp,isSelected)
                }
            }
        }
        // This runs after both rows are configured, so the USB row's enabled state matches the
        // stored driver value as soon as the screen opens.
        displayUsbBindAllButtonsEnable(PrefsSettingUtils.getHandleDriver(sp))
        // 2) Mouse Emulation (toggle)
        val displayAnalogScrollingButtonsEnable = { visible: Boolean ->
            binding.rockerControlsMouseMoveFlowLayout.setEnabledState(visible)
        }
        binding.handleEmulationMouseeSwitchLayout.apply {
            settingViewModel.emulationMouseItems.first().apply {
                isSelected = PrefsSettingUtils.getEmulationMouse(sp)
            }
            setTitle(resources.getString(R.string.title_checkbox_mouse_emulation))
            setDesc(resources.getString(R.string.summary_checkbox_mouse_emulation))
            setDataConfig(settingViewModel.emulationMouseItems)
            setCommitCallback {
                settingViewModel.updateEmulationMouseItems(it)
                it.first().apply {
                    PrefsSettingUtils.setEmulationMouse(sp,isSelected)
                    // The enabled state of the rocker mouse-move selector follows the stored
                    // emulation flag, read back just after it is written.
                    displayAnalogScrollingButtonsEnable(PrefsSettingUtils.getEmulationMouse(sp))
                }
            }
        }
        // 3) Emulate Mouse With Rocker (select)
        binding.rockerControlsMouseMoveFlowLayout.apply {
            // Every analog item is selected exactly when its value equals the stored mode. If the
            // getter returns null and no item value equals null, the selector opens with nothing
            // selected.
            val currentMode = PrefsSettingUtils.getRockerControlsMouseMove(sp)
            settingViewModel.analogScrollingItems.forEach {
                it.isSelected = it.value == currentMode
            }
            setTitle(resources.getString(R.string.title_analog_scrolling))
            // 3 is passed along with the item list as the first argument of setData.
            setData(3, settingViewModel.analogScrollingItems)
            setCommitCallback { itemEntities ->
                settingViewModel.updateAnalogScrollingItems(itemEntities)
                // Only the first selected item is stored. If the commit delivers no selected item,
                // the preference is left unchanged, although the view model has already received
                // the items.
                itemEntities.find { item -> item.isSelected }?.also { choice ->
                    PrefsSettingUtils.setRockerControlsMouseMove(sp, choice.value)
                }
            }
        }
        // This applies the initial enabled state of the selector after it has been filled, using
        // the stored emulation flag.
        displayAnalogScrollingButtonsEnable(PrefsSettingUtils.getEmulationMouse(sp))
        // 3.2) Vibrate fallback (toggle)
        val vibrationLevelSliderLayoutEnable = { visible: Boolean ->
            binding.vibrationLevelSliderLayout.setEnabledState(visible)
        }
        binding.devVibrationEffectSwitchLayout.apply {
            setTitle(resources.getString(R.string.title_checkbox_vibrate_fallback))
            setDesc(resources.getString(R.string.summary_checkbox_vibrate_fallback))
            settingViewModel.vibrationFallbackItems.first().apply {
                isSelected = PrefsSettingUtils.getVibrationFallback(sp)
            }
            setDataConfig(settingViewModel.vibrationFallbackItems)
            setCommitCallback {
                settingViewModel.updateVibrationFallbackItems(it)
                it.first().apply {
                    PrefsSettingUtils.setVibrationFallback(sp,isSelected)
                    vibrationLevelSliderLayoutEnable(PrefsSettingUtils.getVibrationFallback(sp))
                }
            }
        }
        // 3.3) 振动强度
        binding.vibrationLevelSliderLayout.apply {
            // Despite its name, vibrateFallback holds the vibration strength. It goes through the
            // item as a string and back to a float for setup, for example 100 becomes "100" and
            // then 100.0.
            val vibrateFallback = PrefsSettingUtils.getVibrationStrength(sp)
            settingViewModel.vibrationStrengthItems.firstOrNull()?.apply {
                value = vibrateFallback.toString()
                setup(resources.getString(R.string.title_seekbar_vibrate_fallback_strength), value.toFloat(), 200, "%")
                setDataConfig(settingViewModel.vibrationStrengthItems)
                setCommitCallback {
                    settingViewModel.updateVibrationStrengthItems(it)
                    it.first().apply {
                        // As with the deadzone, the strength is saved by parsing the item's string
                        // with toInt(), so it must stay an integer string.
                        PrefsSettingUtils.setVibrationStrength(sp, value.toInt())
                    }
                }
            }
        }
        // This is the initial enabled state of the strength slider, taken from the stored fallback
        // flag once both rows exist.
        vibrationLevelSliderLayoutEnable(PrefsSettingUtils.getVibrationFallback(sp))
        // The four toggles from here on follow the same pattern: read the stored flag, mark the
        // first item, bind, and on commit update the view model before saving isSelected. None of
        // them enables or disables another row.
        binding.invertSkillsSwitchLayout.apply {
            val currentMode = PrefsSettingUtils.getInvertSkills(sp)
            settingViewModel.invertSkillsItems.first().apply {
                isSelected = currentMode
            }
            setTitle(resources.getString(R.string.title_checkbox_flip_face_buttons))
            setDesc(resources.getString(R.string.summary_checkbox_flip_face_buttons))
            setDataConfig(settingViewModel.invertSkillsItems)
            setCommitCallback {
                settingViewModel.updateInvertSkillsItems(it)
                it.first().apply {
                    PrefsSettingUtils.setInvertSkills(sp, isSelected)
                }
            }
        }
        // This toggle's stored flag is read and saved only through getTouchpadMouse and
        // setTouchpadMouse.
        binding.touchpadControlMouseSwitchLayout.apply {
            val currentMode = PrefsSettingUtils.getTouchpadMouse(sp)
            settingViewModel.touchpadMouseItems.first().apply {
                isSelected = currentMode
            }
            setTitle(resources.getString(R.string.title_checkbox_gamepad_touchpad_as_mouse))
            setDesc(resources.getString(R.string.summary_checkbox_gamepad_touchpad_as_mouse))
            setDataConfig(settingViewModel.touchpadMouseItems)
            setCommitCallback {
                settingViewModel.updateTouchpadMouseItems(it)
                it.first().apply {
                    PrefsSettingUtils.setTouchpadMouse(sp, isSelected)
                }
            }
        }
        // The motion-sensor toggle reads and saves its flag only through getGamepadMotionSensors
        // and setGamepadMotionSensors.
        binding.gamepadMotionSensorsSwitchLayout.apply {
            val currentMode = PrefsSettingUtils.getGamepadMotionSensors(sp)
            settingViewModel.gamepadMotionSensorsItems.first().apply {
                isSelected = currentMode
            }
            setTitle(resources.getString(R.string.title_checkbox_gamepad_motion_sensors))
            setDesc(resources.getString(R.string.summary_checkbox_gamepad_motion_sensors))
            setDataConfig(settingViewModel.gamepadMotionSensorsItems)
            setCommitCallback {
                settingViewModel.updateGamepadMotionSensorsItems(it)
                it.first().apply {
                    PrefsSettingUtils.setGamepadMotionSensors(sp, isSelected)
                }
            }
        }
        // This is the last row. It is also the last value that refreshAction restores.
        binding.sensorSupportSwitchLayout.apply {
            val currentMode = PrefsSettingUtils.getSensorSupport(sp)
            settingViewModel.sensorSupportItems.first().apply {
                isSelected = currentMode
            }
            setTitle(resources.getString(R.string.title_checkbox_gamepad_motion_fallback))
            setDesc(resources.getString(R.string.summary_checkbox_gamepad_motion_fallback))
            setDataConfig(settingViewModel.sensorSupportItems)
            setCommitCallback {
                settingViewModel.updateSensorSupportItems(it)
                it.first().apply {
                    PrefsSettingUtils.setSensorSupport(sp, isSelected)
                }
            }
        }
    }

    override fun getVariableId(): Int = -1

    /**
     * The view binding used by every row above is built from this layout.
     */
    override fun getLayoutId(): Int = R.layout.pc_stream_handler_setting_fragment

    companion object
}
