package com.zenverex.sdk.device.config.thirdparty

import com.zenverex.sdk.device.config.base.DevConfig
import com.zenverex.sdk.device.config.base.KeyMapping
import com.zenverex.sdk.device.config.base.KeyModeCfg

/** Partner G7: USB, decimal firmware version, UUID and restore-defaults commands, back keys. */
open class LegionG7DevCfg : DevConfig() {
    override fun init() {
        super.init()
        firmwareVerIsHex = false
        supportGetUUID = true
        supportRestoreDefaultsCmd = true
    }

    override fun initKeyCfg() {
        super.initKeyCfg()
        keyCfg.mappingList.add(0, KeyMapping(459))
        keyCfg.mappingList.add(1, KeyMapping(461))
    }

    override fun initKeyInputCfg() {
        keyModeCfg = KeyModeCfg()
        keyModeCfg.supportMainModeList.addAll(listOf(8, 1, 2))
        keyModeCfg.mainModeSwitchMethod = 2
        keyModeCfg.gTouchMode = 2
    }
}
