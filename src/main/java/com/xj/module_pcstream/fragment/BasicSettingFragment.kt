/*
 * Shows the basic video streaming settings: resolution, frame rate, a bitrate slider, frame pacing
 * and a stretch-video checkbox. Each widget is seeded from an item list in the activity-scoped
 * PcStreamSettingVM, with selection set from values in the default SharedPreferences. Each commit
 * callback updates the view model before writing the prefs. Resolution and frame-rate commits also
 * recompute the stored bitrate and move the slider, which links these three settings.
 * restoreSettings, reachable through refreshAction, clears stored values and pushes the re-read
 * values into the widgets.
 */
package com.xj.module_pcstream.fragment

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.preference.PreferenceManager
import com.xj.base.base.fragment.BaseVmFragment
import com.xj.base.base.viewmodel.BaseViewModel
import com.xj.module_pcstream.R
import com.xj.module_pcstream.databinding.PcStreamBasicSettingFragmentBinding
import com.xj.module_pcstream.vm.PcStreamSettingVM

/**
 *
 * Basic Settings Fragment
 */
class BasicSettingFragment : BaseVmFragment<BaseViewModel, PcStreamBasicSettingFragmentBinding>() {

    /**
     * Scoped to the hosting activity, so the item lists and selection flags are shared with any
     * fragment of that activity.
     */
    private val settingVM: PcStreamSettingVM by activityViewModels()

    /**
     * Use for resetting some user configuration
     */
    val refreshAction: () -> Unit = { restoreSettings() }

    override fun getBackgroundResId(): Int { return -1 }

    override fun getLayoutId() = R.layout.pc_stream_basic_setting_fragment

    override fun initListeners() { }

    override fun initData() { }

