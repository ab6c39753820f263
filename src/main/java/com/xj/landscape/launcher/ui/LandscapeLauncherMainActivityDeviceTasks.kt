package com.xj.landscape.launcher.ui

import android.content.Context
import android.hardware.usb.UsbManager
import com.therouter.TheRouter
import com.xj.bussiness.devicemanagement.device.set.g3.GameSirG3Management
import com.xj.bussiness.devicemanagement.device.set.g7.GameSirG7Management
import com.xj.bussiness.devicemanagement.device.set.g8.GameSirG8Management
import com.xj.bussiness.devicemanagement.device.set.g9.GameSirG9Management
import com.xj.bussiness.devicemanagement.device.set.g9.GameSirG9_2026Management
import com.xj.bussiness.devicemanagement.device.set.g9.GameSirG9_WujiManagement
import com.xj.bussiness.devicemanagement.device.set.x5lite.GameSirX5LiteManagement
import com.xj.bussiness.devicemanagement.utils.GCMUtils
import com.xj.common.utils.GameHubModeUtils
import com.xj.common.utils.LogA

/**
 * The controller set a new key mode: the app keeps the mode it now reports.
 */
internal fun syncDeviceModeTask(activity: LandscapeLauncherMainActivity) {
    val info = GCMUtils.getInstance().getDeviceInfo()
    GameHubModeUtils.setMType(info.mainMode)
    GameHubModeUtils.setSubMType(info.subMode)
    LogA.debug(LandscapeLauncherMainActivity.TAG, "device mode synced: ${info.mainMode} ${info.subMode}")
}

/**
 * A controller plugged in while in its boot loader (DFU) never connects, so no device shows as
 * connected: the first such USB device found opens the OTA page of its model as a forced upgrade.
 */
internal fun checkDeviceUpgrade(activity: LandscapeLauncherMainActivity) {
    val usbManager = activity.getSystemService(Context.USB_SERVICE) as? UsbManager ?: return
    for (device in usbManager.deviceList.values) {
        val name = device.productName ?: continue
        val route = when {
            GameSirG8Management.isDfuName(name) -> "/ota/ui/G8TypeCOtaActivity"
            GameSirX5LiteManagement.isDfuName(name) -> "/ota/ui/X5LiteOtaActivity"
            GameSirG7Management.isDfuName(name) -> "/ota/ui/G7TypeCOtaActivity"
            GameSirG9Management.isDfuMode(name) -> "/ota/ui/G9TypeCOtaActivity"
            GameSirG3Management.isDfuName(name) -> "/ota/ui/G3TypeCOtaActivity"
            GameSirG9_2026Management.isDfuMode(name) || GameSirG9_WujiManagement.isDfuMode(name) -> "/ota/ui/G9_2026TypeCOtaActivity"
            else -> null
        } ?: continue
        LogA.debug(LandscapeLauncherMainActivity.TAG, "checkDeviceUpgrade: $name in DFU mode")
        TheRouter.build(route).withInt("Force_Firmware_Upgrade", 1).navigation(activity)
        return
    }
}
