package com.zenverex.sdk.device.config

import com.zenverex.sdk.device.config.base.DevConfig
import com.zenverex.sdk.device.config.base.KeyMapping
import com.zenverex.sdk.device.config.base.KeyModeCfg

/** Nova 2 Smart: BLE with one battery, L4/R4 back keys, like the Nova 2 Lite. */
class Nova2SmartDevCfg : DevConfig() {
    override fun init() {
        super.init()
        supportGetUUID = true
        hasBatteryCount = 1
        bleIsNotifyCallback = false
        communicationViaBLE = true
    }

    override fun initKeyCfg() {
        super.initKeyCfg()
        keyCfg.mappingList.add(0, KeyMapping(459))
        keyCfg.mappingList.add(1, KeyMapping(461))
    }

    override fun initKeyInputCfg() {
        keyModeCfg = KeyModeCfg()
        keyModeCfg.mainModeSwitchMethod = 1
        keyModeCfg.gTouchMode = 2
    }
}
