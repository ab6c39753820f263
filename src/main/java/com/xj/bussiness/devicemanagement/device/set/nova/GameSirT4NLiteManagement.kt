package com.xj.bussiness.devicemanagement.device.set.nova

/**
 * T4N Lite, a Bluetooth controller that names itself "GameSir-Nova Lite" (or "-G" in G-touch
 * mode) and "OTA Device-L" while it waits for a firmware upgrade.
 */
object GameSirT4NLiteManagement {
    private const val deviceType = "GameSir-Nova Lite"
    private const val otaDeviceName = "OTA Device-L"
    private val phoneNames = arrayListOf("GameSir-Nova Lite", "GameSir-Nova Lite-G")

    fun getDeviceType(): String = deviceType

    fun getOtaDeviceName(): String = otaDeviceName

    /** The controller under one of its normal names, not in upgrade mode. */
    fun isPhoneDevice(name: String?): Boolean = phoneNames.any { it.equals(name, ignoreCase = true) }

    fun isOtaModeName(name: String?): Boolean = otaDeviceName.equals(name, ignoreCase = true)

    /** Any name the T4N Lite goes by, the upgrade-mode one included. */
    fun isT4NLiteName(name: String?): Boolean = isPhoneDevice(name) || isOtaModeName(name)

    fun isT4NLite(name: String?): Boolean = isT4NLiteName(name)

    fun isMatchDevice(name: String?): Boolean = isT4NLiteName(name)
}
