package com.xj.bussiness.devicemanagement.device.set.nova

/**
 * Nova 2 Lite, a Bluetooth controller named "GameSir-Nova 2 Lite", with a suffix after "_" for
 * its MAC end, G-touch ("_G") or upgrade ("_DFU") mode.
 */
object GameSirNova2LiteManagement {
    private const val deviceName = "GameSir-Nova 2 Lite"

    fun isMatchDevice(name: String?): Boolean {
        if (name == null) return false
        return name.equals(deviceName, ignoreCase = true) || name.startsWith(deviceName + "_", ignoreCase = true)
    }

    fun isPhoneDevice(name: String?): Boolean = isMatchDevice(name)

    /** The model, as DeviceCheckUtils.getDeviceId gives it for a Nova 2 Lite in any mode. */
    fun getDeviceId(): String = deviceName
}
