package com.xj.module_pcstream.vm

import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.Utils
import com.xj.base.base.viewmodel.BaseViewModel
import com.xj.module_pcstream.R
import com.xj.module_pcstream.mode.entity.PcSettingItemEntity
import com.xj.module_pcstream.mode.entity.PcSettingTitleEntity

/**
 * The PC stream settings screen's state, shared by its pages: the menu titles, and for each
 * setting row its choices (a switch row has one item, selected when on). The update and set
 * calls take the list a row committed.
 */
class PcStreamSettingVM : BaseViewModel() {

    /** The menu, in the order of the pages. */
    val titleList: MutableList<PcSettingTitleEntity> = listOf(
        R.string.category_basic_settings, R.string.category_audio_settings, R.string.category_gamepad_settings,
        R.string.category_input_settings, R.string.category_on_screen_controls_settings, R.string.category_host_settings,
        R.string.category_ui_settings, R.string.category_advanced_settings
    ).mapIndexed { index, res -> PcSettingTitleEntity(index, StringUtils.getString(res), if (index == 0) 1 else 0) }.toMutableList()

    /** The choices of a row from its names and values arrays. */
    private fun choices(names: Int, values: Int): MutableList<PcSettingItemEntity> {
        val res = Utils.getApp().resources
        return res.getStringArray(names).zip(res.getStringArray(values))
            .mapIndexed { index, (key, value) -> PcSettingItemEntity(index, key, value) }.toMutableList()
    }

    private fun switch() = mutableListOf(PcSettingItemEntity(0, "", "true"))

    private fun MutableList<PcSettingItemEntity>.replaceWith(list: List<PcSettingItemEntity>) {
        if (list === this) return
        clear()
        addAll(list)
    }

    private val resolutionItems = choices(R.array.resolution_names, R.array.resolution_values)
    private val frameRateItems = choices(R.array.fps_names, R.array.fps_values)
    private val bitrateItems = mutableListOf(PcSettingItemEntity(0, "", "20"))
    private val framePacingItems = choices(R.array.video_frame_pacing_names, R.array.video_frame_pacing_values)
    private val stretchVideoItems = switch()
    private val audioEffectItems = choices(R.array.audio_config_names, R.array.audio_config_values)
    private val audioFxItems = switch()
    private val optimiseGameSettingsList = switch()
    private val playSoundOnComputerList = switch()
    private val touchScreenAsTrackpadList = switch()
    private val forwardBackwardMouseList = switch()
    private val mouseRemoteDesktopList = switch()
    private val pictureInPictureList = switch()
    private val onscreenControlsList = switch()
    private val unlockAllAvailableFrames = switch()
    private val allowLowerRefreshRates = switch()
    private val disableErrorAlerts = switch()
    private val codec = choices(R.array.video_format_names, R.array.video_format_values)
    private val enableHdr = switch()
    private val fullRange = switch()
    private val performanceOverlay = switch()
    private val postStreamToast = switch()

    val rockerDeadzoneItems = mutableListOf(PcSettingItemEntity(0, "", "7"))
    val autoCheckHandleItems = switch()
    val handleDriverItems = switch()
    val usbBindAllItems = switch()
    val emulationMouseItems = switch()
    val analogScrollingItems = choices(R.array.analog_scrolling_names, R.array.analog_scrolling_values)
    val vibrationFallbackItems = switch()
    val vibrationStrengthItems = mutableListOf(PcSettingItemEntity(0, "", "100"))
    val invertSkillsItems = switch()
    val touchpadMouseItems = switch()
    val gamepadMotionSensorsItems = switch()
    val sensorSupportItems = switch()

    // basic, audio
    fun getResolutionItems() = resolutionItems
    fun updateResolutionItems(list: List<PcSettingItemEntity>) = resolutionItems.replaceWith(list)
    fun getFrameRateItems() = frameRateItems
    fun updateFrameRateItems(list: List<PcSettingItemEntity>) = frameRateItems.replaceWith(list)
    fun getBitrateItems() = bitrateItems
    fun updateBitrateItems(list: List<PcSettingItemEntity>) = bitrateItems.replaceWith(list)
    fun getFramePacingItems() = framePacingItems
    fun updateFramePacingItems(list: List<PcSettingItemEntity>) = framePacingItems.replaceWith(list)
    fun getStretchVideoItems() = stretchVideoItems
    fun updateStretchVideoItems(list: List<PcSettingItemEntity>) = stretchVideoItems.replaceWith(list)
    fun getAudioEffectItems() = audioEffectItems
    fun updateAudioEffectItems(list: List<PcSettingItemEntity>) = audioEffectItems.replaceWith(list)
    fun getAudioFxItems() = audioFxItems
    fun updateAudioFxItems(list: List<PcSettingItemEntity>) = audioFxItems.replaceWith(list)

