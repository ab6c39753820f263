/*
 * Shows a screen of on/off switches and a codec picker, each tied to a value kept in the default
 * SharedPreferences through PrefsSettingUtils. In initView, each control reads its stored value
 * and marks the matching item in the activity-scoped PcStreamSettingVM list. It then hands that
 * list to the view and attaches a commit callback. The companion's handlers take each committed
 * list, push it back into the view model and then write the selection to preferences. The reset
 * row only asks the hosting activity for a confirm dialog. refreshCallback passes null to every
 * setter, reads each value back with the getters and redraws the controls with the results.
 */
package com.xj.module_pcstream.fragment

import android.content.SharedPreferences
import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.preference.PreferenceManager
import com.blankj.utilcode.util.StringUtils
import com.xj.base.base.fragment.BaseVmFragment
import com.xj.base.base.viewmodel.BaseViewModel
import com.xj.module_pcstream.R
import com.xj.module_pcstream.activity.PcStreamSettingActivity
import com.xj.module_pcstream.databinding.PcStreamAdvancedSettingFragmentBinding
import com.xj.module_pcstream.mode.entity.PcSettingItemEntity
import com.xj.module_pcstream.vm.PcStreamSettingVM

class AdvancedSettingsFragment : BaseVmFragment<BaseViewModel, PcStreamAdvancedSettingFragmentBinding>() {

    /**
     * Scoped to the hosting activity by activityViewModels, so any other fragment of that activity
     * using the same delegate gets this instance, and the item lists changed here are shared with
     * it. It can only be read once the fragment is attached.
     */
    val settingVM: PcStreamSettingVM by activityViewModels()



    // Clears all advanced settings and reloads the views from the stored values
    val refreshCallback: () -> Unit = {
        refreshAllSwitches(this)
    }

    /**
     * Left empty: all view setup happens in initView, and nothing is reloaded when the page
     * becomes visible.
     */
    override fun onVisible() {
    }

    override fun getTitleBarResId() = -1

    override fun lazyLoad() {
    }

