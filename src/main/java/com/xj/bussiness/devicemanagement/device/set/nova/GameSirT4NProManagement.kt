package com.xj.bussiness.devicemanagement.device.set.nova

/**
 * T4N Pro, a Bluetooth controller that names itself "GameSir-Nova Pro" ("_G" in G-touch mode).
 */
object GameSirT4NProManagement {
    private const val deviceType = "GameSir-Nova Pro"
    private val deviceNames = arrayListOf("GameSir-Nova Pro", "GameSir-Nova Pro_G")

    fun getDeviceType(): String = deviceType

    fun isMatchDevice(name: String?): Boolean = deviceNames.any { it.equals(name, ignoreCase = true) }

    fun isPhoneDevice(name: String?): Boolean = isMatchDevice(name)

    fun matchesAnyDevice(name: String?): Boolean = isMatchDevice(name)
}
