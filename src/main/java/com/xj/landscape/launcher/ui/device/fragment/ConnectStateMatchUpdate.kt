package com.xj.landscape.launcher.ui.device.fragment

import android.view.View
import com.xj.bussiness.devicemanagement.utils.DeviceManager
import com.xj.bussiness.devicemanagement.utils.MatchDeviceUtils
import com.xj.dpadrecyclerview.layoutmanager.PivotHorizontalLayoutManager

internal suspend fun MineDeviceFragment.updateConnectStateMatch() {
    // Device info is reloaded only while the device menu is not visible.
    if(binding.clDeviceMenu.visibility != View.VISIBLE) requestLoadDeviceInfo()
    resetDeleteButton()
    requestMatching()
    // 更新当前已匹配的设备
    selectedDevice = MatchDeviceUtils.getMatchDeviceByName(DeviceManager.getDeviceInfo().deviceName)

    // A null layout manager or no current position gives -1, and the menu update is skipped.
    val currentPosition = (binding.dpDevice.layoutManager as PivotHorizontalLayoutManager?)?.getCurrentPosition() ?: -1
    if (currentPosition != -1) {
        updateMenuStateAt(currentPosition)
    }
}
