package com.zenverex.sdk.device.config.base

/**
 * Battery of the host controller (and its extra packs). A battery byte carries the level in its
 * low 7 bits and the charging flag in bit 7.
 */
class DevHostBatteryInfo {
    val batteryList = mutableListOf<Int>()
    private val statusList = mutableListOf<Int>()

    /** Stores the first battery byte as entry 0. */
    fun updateHostBattery(value: Byte) {
        val v = value.toInt() and 0xFF
        val status = if (v and 0x80 != 0) STATUS_CHARGING else STATUS_DISCHARGING
        if (batteryList.isEmpty()) batteryList.add(v and 0x7F) else batteryList[0] = v and 0x7F
        if (statusList.isEmpty()) statusList.add(status) else statusList[0] = status
    }

    /** 0xCC while discharging, 0xCD while charging. */
    fun getBatteryStatus(index: Int): Int = statusList.getOrElse(index) { STATUS_DISCHARGING }

    override fun toString(): String = "DevHostBatteryInfo(batteryList=$batteryList, status=$statusList)"

    companion object {
        const val STATUS_DISCHARGING = 0xCC
        const val STATUS_CHARGING = 0xCD
    }
}
