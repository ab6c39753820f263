/*
 * Sends the user to a model-specific OTA screen through TheRouter when the connected controller
 * either reports firmware that is too old or shows a DFU-mode name. Both entry points log and
 * return early if DeviceManager reports no connection. Otherwise they read the current device name
 * from DeviceManager and test it against each model's management helper in a fixed order. The
 * first helper that matches decides the route. The screen opens from the application context with
 * a Force_Firmware_Upgrade extra, whose value differs between the two entry points: 2 for low
 * firmware and 1 for DFU.
 */
package com.xj.landscape.launcher.ui.device.comfig

import android.util.Log
import com.blankj.utilcode.util.Utils
import com.therouter.TheRouter
import com.xj.bussiness.devicemanagement.device.set.g3.GameSirG3Management
import com.xj.bussiness.devicemanagement.device.set.g7.GameSirG7Management
import com.xj.bussiness.devicemanagement.device.set.g8.GameSirG8Management
import com.xj.bussiness.devicemanagement.device.set.g9.GameSirG9Management
import com.xj.bussiness.devicemanagement.device.set.g9.GameSirG9_2026Management
import com.xj.bussiness.devicemanagement.device.set.g9.GameSirG9_WujiManagement
import com.xj.bussiness.devicemanagement.device.set.x5lite.GameSirX5LiteManagement
import com.xj.bussiness.devicemanagement.utils.DeviceManager

/**
 * 描述 设备事件跳转 OTA 页面
 *
 */
object DeviceEventNav {

    /**
     * 固件版本过低时，强制跳转到对应设备型号的 OTA 页面
     */
    fun jumpFirmwareTooLowOta() {
        // Without a connection the method only logs and returns, so no device name is read and no
        // OTA screen is opened.
        if(!DeviceManager.isDeviceConnected()){
            Log.d("DeviceEventNav", "firmwareTooLowJumpOTA: Device is not connected")
            return
        }

        // Only G8 and G7 names lead anywhere here, and for any other name the method returns
        // without navigating. G8 is tested before G7, so a name accepted by both helpers would go
        // to the G8 screen.
        if(GameSirG8Management.matchesDeviceName(DeviceManager.getDeviceInfo().deviceName)){
            Log.d("DeviceEventNav", "firmwareTooLowJumpOTA: G8 Firmware too low")
            // Navigation uses the application context from Utils.getApp(), so this method needs no
            // Activity or Context from its caller.
            TheRouter
                    .build("/ota/ui/G8TypeCOtaActivity")
                    .withInt("Force_Firmware_Upgrade", 2)
                    .navigation(Utils.getApp())

        } else if(GameSirG7Management.matchesDeviceName(DeviceManager.getDeviceInfo().deviceName)){
            Log.d("DeviceEventNav", "firmwareTooLowJumpOTA: G7 Firmware too low")
            TheRouter
                    .build("/ota/ui/G7TypeCOtaActivity")
                    .withInt("Force_Firmware_Upgrade", 2)
                    .navigation(Utils.getApp())
        }
    }

    /**
     * 当设备处于 DFU 模式时，直接跳转到对应设备型号的 OTA 页面
     */
    fun jumpDfuModeOta() {
        if(!DeviceManager.isDeviceConnected()){
            Log.d("DeviceEventNav", "onDfuModeJumpOTA: Device is not connected")
            return
        }

        // DFU detection uses each helper's isDfuName or isDfuMode check instead of the normal name
        // match. Checks run G8, X5Lite, G7, G9, G3, then G9_2026/Wuji, and the first hit wins. If
        // none matches, nothing is opened.
        if (GameSirG8Management.isDfuName(DeviceManager.getDeviceInfo().deviceName)) {
            Log.d("DeviceEventNav", "onDfuModeJumpOTA: Device is in G8 DFU mode")
            TheRouter
                    .build("/ota/ui/G8TypeCOtaActivity")
                    .withInt("Force_Firmware_Upgrade", 1)
                    .navigation(Utils.getApp())
        } else if (GameSirX5LiteManagement.isDfuName(DeviceManager.getDeviceInfo().deviceName)) {
            Log.d("DeviceEventNav", "onDfuModeJumpOTA: Device is in X5Lite DFU mode")
            TheRouter
                    .build("/ota/ui/X5LiteOtaActivity")
                    .withInt("Force_Firmware_Upgrade", 1)
                    .navigation(Utils.getApp())
        } else if (GameSirG7Management.isDfuName(DeviceManager.getDeviceInfo().deviceName)) {
            Log.d("DeviceEventNav", "onDfuModeJumpOTA: Device is in G7 DFU mode")
            TheRouter
                    .build("/ota/ui/G7TypeCOtaActivity")
                    .withInt("Force_Firmware_Upgrade", 1)
                    .navigation(Utils.getApp())
        } else if (GameSirG9Management.isDfuMode(DeviceManager.getDeviceInfo().deviceName)) {
            Log.d("DeviceEventNav", "onDfuModeJumpOTA: Device is in G9 DFU mode")
            TheRouter
                    .build("/ota/ui/G9TypeCOtaActivity")
                    .withInt("Force_Firmware_Upgrade", 1)
                    .navigation(Utils.getApp())
        } else if (GameSirG3Management.isDfuName(DeviceManager.getDeviceInfo().deviceName)) {
            Log.d("DeviceEventNav", "onDfuModeJumpOTA: Device is in G3 DFU mode")
            TheRouter
                    .build("/ota/ui/G3TypeCOtaActivity")
                    .withInt("Force_Firmware_Upgrade", 1)
                    .navigation(Utils.getApp())
        } else if (GameSirG9_2026Management.isDfuMode(DeviceManager.getDeviceInfo().deviceName) || GameSirG9_WujiManagement.isDfuMode(DeviceManager.getDeviceInfo().deviceName)) {
            Log.d("DeviceEventNav", "onDfuModeJumpOTA: Device is in G9_2026/G9Wuji DFU mode")
            TheRouter
                    .build("/ota/ui/G9_2026TypeCOtaActivity")
                    .withInt("Force_Firmware_Upgrade", 1)
                    .navigation(Utils.getApp())
        }
    }
}
