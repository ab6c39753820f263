package com.zenverex.sdk.device.config

import com.zenverex.sdk.device.config.base.DevConfig
import com.zenverex.sdk.device.config.base.KeyModeCfg

/** Nova Lite: BLE with one battery, no soft mode switch. */
class NovaLiteDevCfg : DevConfig() {
    override fun init() {
        super.init()
        hasBatteryCount = 1
        communicationViaBLE = true
        bleIsNotifyCallback = false
    }

    override fun initKeyInputCfg() {
        keyModeCfg = KeyModeCfg()
        keyModeCfg.mainModeSwitchMethod = 1
        keyModeCfg.gTouchMode = 2
    }
}
