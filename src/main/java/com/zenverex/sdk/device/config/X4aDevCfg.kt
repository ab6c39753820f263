/*
 * Configures a model with two batteries, BLE without notify callbacks, lighting type 3 and a
 * firmware minimum of 46, plus one extra mapping key and two mappings at the front of the list.
 */
package com.zenverex.sdk.device.config

import com.zenverex.sdk.device.config.base.DevConfig
import com.zenverex.sdk.device.config.base.KeyMapping
import com.zenverex.sdk.utils.XjLogUtil

class X4aDevCfg: DevConfig() {

    override fun init() {
        super.init()
        hasBatteryCount = 2
        communicationViaBLE = true
        bleIsNotifyCallback = false
        lightingType = 3.toByte()
        XjLogUtil.logIfEnabled("X4a", "init: writeType:$bleWriteType ${hashCode()}")
        firmwareMinVer = 46f
    }

    override fun initCanUsedForMappingKeys() {
        super.initCanUsedForMappingKeys()
        // Inserting at index 16 requires the base list to hold at least 16 entries; otherwise add
        // throws IndexOutOfBoundsException.
        canUsedForMappingKeys.add(16, 468)
    }

    override fun initKeyCfg() {
        super.initKeyCfg()
        keyCfg.mappingList.add(0, KeyMapping(459))
        keyCfg.mappingList.add(1, KeyMapping(461))
    }
}
