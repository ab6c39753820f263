/*
 * Shows the picture-in-picture setting as a single switch view. Its state lives in the first entry
 * of a list held by the activity-scoped PcStreamSettingVM and in the default shared preferences.
 * initView loads the value through PrefsSettingUtils, marks the entry, and configures the view. A
 * commit writes the list to the view model, then passes the selection to the done call.
 * resetAction makes that done call with null, then re-reads the preference and refreshes the view.
 */
package com.xj.module_pcstream.fragment

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.preference.PreferenceManager
import com.xj.base.base.fragment.BaseVmFragment
import com.xj.base.base.viewmodel.BaseViewModel
import com.xj.module_pcstream.R
import com.xj.module_pcstream.databinding.PcStreamInterfaceSettingFragmentBinding
import com.xj.module_pcstream.vm.PcStreamSettingVM

class InterfaceSettingsFragment :
    BaseVmFragment<BaseViewModel, PcStreamInterfaceSettingFragmentBinding>() {

    companion object

    /**
     * Activity-scoped, so the list survives this fragment's view being rebuilt.
     */
    private val settingVM by activityViewModels<PcStreamSettingVM>()

    // Passes null for the setting, then reloads the switch from the preferences
    val resetAction: () -> Unit = {
        val mPrefs =
            PreferenceManager.getDefaultSharedPreferences(requireContext())
        PrefsSettingUtils.run {
            // The null call comes first so the read below sees its result.
            doneEnablePictureInPictureModeSwitch(mPrefs, null)
            val pictureInPictureList = settingVM.getPictureInPictureList()
            // first() throws NoSuchElementException if the view model returns an empty list.
            pictureInPictureList.first().isSelected = toggleEnablePictureInPictureModeSwitch(mPrefs)
            binding.enablingPictureInPictureModeSwitchView.subView(pictureInPictureList)
        }
    }


    override fun initView(savedInstanceState: Bundle?) {

        // Focus reaching the container is forwarded to the only switch.
        binding.customFocusGroup.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.enablingPictureInPictureModeSwitchView.requestFocus()
            }
        }

        // requireContext throws IllegalStateException if the fragment is not attached.
        val mPrefs =
            PreferenceManager.getDefaultSharedPreferences(requireContext())
        binding.enablingPictureInPictureModeSwitchView.apply {
            setInterception(true)
            // Read before setDataConfig so the view starts with the stored value.
            val isPipEnabled = PrefsSettingUtils.toggleEnablePictureInPictureModeSwitch(mPrefs)
            settingVM.getPictureInPictureList()
                .first().isSelected = isPipEnabled
            setTitle(resources.getString(R.string.title_checkbox_enable_pip))
            setDesc(resources.getString(R.string.summary_checkbox_enable_pip))
            setDataConfig(settingVM.getPictureInPictureList())
            // The view model is updated before the preference write, so both hold the committed
            // selection.
            setCommitCallback {
                settingVM.setPictureInPictureList(it)
                PrefsSettingUtils.doneEnablePictureInPictureModeSwitch(mPrefs, it.first().isSelected)
            }
        }
    }

    override fun createObserver() {
    }

    override fun initData() {
    }

    override fun getLayoutId(): Int {
        return R.layout.pc_stream_interface_setting_fragment
    }

    override fun getVariableId(): Int {
        return -1
    }

}
