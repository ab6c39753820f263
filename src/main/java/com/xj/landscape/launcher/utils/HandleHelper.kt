package com.xj.landscape.launcher.utils

import android.content.Context
import android.view.InputDevice
import com.xj.bussiness.devicemanagement.utils.DeviceManager
import com.xj.bussiness.devicemanagement.utils.DeviceWhiteListManager

/**
 * 手柄检测：系统输入设备与白名单、已连接设备的比对
 */
object HandleHelper {

    /** Names of the external game controllers the system currently lists as input devices. */
    private fun inputDeviceNames(): List<String> = InputDevice.getDeviceIds().toList().mapNotNull { id ->
        val device = InputDevice.getDevice(id) ?: return@mapNotNull null
        val isGamepad = device.sources and InputDevice.SOURCE_GAMEPAD == InputDevice.SOURCE_GAMEPAD ||
            device.sources and InputDevice.SOURCE_JOYSTICK == InputDevice.SOURCE_JOYSTICK
        if (isGamepad && !device.isVirtual) device.name else null
    }

    /**
     * 是否连接了白名单内的手柄（白名单设备名包含输入设备名，忽略大小写）
     */
    fun hasSupportedDevice(context: Context): Boolean {
        val whiteList = DeviceWhiteListManager.getWhiteList()
        return inputDeviceNames().any { name ->
            name.isNotBlank() && whiteList.any { it.device_name.trim().contains(name.trim(), ignoreCase = true) }
        }
    }

    /** 当前通过 USB/蓝牙 连接的手柄名，未连接时为空串 */
    fun getConnectedDeviceName(): String = DeviceManager.getDeviceInfo().deviceName

    /** 系统输入设备中是否有该名字的手柄 */
    fun hasInputDevice(deviceName: String): Boolean =
        deviceName.isNotEmpty() && inputDeviceNames().any { it.equals(deviceName, ignoreCase = true) }
}
