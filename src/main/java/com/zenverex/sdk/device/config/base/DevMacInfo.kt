package com.zenverex.sdk.device.config.base

class DevMacInfo {
    var type: Byte = 0
    var mac: String? = ""

    override fun toString(): String = "DevMacInfo(type=$type, mac=$mac)"
}
