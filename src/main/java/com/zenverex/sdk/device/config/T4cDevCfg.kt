/*
 * Adapts DevConfig for a BLE controller with one battery and write type 1, which init logs
 * together with the instance hash. Key mappings 459 and 461 are inserted at the head of the
 * mapping list.
 */
package com.zenverex.sdk.device.config

import com.zenverex.sdk.device.config.base.DevConfig
import com.zenverex.sdk.device.config.base.KeyMapping
import com.zenverex.sdk.utils.XjLogUtil

/**
 * T4C 蓝牙手柄
 */
class T4cDevCfg : DevConfig() {

    override fun init() {
        super.init()
        hasBatteryCount = 1
        communicationViaBLE = true
        bleWriteType = 1
        XjLogUtil.logIfEnabled("T4C", "init(): writeType:" + bleWriteType + " " + this.hashCode())
    }

    override fun initKeyCfg() {
        super.initKeyCfg()
        keyCfg.mappingList.add(0, KeyMapping(459))
        keyCfg.mappingList.add(1, KeyMapping(461))
    }
}
