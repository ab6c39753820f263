package com.xj.landscape.launcher.ui.device.comfig.connect.nova2Lite

import com.xj.landscape.launcher.ui.device.comfig.connect.sub.OnlyBleConnectPlan

/**
 * Nova2Lite OTA 设备的 BLE 连接方案
 */
class Nova2LiteDfuConnectPlan : OnlyBleConnectPlan() {
    /**
     * 判断设备名是否为 Nova2Lite OTA(升级)状态下的设备
     */
    override fun isMatchDeviceName(deviceName: String): Boolean {
        // Matches when deviceName is a case-insensitive substring of this fixed name, so partial
        // names match too.
        return "GameSir-Nova 2 Lite_DFU".contains(deviceName, true)
    }
}
