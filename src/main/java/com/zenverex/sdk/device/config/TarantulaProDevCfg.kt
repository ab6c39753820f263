/*
 * Configures another controller model on DevConfig with one battery, BLE write type 1 and UUID
 * reads. It places nine fixed mappings at the front of the mapping list and uses version 2
 * lighting, replacing the strip, Xbox button and switch button color sets after the base lighting
 * setup.
 */
package com.zenverex.sdk.device.config

import com.zenverex.sdk.device.config.base.DevConfig
import com.zenverex.sdk.device.config.base.KeyMapping
import com.zenverex.sdk.device.config.base.LightingCfgV2
import com.zenverex.sdk.utils.XjLogUtil

class TarantulaProDevCfg : DevConfig() {
    override fun init() {
        super.init()
        hasBatteryCount = 1
        communicationViaBLE = true
        bleWriteType = 1
        XjLogUtil.logIfEnabledOnly("TarantulaDevCfg", "init(): writeType:$bleWriteType ${hashCode()}")
        this.supportGetUUID = true
    }

    override fun initKeyCfg() {
        super.initKeyCfg()
        // Indices 0 to 8 are used in order, so these nine entries end up first in this sequence,
        // ahead of the base entries.
        keyCfg.mappingList.add(0, KeyMapping(459))
        keyCfg.mappingList.add(1, KeyMapping(461))
        keyCfg.mappingList.add(2, KeyMapping(462))
        keyCfg.mappingList.add(3, KeyMapping(463))
        keyCfg.mappingList.add(4, KeyMapping(5))
        keyCfg.mappingList.add(5, KeyMapping(6))
        keyCfg.mappingList.add(6, KeyMapping(7))
        keyCfg.mappingList.add(7, KeyMapping(8))
        keyCfg.mappingList.add(8, KeyMapping(9))
    }

    override fun initLightingCfg() {
        // Set before the base call so the base lighting setup runs with version 2.
        lightingVersion = 2

        super.initLightingCfg()

        lightingCfgV2.stripColor =
            LightingCfgV2.LightingCfgV2Strip(
                floatArrayOf(-1.0f, 0.0f, 0.0f),
                floatArrayOf(240f, 1.0f, 0.5f),
                floatArrayOf(-1.0f, 0.0f, 0.0f),
                3, 50
            )
        lightingCfgV2.xBoxBtnColor = LightingCfgV2.LightingCfgV2Btn(
            floatArrayOf(120f, 1.0f, 0.5f),
            floatArrayOf(0f, 1.0f, 0.5f),
            floatArrayOf(240f, 1.0f, 0.5f),
            floatArrayOf(60f, 1.0f, 0.5f),
            floatArrayOf(0f, 0f, 1.0f)
        )
        // The first four entries share one value, and the fifth matches the fifth entry of the
        // Xbox button set.
        lightingCfgV2.switchBtnColor = LightingCfgV2.LightingCfgV2Btn(
            floatArrayOf(0f, 0f, 0.06f),
            floatArrayOf(0f, 0f, 0.06f),
            floatArrayOf(0f, 0f, 0.06f),
            floatArrayOf(0f, 0f, 0.06f),
            floatArrayOf(0f, 0f, 1.0f)
        )
    }
}
