package com.zenverex.sdk.device.config.base

/** Radiator temperature and voltage as the device reports them. */
class DevRadiatorDynamicInfo {
    var temp: Int = 0
    var voltage: Int = 0

    override fun toString(): String = "DevRadiatorDynamicInfo(temp=$temp, voltage=$voltage)"
}
