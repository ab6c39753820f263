/*
 * Chooses the EDR-and-BLE connection plan for Nova 2 Lite controllers by device name, and pairs a
 * scanned BLE device with an EDR device by checking the BLE name against a suffix taken from the
 * EDR MAC address.
 */
package com.xj.landscape.launcher.ui.device.comfig.connect.nova2Lite

import android.bluetooth.BluetoothDevice
import com.xj.common.utils.LogA
import com.xj.landscape.launcher.ui.device.comfig.connect.sub.EdrAndBleConnectPlan

/**
 * Nova2Lite 的 EDR 与 BLE 连接方案
 */
class Nova2LiteHidConnectPlan : EdrAndBleConnectPlan() {
    override fun isMatchDeviceName(deviceName: String): Boolean {
        // The containment is reversed, so deviceName must be a case-insensitive substring of the
        // fixed name: "Nova 2 Lite" matches, while longer names such as "GameSir-Nova 2 Lite_G" do
        // not.
        return "GameSir-Nova 2 Lite".contains(deviceName, true)
    }

    /**
     * 检查 BLE 设备的名称与当前 EDR 设备是否匹配
     */
    override fun isBleNameMatchingEdr(
        bleDevice: BluetoothDevice,
        edrDevice: BluetoothDevice
    ): Boolean {
        val bleName = bleDevice.name
        val edrMac = edrDevice.address
        if (edrMac.isNotEmpty()) {
            LogA.logInfo("Nova2LiteHid", "checkBleName: mac: $edrMac, bleName: $bleName")
            // Takes the last two characters of the MAC, so "AA:BB:CC:DD:EE:7F" gives "7F" and the
            // BLE name must start with "GameSir-Nova 2 Lite_7F"; a MAC shorter than two characters
            // makes substring throw.
            val endOfMac = edrMac.substring(edrMac.length - 2)
            return bleName.startsWith(
                "GameSir-Nova 2 Lite_$endOfMac",
                true
            )
        } else {
            // Without a MAC, any BLE name with the "GameSir-Nova 2 Lite_" prefix is accepted
            // unless it contains the DFU name.
            return bleName.startsWith("GameSir-Nova 2 Lite_", true)
                    && !bleName.contains("GameSir-Nova 2 Lite_DFU", true)
        }
    }

    companion object {
    }
}
