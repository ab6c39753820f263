package com.zenverex.sdk.device.config

import com.zenverex.sdk.device.config.base.DevConfig
import com.zenverex.sdk.device.config.base.KeyMapping
import com.zenverex.sdk.device.config.base.KeyModeCfg

/** G8 SE: the G8 key set (L4, R4) on USB, modes 8, 1, 3 switched by writing and reconnecting. */
class G8SEDevCfg : DevConfig() {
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