    override fun initView(savedInstanceState: Bundle?) {
        // Forwards focus from the wrapping group to the resolution list.
        binding.customFocusGroup.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.resolutionLayout.requestListFocus()
            }
        }

        val prefs = PreferenceManager.getDefaultSharedPreferences(requireContext())
        binding.resolutionLayout.apply {
            val storedResolution = PrefsSettingUtils.getResolution(prefs)
            setTitle(resources.getString(R.string.title_resolution_list))
            // Selects items whose value matches the stored resolution; an unmatched or null value
            // leaves none selected.
            settingVM.getResolutionItems().onEach { it.isSelected = it.value == storedResolution }
            setItems(4, settingVM.getResolutionItems())
            setCommitCallback {
                settingVM.updateResolutionItems(it)
                // Nothing is saved when no item is selected. After saving, updateBitrate gets the
                // new resolution with a null frame rate, and the value it hands to the lambda
                // moves the slider.
                it.firstOrNull { it.isSelected }?.apply {
                    PrefsSettingUtils.setResolution(prefs, value)
                    PrefsSettingUtils.updateBitrate(prefs, value, null) { setBitrateFromResolution(it.toFloat()) }
                }
            }
        }

        binding.videoFrameLayout.apply {
            setTitle(resources.getString(R.string.title_fps_list))
            val storedFrameRate = PrefsSettingUtils.getFrameRate(prefs)
            settingVM.getFrameRateItems().onEach { it.isSelected = it.value == storedFrameRate }
            setItems(3, settingVM.getFrameRateItems())
            setCommitCallback {
                settingVM.updateFrameRateItems(it)
                it.firstOrNull { it.isSelected }?.apply {
                    PrefsSettingUtils.setFrameRate(prefs, value)
                    // Same pattern as resolution, with the roles swapped: the frame rate is passed
                    // in, the resolution is null, and the lambda's value updates the slider.
                    PrefsSettingUtils.updateBitrate(prefs, null, value) { setBitrateFromFrameRate(it.toFloat()) }
                }
            }
        }

        binding.videoBitrateLayout.apply {
            // Skipped entirely when the view model holds no bitrate items.
            settingVM.getBitrateItems().firstOrNull()?.let { item ->
                val storedBitrate = PrefsSettingUtils.getBitrate(prefs)
                // The first item carries the slider value as the stored bitrate divided by 1000,
                // e.g. a stored 20000 becomes "20" before initSlider reads it.
                settingVM.getBitrateItems().first().value = (storedBitrate / 1000).toString()
                initSlider(resources.getString(R.string.title_seekbar_bitrate), item.value.toFloat(), 150)
                setDataConfig(settingVM.getBitrateItems())
                setCommitCallback {
                    settingVM.updateBitrateItems(it)
                    // Converts back by multiplying by 1000, so a slider value of "20" stores
                    // 20000; a non-integer string would make toInt throw.
                    val value = it.first().value.toInt()
                    PrefsSettingUtils.setBitrate(prefs, value * 1000)
                }
            }
        }

        binding.frameRateAdjustmentLayout.apply {
            val storedValue = PrefsSettingUtils.getFramePacing(prefs)
            // Only items equal to the stored pacing value start selected.
            settingVM.getFramePacingItems().onEach { it.isSelected = it.value == storedValue }
            setTitle(resources.getString(R.string.title_frame_pacing))
            setItems(4, settingVM.getFramePacingItems())
            setCommitCallback {
                settingVM.updateFramePacingItems(it)
                it.firstOrNull { it.isSelected }?.apply {
                    PrefsSettingUtils.setFramePacing(prefs, value)
                }
            }
        }

        binding.videoFullScreenLayout.apply {
            setTitle(resources.getString(R.string.title_checkbox_stretch_video))
            val stretchVideo = PrefsSettingUtils.isStretchVideo(prefs)
            // The stretch checkbox keeps its state in its first item.
            settingVM.getStretchVideoItems().first().isSelected = stretchVideo
            setDataConfig(settingVM.getStretchVideoItems())
            setCommitCallback {
                settingVM.updateStretchVideoItems(it)
                PrefsSettingUtils.setStretchVideo(prefs, it.first().isSelected)
            }
        }
    }

    /**
     * Callers pass the bitrate in stored units; the slider shows it divided by 1000, e.g. 20000f
     * becomes 20f.
     */
    private fun setBitrateFromResolution(bitrate: Float) {
        binding.videoBitrateLayout.setSliderValue((bitrate / 1000))
    }

    private fun setBitrateFromFrameRate(bitrate: Float) {
        binding.videoBitrateLayout.setSliderValue((bitrate / 1000))
    }

    private fun restoreSettings() {
        val prefs = PreferenceManager.getDefaultSharedPreferences(requireContext())

        // Writes null to the resolution, frame rate, pacing and stretch keys, then reads each one
        // back; bitrate is not written here, only re-read.
        PrefsSettingUtils.setResolution(prefs, null)
        PrefsSettingUtils.setFrameRate(prefs, null)
        PrefsSettingUtils.setFramePacing(prefs, null)
        PrefsSettingUtils.setStretchVideo(prefs, null)

        // A choice list is updated only when its re-read value is non-null.
        PrefsSettingUtils.getResolution(prefs)?.apply {
            binding.resolutionLayout.selectValue(this)
        }
        PrefsSettingUtils.getFrameRate(prefs)?.apply {
            binding.videoFrameLayout.selectValue(this)
        }

        // The slider is refreshed from the stored bitrate in every case, divided by 1000 as at
        // load time.
        val bitrate = PrefsSettingUtils.getBitrate(prefs).toFloat()
        binding.videoBitrateLayout.setSliderValue(bitrate / 1000)

        PrefsSettingUtils.getFramePacing(prefs)?.apply {
            binding.frameRateAdjustmentLayout.selectValue(this)
        }

        val isStretch = PrefsSettingUtils.isStretchVideo(prefs)
        val fullscreenItems = settingVM.getStretchVideoItems()
        // Copies the re-read flag into the shared item before redrawing the checkbox.
        fullscreenItems.first().isSelected = isStretch
        binding.videoFullScreenLayout.refreshItems(fullscreenItems)
    }

    companion object
}
