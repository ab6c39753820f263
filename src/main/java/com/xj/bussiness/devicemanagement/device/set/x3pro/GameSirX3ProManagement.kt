package com.xj.bussiness.devicemanagement.device.set.x3pro

import com.xj.bussiness.devicemanagement.utils.DeviceCheckUtils
import java.util.Locale

/**
 * X3 Pro: a phone controller with a radiator; it is reached over BLE, its USB port only powers it.
 */
object GameSirX3ProManagement {
    private const val DEVICE_NAME = "GameSir-X3 Pro"

    /** Normalised, case-insensitive comparison with the X3 Pro name. */
    fun isX3ProDevice(deviceName: String?): Boolean =
        DeviceCheckUtils.normalize(deviceName).lowercase(Locale.ROOT) == DEVICE_NAME.lowercase(Locale.ROOT)

    fun matchesDeviceName(deviceName: String?): Boolean = isX3ProDevice(deviceName)

    fun isX3Pro(deviceName: String?): Boolean = isX3ProDevice(deviceName)

    fun getDeviceType(): String = DEVICE_NAME
}
