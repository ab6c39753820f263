package com.zenverex.sdk.device.config.base

/** Basic info reply (0xC9 frame): MAC, production date and version strings. */
class DevBasicInfo {
    var mac: String? = ""
    var productionData: String = ""
    var hardwareVer: String = ""
    var btOrUsbVer: String = ""
    var firmwareVer: String = ""
    var gcmVer: String = ""

    override fun toString(): String =
        "DevBasicInfo(mac=$mac, productionData=$productionData, hardwareVer=$hardwareVer, btOrUsbVer=$btOrUsbVer, firmwareVer=$firmwareVer, gcmVer=$gcmVer)"
}
