/*
 * Shows the streaming audio settings: a sound-effect choice list and an audio-effects checkbox.
 * Both widgets are seeded from item lists in the activity-scoped PcStreamSettingVM, with selection
 * flags set from the default SharedPreferences. Each commit callback updates the view model first
 * and then writes the chosen value to the prefs. restoreSettings, reachable through refreshAction,
 * clears both stored values and reads them back into the widgets.
 */
package com.xj.module_pcstream.fragment

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.preference.PreferenceManager
import com.xj.base.base.fragment.BaseVmFragment
import com.xj.base.base.viewmodel.BaseViewModel
import com.xj.module_pcstream.R
import com.xj.module_pcstream.databinding.PcStreamAudioSettingFragmentBinding
import com.xj.module_pcstream.vm.PcStreamSettingVM

/**
 *
 * AudioSettings Fragment
 */
class AudioSettingsFragment : BaseVmFragment<BaseViewModel, PcStreamAudioSettingFragmentBinding>() {

    /**
     * Scoped to the hosting activity, so the item lists and their selection flags are shared with
     * any fragment of that activity.
     */
    private val settingVM: PcStreamSettingVM by activityViewModels()

    /**
     * Use for resetting some user configuration
     */
    val refreshAction: () -> Unit = { restoreSettings() }

    override fun getBackgroundResId(): Int { return -1 }

    override fun getLayoutId() = R.layout.pc_stream_audio_setting_fragment

    override fun initListeners() { }

    override fun initData() { }

    override fun initView(savedInstanceState: Bundle?) {
        val prefs = PreferenceManager.getDefaultSharedPreferences(requireContext())

        // Forwards focus from the wrapping group to the list, so entering the group lands on a
        // selectable item.
        binding.customFocusGroup.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.soundEffectsLayout.requestListFocus()
            }
        }

        binding.soundEffectsLayout.apply {
            setTitle(context.resources.getString(R.string.category_audio_settings))
            val audioConfig = PrefsSettingUtils.getAudioConfig(prefs)
            // Marks only items whose value equals the stored config; if none match, for example
            // when the config is null, no item starts selected.
            settingVM.getAudioEffectItems().onEach { it.isSelected = it.value == audioConfig }
            setItems(3, settingVM.getAudioEffectItems())
            setCommitCallback {
                settingVM.updateAudioEffectItems(it)
                // Only the first selected item is saved; when nothing is selected the stored
                // config is left unchanged.
                it.firstOrNull { it.isSelected }?.apply {
                    PrefsSettingUtils.setAudioConfig(prefs, value)
                }
            }
        }

        binding.equaliserLayout.apply {
            val audioFxEnabled = PrefsSettingUtils.isAudioFxEnabled(prefs)
            // The checkbox list keeps its on/off state in its first item.
            settingVM.getAudioFxItems().first().isSelected = audioFxEnabled
            setTitle(resources.getString(R.string.title_checkbox_enable_audiofx))
            setDesc(resources.getString(R.string.summary_checkbox_enable_audiofx))
            setDataConfig(settingVM.getAudioFxItems())
            setCommitCallback {
                settingVM.updateAudioFxItems(it)
                PrefsSettingUtils.setAudioFxEnabled(prefs, it.first().isSelected)
            }
        }
    }

    private fun restoreSettings() {
        val prefs = PreferenceManager.getDefaultSharedPreferences(requireContext())

        // Writes null to both keys, then reads them back so the widgets show whatever the prefs
        // hold after the reset.
        PrefsSettingUtils.setAudioConfig(prefs, null)
        PrefsSettingUtils.setAudioFxEnabled(prefs, null)

        PrefsSettingUtils.getAudioConfig(prefs)?.let { audioConfig ->
            binding.soundEffectsLayout.selectValue(audioConfig)
        }

        val equaliserItems = settingVM.getAudioFxItems()
        equaliserItems.first().isSelected = PrefsSettingUtils.isAudioFxEnabled(prefs)
        binding.equaliserLayout.refreshItems(equaliserItems)
    }

    companion object
}
