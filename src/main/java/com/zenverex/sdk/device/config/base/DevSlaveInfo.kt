package com.zenverex.sdk.device.config.base

class DevSlaveInfo {
    var connected: Boolean = false
    var firmwareVer: String = ""
    var battery: Byte = 0

    override fun toString(): String = "DevSlaveInfo(connected=$connected, firmwareVer=$firmwareVer, battery=$battery)"
}
