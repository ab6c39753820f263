package com.zenverex.sdk.device.config

import com.zenverex.sdk.device.config.base.DevConfig
import com.zenverex.sdk.device.config.base.KeyMapping

/** X3 Pro: USB with a radiator (fan) and L4/R4 back keys. */
class X3ProDevCfg : DevConfig() {
    override fun init() {
        super.init()
        supportGetUUID = true
    }

    override fun initKeyCfg() {
        super.initKeyCfg()
        keyCfg.mappingList.add(0, KeyMapping(459))
        keyCfg.mappingList.add(1, KeyMapping(461))
    }
}
