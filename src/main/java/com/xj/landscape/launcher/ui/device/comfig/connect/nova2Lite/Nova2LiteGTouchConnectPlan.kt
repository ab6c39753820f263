package com.xj.landscape.launcher.ui.device.comfig.connect.nova2Lite

import com.xj.landscape.launcher.ui.device.comfig.connect.sub.BleHidConnectPlan

/**
 * Nova2Lite G 触板设备的 BLE HID 连接方案
 */
class Nova2LiteGTouchConnectPlan : BleHidConnectPlan() {
    override fun isMatchDeviceName(deviceName: String): Boolean {
        // Matches when this fixed name is a case-insensitive substring of deviceName, so the plain
        // "GameSir-Nova 2 Lite" does not match here.
        return deviceName.contains("GameSir-Nova 2 Lite_G", true)
    }
}
