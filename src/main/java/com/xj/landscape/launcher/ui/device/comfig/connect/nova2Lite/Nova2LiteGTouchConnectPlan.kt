package com.xj.landscape.launcher.ui.device.comfig.connect.nova2Lite

import com.xj.landscape.launcher.ui.device.comfig.connect.sub.BleHidConnectPlan

/**
 * Nova2Lite G 触板设备的 BLE HID 连接方案
 */
class Nova2LiteGTouchConnectPlan : BleHidConnectPlan() {
    override fun isMatchDeviceName(deviceName: String): Boolean {
        // The check runs against the fixed name, so "GameSir-Nova 2 Lite" also matches here.
        return "GameSir-Nova 2 Lite_G".contains(deviceName, true)
    }
}
