/*
 * Configures a model with one battery, BLE write type 1 and UUID reads, inner dead zones of 8 on
 * both sticks, a key mode built without the base setup, and version 3 lighting limited to key code
 * 450 and effect 1.
 */
package com.zenverex.sdk.device.config

import com.zenverex.sdk.device.config.base.DevConfig
import com.zenverex.sdk.device.config.base.KeyModeCfg
import com.zenverex.sdk.device.config.base.LightingCfgV3
import com.zenverex.sdk.utils.XjLogUtil

class X5sDevCfg: DevConfig() {

    override fun init() {
        super.init()
        supportGetUUID = true
        hasBatteryCount = 1
        communicationViaBLE = true
        bleWriteType = 1
        XjLogUtil.logIfEnabled("X5sDevCfg", "init(): writeType:$bleWriteType ${hashCode()}")
    }

    override fun initJoystickCfg() {
        super.initJoystickCfg()
        joystickCfg.lInnerDeadZone = 8
        joystickCfg.rInnerDeadZone = 8
    }

    /**
     * Skips the base method and starts from a new KeyModeCfg holding just these two overrides.
     */
    override fun initKeyInputCfg() {
        keyModeCfg = KeyModeCfg()
        keyModeCfg.mainModeSwitchMethod = 1
        keyModeCfg.gTouchMode = 2
    }

    override fun initLightingCfg() {
        lightingVersion = 3
        super.initLightingCfg()
        lightingCfgV3.btnLightingCfgList = listOf(LightingCfgV3.LightingCfgV3Btn(
            450,
            floatArrayOf(0f, 0f, 1.0f),
            1
        ))
        // Key code 450 appears both here and in the single button lighting entry above.
        lightingCfgV3.supportHidKeyCodeList = listOf(450)
        lightingCfgV3.supportEffectList = listOf(1)
    }
}