    // host, input, interface, on-screen controls
    fun getOptimiseGameSettingsList() = optimiseGameSettingsList
    fun setOptimiseGameSettingsList(list: List<PcSettingItemEntity>) = optimiseGameSettingsList.replaceWith(list)
    fun getPlaySoundOnComputerList() = playSoundOnComputerList
    fun setPlaySoundOnComputerList(list: List<PcSettingItemEntity>) = playSoundOnComputerList.replaceWith(list)
    fun getTouchScreenAsTrackpadList() = touchScreenAsTrackpadList
    fun setTouchScreenAsTrackpadList(list: List<PcSettingItemEntity>) = touchScreenAsTrackpadList.replaceWith(list)
    fun getForwardBackwardMouseList() = forwardBackwardMouseList
    fun setForwardBackwardMouseList(list: List<PcSettingItemEntity>) = forwardBackwardMouseList.replaceWith(list)
    fun getMouseRemoteDesktopList() = mouseRemoteDesktopList
    fun setMouseRemoteDesktopList(list: List<PcSettingItemEntity>) = mouseRemoteDesktopList.replaceWith(list)
    fun getPictureInPictureList() = pictureInPictureList
    fun setPictureInPictureList(list: List<PcSettingItemEntity>) = pictureInPictureList.replaceWith(list)
    fun getOnscreenControlsList() = onscreenControlsList
    fun setOnscreenControlsList(list: List<PcSettingItemEntity>) = onscreenControlsList.replaceWith(list)

    // advanced
    fun unlockAllAvailableFramesItems() = unlockAllAvailableFrames
    fun updateUnlockAllAvailableFramesItems(list: List<PcSettingItemEntity>) = unlockAllAvailableFrames.replaceWith(list)
    fun allowLowerRefreshRatesItems() = allowLowerRefreshRates
    fun updateAllowLowerRefreshRatesItems(list: List<PcSettingItemEntity>) = allowLowerRefreshRates.replaceWith(list)
    fun disableErrorAlertsItems() = disableErrorAlerts
    fun updateDisableErrorAlertsItems(list: List<PcSettingItemEntity>) = disableErrorAlerts.replaceWith(list)
    fun codecItems() = codec
    fun updateCodecItems(list: List<PcSettingItemEntity>) = codec.replaceWith(list)
    fun enableHdrItems() = enableHdr
    fun updateEnableHdrItems(list: List<PcSettingItemEntity>) = enableHdr.replaceWith(list)
    fun fullRangeItems() = fullRange
    fun updateFullRangeItems(list: List<PcSettingItemEntity>) = fullRange.replaceWith(list)
    fun performanceOverlayItems() = performanceOverlay
    fun updatePerformanceOverlayItems(list: List<PcSettingItemEntity>) = performanceOverlay.replaceWith(list)
    fun postStreamToastItems() = postStreamToast
    fun updatePostStreamToastItems(list: List<PcSettingItemEntity>) = postStreamToast.replaceWith(list)

    // gamepad
    fun updateRockerDeadzoneItems(list: List<PcSettingItemEntity>) = rockerDeadzoneItems.replaceWith(list)
    fun updateAutoCheckHandleItems(list: List<PcSettingItemEntity>) = autoCheckHandleItems.replaceWith(list)
    fun updateHandleDriverItems(list: List<PcSettingItemEntity>) = handleDriverItems.replaceWith(list)
    fun updateUsbBindAllItems(list: List<PcSettingItemEntity>) = usbBindAllItems.replaceWith(list)
    fun updateEmulationMouseItems(list: List<PcSettingItemEntity>) = emulationMouseItems.replaceWith(list)
    fun updateAnalogScrollingItems(list: List<PcSettingItemEntity>) = analogScrollingItems.replaceWith(list)
    fun updateVibrationFallbackItems(list: List<PcSettingItemEntity>) = vibrationFallbackItems.replaceWith(list)
    fun updateVibrationStrengthItems(list: List<PcSettingItemEntity>) = vibrationStrengthItems.replaceWith(list)
    fun updateInvertSkillsItems(list: List<PcSettingItemEntity>) = invertSkillsItems.replaceWith(list)
    fun updateTouchpadMouseItems(list: List<PcSettingItemEntity>) = touchpadMouseItems.replaceWith(list)
    fun updateGamepadMotionSensorsItems(list: List<PcSettingItemEntity>) = gamepadMotionSensorsItems.replaceWith(list)
    fun updateSensorSupportItems(list: List<PcSettingItemEntity>) = sensorSupportItems.replaceWith(list)
}
