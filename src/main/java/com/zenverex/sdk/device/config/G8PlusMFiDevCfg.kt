package com.zenverex.sdk.device.config

import com.zenverex.sdk.device.config.base.DevConfig
import com.zenverex.sdk.device.config.base.KeyMapping
import com.zenverex.sdk.device.config.base.KeyModeCfg

/** G8+ MFi: the G8 key set (L4, R4) over BLE with one battery, modes 8, 1, 3 switched by writing and reconnecting. */
class G8PlusMFiDevCfg : DevConfig() {
    override fun init() {
        super.init()
        hasBatteryCount = 1
        communicationViaBLE = true
        bleWriteType = 1
    }

    override fun initKeyCfg() {
        super.initKeyCfg()
        keyCfg.mappingList.add(0, KeyMapping(459))
        keyCfg.mappingList.add(1, KeyMapping(461))
    }

    override fun initKeyInputCfg() {
        keyModeCfg = KeyModeCfg()
        keyModeCfg.supportMainModeList.addAll(listOf(8, 1, 3))
        keyModeCfg.mainModeSwitchMethod = 2
    }
}
