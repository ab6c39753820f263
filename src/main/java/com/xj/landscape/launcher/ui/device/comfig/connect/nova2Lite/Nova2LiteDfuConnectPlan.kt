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
        // Matches when this fixed name is a case-insensitive substring of deviceName, so longer
        // names containing it match too.
        return deviceName.contains("GameSir-Nova 2 Lite_DFU", true)
    }
}
