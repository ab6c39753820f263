/*
 * Shows the gamepad settings list with four rows: connected device name, quick-launch action,
 * gamepad test and firmware version, filled from DeviceManager and SharedPreferences. The list is
 * rebuilt on every onResume and whenever a DeviceStateChangeEvent reports a connection, while a
 * disconnect only hides the RecyclerView. The adapter's first callback passes focus to the
 * activity-scoped menu VM, and the second routes clicks by item id.
 */
package com.xj.landscape.launcher.ui.setting.tab

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SPUtils
import com.drake.channel.receiveEvent
import com.drake.channel.sendEvent
import com.xj.base.base.fragment.BaseVmFragment
import com.xj.base.base.viewmodel.BaseViewModel
import com.xj.base.ext.gone
import com.xj.base.ext.visible
import com.xj.bussiness.devicemanagement.device.set.g9.GameSirG9Management
import com.xj.bussiness.devicemanagement.device.set.g9.GameSirG9_2026Management
import com.xj.bussiness.devicemanagement.device.set.g9.GameSirG9_WujiManagement
import com.xj.bussiness.devicemanagement.utils.DeviceManager
import com.xj.common.router.PageRouterUtils
import com.xj.landscape.launcher.R
import com.xj.landscape.launcher.data.model.vo.SettingItemVo
import com.xj.landscape.launcher.databinding.LlauncherFragmentSettingAccountBinding
import com.xj.landscape.launcher.event.DeviceStateChangeEvent
import com.xj.landscape.launcher.event.ResetSettingTabItemSelectPositionEvent
import com.xj.landscape.launcher.ui.setting.adapter.RecordingSettingFragmentAdapter
import com.xj.landscape.launcher.vm.SettingMainMenuVM

/**
 * 手柄设置 Tab 页。
 */
class GamepadSettingFragment : BaseVmFragment<BaseViewModel, LlauncherFragmentSettingAccountBinding>() {

    /** 通过 activityViewModels 与宿主 Activity 共享同一 VM 实例 */
    private val menuViewModel: SettingMainMenuVM by activityViewModels()
    /**
     * Last row position reported by either adapter callback; kept apart from
     * adapter.selectedPosition, which the reset event clears.
     */
    var selectedPosition = 0
    private val items = mutableListOf<SettingItemVo>()

    private val adapter = RecordingSettingFragmentAdapter({ isChecked, position ->
        menuViewModel.updateFocus(isChecked)
        selectedPosition = position
    }, { position ->
        selectedPosition = position
        // Indexes the fragment's own list, which matches the adapter's copy because buildItems
        // fills both in one pass.
        val item = items[position]
        // 2：快速启动；3：手柄测试
        when (item.id) {
            // The quick-launch row's description updates on return, when onResume rebuilds the
            // list from SharedPreferences.
            2 -> ActivityUtils.startActivity(RecordSettingModelActivity::class.java)
            3 -> {
                val deviceName = DeviceManager.getDeviceInfo().deviceName
                // A device name matched by any of the three G9 management variants opens the
                // G9-specific test page, and every other name opens the generic test.
                if (GameSirG9Management.matchesAnyDevice(deviceName)
                    || GameSirG9_2026Management.matchesAnyDevice(deviceName)
                    || GameSirG9_WujiManagement.matchesAnyDevice(deviceName)
                ) {
                    PageRouterUtils.openGamePadG9Test()
                } else {
                    PageRouterUtils.openGamePadTest()
                }
            }
        }
    })

    override fun getLayoutId(): Int = R.layout.llauncher_fragment_setting_account

    override fun getTitleBarMenuId(): Int = -1

    override fun initView(savedInstanceState: Bundle?) = Unit

    private fun buildItems() {
        // Clearing first keeps repeated calls, from onResume and connect events, from adding
        // duplicate rows.
        items.clear()

        items += SettingItemVo(
            id = 1,
            title = getString(R.string.llauncher_setting_main_menu_device),
            desc = DeviceManager.getDeviceInfo().deviceName
        )

        val qaValue = SPUtils.getInstance().getString("key_quick_access", "")
        // Only "action_ps_app" yields the PS label; a missing key reads as empty and, like any
        // other value, shows the "nothing" label.
        val desc = if (qaValue == "action_ps_app")
            getString(R.string.llauncher_setting_gamepad_ps)
        else
            getString(R.string.llauncher_setting_gamepad_nothing)

        items += SettingItemVo(
            id = 2,
            title = getString(R.string.llauncher_setting_gamepad_fast_open),
            desc = desc,
            drawableEnd = com.xj.gamecenter.R.drawable.gc_right_back_icon
        )

        items += SettingItemVo(
            id = 3,
            title = getString(R.string.llauncher_setting_gamepad_test),
            drawableEnd = com.xj.gamecenter.R.drawable.gc_right_back_icon
        )

        items += SettingItemVo(
            id = 4,
            title = getString(R.string.llauncher_setting_gamepad_firmware),
            desc = DeviceManager.getDeviceInfo().firmwareVersion
        )

        // Submitting a copy means the next clear() on items does not change the list the adapter
        // already holds.
        adapter.submitList(items.toList())
    }

    override fun lazyLoadData() {
        receiveEvent<ResetSettingTabItemSelectPositionEvent> {
            // -1 marks no highlighted row, so onResume then skips the row redraw.
            adapter.selectedPosition = -1
        }
    }

    override fun onResume() {
        super.onResume()
        // 每次回到前台重建列表，确保 SharedPreferences 变更（如快速启动）实时生效
        buildItems()
        // Redraws the remembered row so its selection state shows again after returning to this
        // page.
        if (adapter.selectedPosition != -1) {
            adapter.notifyItemChanged(adapter.selectedPosition)
        }
    }

    override fun initObserver() {
        receiveEvent<DeviceStateChangeEvent> {
            if (it.isConnected) {
                buildItems()
                binding.recyclerView.visible()
            } else {
                binding.recyclerView.gone()
            }
        }
        // Posts the current connection state right after subscribing, so the receiver above can
        // build or hide the list without waiting for a device change.
        sendEvent(DeviceStateChangeEvent(DeviceManager.isDeviceConnected()))
    }
}
