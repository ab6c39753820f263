package com.zenverex.sdk.device.config

import com.zenverex.sdk.device.config.base.DevConfig
import com.zenverex.sdk.device.config.base.KeyModeCfg

/** X5 Lite: USB phone controller, no battery, no soft mode switch. */
class X5LiteDevCfg : DevConfig() {
    override fun init() {
        super.init()
        supportGetUUID = true
    }

    override fun initKeyInputCfg() {
        keyModeCfg = KeyModeCfg()
        keyModeCfg.mainModeSwitchMethod = 1
        keyModeCfg.gTouchMode = 2
    }
}