    override fun initView(savedInstanceState: Bundle?) {
            // Only gaining focus does anything: focus landing on the group container is passed to
            // the unlock-frames switch item.
            binding.customFocusGroup.setOnFocusChangeListener { _, hasFocus ->
                onCustomFocusChanged(this, hasFocus)
            }
             // 在这里初始化视图和数据
            val prefs = PreferenceManager.getDefaultSharedPreferences(requireContext())
            // Every switch block follows the same order: read the stored value, set isSelected on
            // the first item of its view-model list, set texts, pass the list with setDataConfig,
            // then attach the commit callback. The flag is set before setDataConfig so the view is
            // built with the stored state. For example, a stored true marks the first item
            // selected before the switch is drawn.
            binding.run {
                unlockAllAvailableFramesSwitchView.run {
                    //当前选中的值
                    val isChecked = PrefsSettingUtils.getUnlockAllAvailableFrames(prefs)
                    settingVM.unlockAllAvailableFramesItems().first().isSelected = isChecked
                    setTitle(resources.getString(R.string.title_unlock_fps))
                    setDesc(resources.getString(R.string.summary_unlock_fps))
                    setDataConfig(settingVM.unlockAllAvailableFramesItems())
                    // The callback receives the list from the view. The handler reads only its
                    // first item, so that list must not be empty.
                    setCommitCallback {
                        onUnlockFramesChanged(this@AdvancedSettingsFragment,prefs,it)

                    }
                }
            }
            binding.run {
                allowLowerRefreshRatesSwitchView.run {
                    val isChecked = PrefsSettingUtils.getLowerRefreshRates(prefs)
                    settingVM.allowLowerRefreshRatesItems().first().isSelected = isChecked
                    setTitle(resources.getString(R.string.title_checkbox_reduce_refresh_rate))
                    setDesc(resources.getString(R.string.summary_checkbox_reduce_refresh_rate))
                    setDataConfig(settingVM.allowLowerRefreshRatesItems())
                    setCommitCallback {
                        onLowerRefreshRatesChanged(this@AdvancedSettingsFragment,prefs,it)
                    }
                }
            }
            binding.run {
                disableErrorAlertsSwitchView.run {
                    val isChecked = PrefsSettingUtils.getDisableErrorAlerts(prefs)
                    settingVM.disableErrorAlertsItems().first().isSelected = isChecked
                    setTitle(resources.getString(R.string.title_checkbox_disable_warnings))
                    setDesc(resources.getString(R.string.summary_checkbox_disable_warnings))
                    setDataConfig(settingVM.disableErrorAlertsItems())
                    setCommitCallback {
                        onDisableErrorAlertsChanged(this@AdvancedSettingsFragment,prefs,it)
                    }
                }
            }
            binding.run {
                // The codec picker is a multi-item list rather than a single switch, so it is set
                // up with initDataConfig and its selection comes from comparing values instead of
                // a boolean.
                changCodecSettingsFlowLayout.run {
                    settingVM.codecItems().forEach {
                        // Each item is compared with the stored codec, and getCodec is read again
                        // for each item. Only items whose value equals the stored one are
                        // selected. If the stored value is null or matches nothing, no item is
                        // selected.
                        it.isSelected = it.value == PrefsSettingUtils.getCodec(prefs)
                    }
                    setTitle(resources.getString(R.string.title_video_format))
                    initDataConfig(4, settingVM.codecItems())
                    setCommitCallback {
                        onCodecChanged(this@AdvancedSettingsFragment,prefs,it)
                    }
                }
            }
            binding.run {
                enableHdrSwitchView.run {
                    val isChecked = PrefsSettingUtils.getHdr(prefs)
                    settingVM.enableHdrItems().first().isSelected = isChecked
                    setTitle(resources.getString(R.string.title_enable_hdr))
                    setDesc(resources.getString(R.string.summary_enable_hdr))
                    setDataConfig(settingVM.enableHdrItems())
                    setCommitCallback {
                        onHdrChanged(this@AdvancedSettingsFragment,prefs,it)
                    }
                }
            }

            binding.run {
                forcedFullDynamicRangeVideoSwitchView.run {
                    val isChecked = PrefsSettingUtils.getFullRange(prefs)
                    settingVM.fullRangeItems().first().isSelected = isChecked
                    setTitle(resources.getString(R.string.title_full_range))
                    setDesc(resources.getString(R.string.summary_full_range))
                    setDataConfig(settingVM.fullRangeItems())
                    setCommitCallback {
                        onFullRangeChanged(this@AdvancedSettingsFragment,prefs,it)
                    }
                }
            }
            binding.run {
                enablingPerformanceInformationSwitchView.run {
                    val isChecked = PrefsSettingUtils.getPerformanceOverlay(prefs)
                    settingVM.performanceOverlayItems().first().isSelected = isChecked
                    setTitle(resources.getString(R.string.title_enable_perf_overlay))
                    setDesc(resources.getString(R.string.summary_enable_perf_overlay))
                    setDataConfig(settingVM.performanceOverlayItems())
                    setCommitCallback {
                        onPerformanceOverlayChanged(this@AdvancedSettingsFragment,prefs,it)
                    }
                }
            }
            binding.run {
                streamingCompleteWithDelayInformationSwitchView.run {
                    val isChecked = PrefsSettingUtils.getPostStreamToast(prefs)
                    settingVM.postStreamToastItems().first().isSelected = isChecked
                    setTitle(resources.getString(R.string.title_enable_post_stream_toast))
                    setDesc(resources.getString(R.string.summary_enable_post_stream_toast))
                    setDataConfig(settingVM.postStreamToastItems())
                    setCommitCallback {
                        onPostStreamToastChanged(this@AdvancedSettingsFragment,prefs,it)
                    }
                }
            }


        // The reset row's texts come from StringUtils.getString rather than the fragment's
        // resources. Its callback opens a dialog and changes no settings itself.
        binding.restConfigTextItemView.run {
            setTitle(StringUtils.getString(R.string.pc_reset_all_settings))
            setDesc(StringUtils.getString(R.string.pc_reset_all_settings_warning))
            setCommitCallback {
                onResetAllSettings(this@AdvancedSettingsFragment)
            }
        }

    }

