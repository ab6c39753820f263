package com.zenverex.sdk.device.config.base

class OtherCfg {
    var lowBatteryWarning: Boolean = false
    var autoOnOffOnDock: Boolean = false
    var autoSleepTime: Int = 0
}
