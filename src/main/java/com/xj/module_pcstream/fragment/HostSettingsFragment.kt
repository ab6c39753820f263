/*
 * Shows two host settings, optimising game settings and playing sound on the computer, as switch
 * views. Each switch is backed by a list from the activity-scoped PcStreamSettingVM, and only the
 * first entry's isSelected carries its on/off state. initView reads each value from the default
 * shared preferences through PrefsSettingUtils, marks the first entry, and hands the list to the
 * view. A commit from a view stores the list in the view model and then passes its first entry's
 * selection to the matching done call. resetAction calls each done method with null, then runs the
 * read-and-refresh step again.
 */
package com.xj.module_pcstream.fragment

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.preference.PreferenceManager
import com.xj.base.base.fragment.BaseVmFragment
import com.xj.base.base.viewmodel.BaseViewModel
import com.xj.module_pcstream.R
import com.xj.module_pcstream.databinding.PcStreamHostSettingFragmentBinding
import com.xj.module_pcstream.vm.PcStreamSettingVM

class HostSettingsFragment :
    BaseVmFragment<BaseViewModel, PcStreamHostSettingFragmentBinding>() {

    companion object

    /**
     * Scoped to the host activity, so the lists outlive this fragment and are shared with anything
     * else using that activity's instance.
     */
    private val settingVM by activityViewModels<PcStreamSettingVM>()

    // Passes null for each setting, then reloads the switches from the preferences
    val resetAction: () -> Unit = {
        val mPrefs =
            PreferenceManager.getDefaultSharedPreferences(requireContext())
        PrefsSettingUtils.run {
            // The null calls come before the reads so the toggle calls below see whatever the null
            // calls left in the preferences.
            doneGameOptimizationsModeSwitch(mPrefs, null)
            doneShowHostAudioModeSwitch(mPrefs, null)
            // first() throws NoSuchElementException if the view model hands back an empty list.
            val optimiseGameSettingsList = settingVM.getOptimiseGameSettingsList()
            optimiseGameSettingsList.first().isSelected = toggleGameOptimizationsModeSwitch(mPrefs)
            // Refreshes the already configured view with the updated list; setDataConfig is used
            // only once, in initView.
            binding.optimiseGameSettingsSwitchView.subView(optimiseGameSettingsList)
            val playSoundOnComputerList = settingVM.getPlaySoundOnComputerList()
            playSoundOnComputerList.first().isSelected = toggleShowHostAudioModeSwitch(mPrefs)
            binding.playSoundOnComputerSwitchView.subView(playSoundOnComputerList)
        }
    }


    override fun initView(savedInstanceState: Bundle?) {

        // Focus reaching the container is passed straight on to the first switch, so keyboard or
        // remote navigation starts there.
        binding.customFocusGroup.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.optimiseGameSettingsSwitchView.requestFocus()
            }
        }

        val mPrefs =
            PreferenceManager.getDefaultSharedPreferences(requireContext())

        binding.optimiseGameSettingsSwitchView.apply {
            val isEnabled =
                PrefsSettingUtils.toggleGameOptimizationsModeSwitch(mPrefs)
            // The selection is written before setDataConfig so the view is built showing the
            // stored value.
            settingVM.getOptimiseGameSettingsList().first().isSelected = isEnabled
            setTitle(resources.getString(R.string.title_checkbox_enable_sops))
            setDesc(resources.getString(R.string.summary_checkbox_enable_sops))
            setDataConfig(settingVM.getOptimiseGameSettingsList())
            // The committed list goes to the view model first, and then its first entry's
            // selection is written through PrefsSettingUtils.
            setCommitCallback {
                settingVM.setOptimiseGameSettingsList(it)
                PrefsSettingUtils.doneGameOptimizationsModeSwitch(mPrefs, it.first().isSelected)
            }
        }
        binding.playSoundOnComputerSwitchView.apply {
            // Only this switch sets interception; the game-settings switch above leaves it at the
            // view's default.
            setInterception(true)
            val isEnabled =
                PrefsSettingUtils.toggleShowHostAudioModeSwitch(mPrefs)
            settingVM.getPlaySoundOnComputerList().first().isSelected =
                isEnabled
            setTitle(resources.getString(R.string.title_checkbox_host_audio))
            setDesc(resources.getString(R.string.summary_checkbox_host_audio))
            setDataConfig(
                settingVM.getPlaySoundOnComputerList()
            )
            setCommitCallback {
                settingVM.setPlaySoundOnComputerList(it)
                PrefsSettingUtils.doneShowHostAudioModeSwitch(mPrefs, it.first().isSelected)
            }
        }
    }

    override fun createObserver() {
    }

    override fun initData() {
    }

    override fun getLayoutId(): Int {
        return R.layout.pc_stream_host_setting_fragment
    }

    override fun getVariableId(): Int {
        return -1
    }
}