    override fun getLayoutId(): Int {
        return R.layout.pc_stream_advanced_setting_fragment
    }

    companion object {

        /**
         * Passes null to each of the eight setters first, then reads every value back through the
         * getters. The controls therefore show whatever the getters return after that call. This
         * needs the fragment attached, for requireContext, and its view alive, for binding.
         */
        private fun refreshAllSwitches(fragment: AdvancedSettingsFragment) {
            val prefs = PreferenceManager.getDefaultSharedPreferences(fragment.requireContext())
            PrefsSettingUtils.setUnlockAllAvailableFrames(prefs, null)
            PrefsSettingUtils.setLowerRefreshRates(prefs, null)
            PrefsSettingUtils.setDisableErrorAlerts(prefs, null)
            PrefsSettingUtils.setCodec(prefs, null)
            PrefsSettingUtils.setHdr(prefs, null)
            PrefsSettingUtils.setFullRange(prefs, null)
            PrefsSettingUtils.setPerformanceOverlay(prefs, null)
            PrefsSettingUtils.setPostStreamToast(prefs, null)

            // run gives the blocks below direct access to binding and settingVM. Each switch block
            // changes the first item of the view-model list in place and passes that same list
            // instance to refreshDataConfig.
            fragment.run {
                binding.unlockAllAvailableFramesSwitchView.run {
                    settingVM.unlockAllAvailableFramesItems().let {
                        it.first().isSelected = PrefsSettingUtils.getUnlockAllAvailableFrames(prefs)
                        binding.unlockAllAvailableFramesSwitchView.refreshDataConfig(it)
                    }
                }


                binding.allowLowerRefreshRatesSwitchView.run {
                    settingVM.allowLowerRefreshRatesItems().let {
                        it.first().isSelected = PrefsSettingUtils.getLowerRefreshRates(prefs)
                        binding.allowLowerRefreshRatesSwitchView.refreshDataConfig(it)
                    }
                }


                binding.disableErrorAlertsSwitchView.run {
                    settingVM.disableErrorAlertsItems().let {
                        it.first().isSelected = PrefsSettingUtils.getDisableErrorAlerts(prefs)
                        binding.disableErrorAlertsSwitchView.refreshDataConfig(it)
                    }
                }


                // Unlike the switches, the codec's view-model list is not updated here; only the
                // on-screen selection is set.
                binding.changCodecSettingsFlowLayout.run {
                    // When getCodec returns null, selectValue is skipped, so the picker keeps
                    // whatever it showed before.
                    PrefsSettingUtils.getCodec(prefs)?.let {
                        selectValue(it)
                    }
                }


                binding.enableHdrSwitchView.run {
                    settingVM.enableHdrItems().let {
                        it.first().isSelected = PrefsSettingUtils.getHdr(prefs)
                        binding.enableHdrSwitchView.refreshDataConfig(it)
                    }
                }


                binding.forcedFullDynamicRangeVideoSwitchView.run {
                    settingVM.fullRangeItems().let {
                        it.first().isSelected = PrefsSettingUtils.getFullRange(prefs)
                        binding.forcedFullDynamicRangeVideoSwitchView.refreshDataConfig(it)
                    }
                }


                binding.enablingPerformanceInformationSwitchView.run {
                    settingVM.performanceOverlayItems().let {
                        it.first().isSelected = PrefsSettingUtils.getPerformanceOverlay(prefs)
                        binding.enablingPerformanceInformationSwitchView.refreshDataConfig(it)
                    }
                }


                binding.streamingCompleteWithDelayInformationSwitchView.run {
                    settingVM.postStreamToastItems().let {
                        it.first().isSelected = PrefsSettingUtils.getPostStreamToast(prefs)
                        binding.streamingCompleteWithDelayInformationSwitchView.refreshDataConfig(it)
                    }
                }


            }

        }

        /**
         * Each switch handler uses the same two steps: update the view-model list, then save the
         * first item's isSelected. Both steps run on the list the view passed in. first() throws
         * NoSuchElementException if that list is empty.
         */
        private fun onUnlockFramesChanged(
            fragment: AdvancedSettingsFragment,
            prefs: SharedPreferences,
            list: List<PcSettingItemEntity>
        ) {
            fragment.settingVM.updateUnlockAllAvailableFramesItems(list)
            PrefsSettingUtils.setUnlockAllAvailableFrames(
                prefs,
                list.first().isSelected
            )
        }

        /**
         * Same pattern as onUnlockFramesChanged, for the lower-refresh-rate switch.
         */
        private fun onLowerRefreshRatesChanged(
            fragment: AdvancedSettingsFragment,
            prefs: SharedPreferences,
            list: List<PcSettingItemEntity>
        ) {
            fragment.settingVM.updateAllowLowerRefreshRatesItems(list)
            PrefsSettingUtils.setLowerRefreshRates(prefs, list.first().isSelected)
        }

        /**
         * Same pattern, for the error-alert switch.
         */
        private fun onDisableErrorAlertsChanged(
            fragment: AdvancedSettingsFragment,
            prefs: SharedPreferences,
            list: List<PcSettingItemEntity>
        ) {
            fragment.settingVM.updateDisableErrorAlertsItems(list)
            PrefsSettingUtils.setDisableErrorAlerts(prefs, list.first().isSelected)
        }

        /**
         * The view model is always updated, but preferences change only when some item is
         * selected. The first selected item wins if there are several. With none selected, the
         * stored codec stays as it was.
         */
        private fun onCodecChanged(
            fragment: AdvancedSettingsFragment,
            prefs: SharedPreferences,
            itemEntities: List<PcSettingItemEntity>
        ) {
            fragment.settingVM.updateCodecItems(itemEntities)
            itemEntities.firstOrNull { it.isSelected }?.let { entity ->
                PrefsSettingUtils.setCodec(prefs, entity.value)
            }
        }

        /**
         * Same update-then-save pattern, for the HDR switch.
         */
        private fun onHdrChanged(
            fragment: AdvancedSettingsFragment,
            prefs: SharedPreferences,
            list: List<PcSettingItemEntity>
        ) {
            fragment.settingVM.updateEnableHdrItems(list)
            PrefsSettingUtils.setHdr(prefs, list.first().isSelected)
        }

        /**
         * Same pattern, for the full-range switch.
         */
        private fun onFullRangeChanged(
            fragment: AdvancedSettingsFragment,
            prefs: SharedPreferences,
            list: List<PcSettingItemEntity>
        ) {
            fragment.settingVM.updateFullRangeItems(list)
            PrefsSettingUtils.setFullRange(prefs, list.first().isSelected)
        }

        /**
         * Same pattern, for the performance-overlay switch.
         */
        private fun onPerformanceOverlayChanged(
            fragment: AdvancedSettingsFragment,
            prefs: SharedPreferences,
            list: List<PcSettingItemEntity>
        ) {
            fragment.settingVM.updatePerformanceOverlayItems(list)
            PrefsSettingUtils.setPerformanceOverlay(prefs, list.first().isSelected)
        }

        /**
         * Same pattern, for the post-stream toast switch.
         */
        private fun onPostStreamToastChanged(
            fragment: AdvancedSettingsFragment,
            prefs: SharedPreferences,
            list: List<PcSettingItemEntity>
        ) {
            fragment.settingVM.updatePostStreamToastItems(list)
            PrefsSettingUtils.setPostStreamToast(prefs, list.first().isSelected)
        }

        /**
         * The cast requires the fragment to be hosted by PcStreamSettingActivity; any other host
         * throws ClassCastException when the reset row is committed.
         */
        private fun onResetAllSettings(fragment: AdvancedSettingsFragment) {
            (fragment.requireActivity() as PcStreamSettingActivity).showConfirmDialog(true)
        }

        /**
         * Losing focus is ignored. Gaining it moves focus into the first switch so the group
         * itself does not keep it.
         */
        private fun onCustomFocusChanged(fragment: AdvancedSettingsFragment, hasFocus: Boolean) {
            if (hasFocus) {
                fragment.binding.unlockAllAvailableFramesSwitchView.requestItemFocus()
            }
        }
    }
}
