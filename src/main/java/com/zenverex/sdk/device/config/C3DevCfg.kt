/*
 * Specialises DevConfig for one controller model by overriding its init hooks: one battery, BLE
 * communication, a UUID query, multiple configurations, a restore-defaults command, four leading
 * key mappings, and version 5 lighting for one button.
 */
package com.zenverex.sdk.device.config

import com.zenverex.sdk.device.config.base.KeyMapping
import com.zenverex.sdk.device.config.base.KeyModeCfg
import com.zenverex.sdk.device.config.base.LightingCfgV3
import com.zenverex.sdk.device.config.base.DevConfig

class C3DevCfg : DevConfig() {
    /**
     * The indexed inserts keep 459, 461, 462 and 463 in that order ahead of any mappings the base
     * added.
     */
    override fun initKeyCfg() {
        super.initKeyCfg()
        keyCfg.mappingList.add(0, KeyMapping(459))
        keyCfg.mappingList.add(1, KeyMapping(461))
        keyCfg.mappingList.add(2, KeyMapping(462))
        keyCfg.mappingList.add(3, KeyMapping(463))
    }

    override fun init() {
        super.init()
        hasBatteryCount = 1
        communicationViaBLE = true
        bleIsNotifyCallback = false
        supportGetUUID = true

        supportMultipleConfigurations = true
        supportRestoreDefaultsCmd = true
    }

    override fun initKeyInputCfg() {

        // There is no super call, so a fresh KeyModeCfg replaces the base one.
        keyModeCfg = KeyModeCfg()
        keyModeCfg.gTouchMode = 2
        keyModeCfg.mainModeSwitchMethod = 1
    }

    override fun initLightingCfg() {
        // This is set before super.initLightingCfg(), so the base code already sees version 5.
        lightingVersion = 5
        super.initLightingCfg()
        lightingColorMode = 1
        with(lightingCfgV5) {
            stripSupportEffectList = arrayOf(1, 2, 3, 4, 255).toList()
            btnLightingCfgList = arrayOf(
                LightingCfgV3.LightingCfgV3Btn(
                    450,
                    floatArrayOf(0f, 0f, 1f),
                    1
                )
            ).toList()
            supportHidKeyCodeList = arrayOf(450).toList()
            supportEffectList = arrayOf(1).toList()
        }
    }
}
