/*
 * Maps a controller's device name to the button-layout config used by the settings pages.
 * DeviceCheckUtils turns the name into a type string, which is compared with each management
 * class's type. The matching branch creates a fresh config, and several types share GameSirG9 or
 * BaseGamePad.
 */
package com.xj.devicesetting.gamepad

import com.xj.bussiness.devicemanagement.device.set.g7.GameSirG7Management
import com.xj.bussiness.devicemanagement.device.set.g8.GameSirG8Management
import com.xj.bussiness.devicemanagement.device.set.g9.GameSirG9Management
import com.xj.bussiness.devicemanagement.device.set.g9.GameSirG9_2026Management
import com.xj.bussiness.devicemanagement.device.set.g9.GameSirG9_WujiManagement
import com.xj.bussiness.devicemanagement.device.set.nova.GameSirT4NLiteManagement
import com.xj.bussiness.devicemanagement.device.set.nova.GameSirT4NProManagement
import com.xj.bussiness.devicemanagement.device.set.x3pro.GameSirX3ProManagement
import com.xj.bussiness.devicemanagement.utils.DeviceCheckUtils

class GamePadFactory {
    fun createConfig(deviceName: String?): BaseGamePadConfig {
        // Null becomes an empty string, so the type lookup never receives null.
        val safeName = deviceName.orEmpty()
        val deviceType: String = DeviceCheckUtils.getDeviceType(safeName)
        // Branches are checked top to bottom and the first equal type wins; any unmatched type
        // falls back to BaseGamePad.
        return when {
            deviceType == GameSirG8Management.getDeviceType() -> GameSirG8()
            deviceType == GameSirG7Management.getDeviceType() -> GameSirG7()
            deviceType == GameSirG9Management.getDeviceType() -> GameSirG9()
            deviceType == GameSirX3ProManagement.getDeviceType() -> GameSirX3Pro()
            deviceType == GameSirT4NLiteManagement.getDeviceType() -> BaseGamePad()
            deviceType == GameSirT4NProManagement.getDeviceType() -> GameSirT4nPro()
            //================G9系列映射col一样====================
            deviceType == GameSirG9_2026Management.getDeviceType() -> GameSirG9()
            deviceType == GameSirG9_WujiManagement.getDeviceType() -> GameSirG9()
            else -> BaseGamePad()
        }
    }
}
