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
        XjLogUtil.warn("TarantulaDevCfg", "init(): writeType:$bleWriteType ${hashCode()}")
        this.supportGetUUID = true
    }

    override fun initKeyCfg() {
        super.initKeyCfg()
        // Nine mappings are inserted at indices 0 to 8 in this order, so they come before the
        // entries added by the base call.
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
        // Must be set before super.initLightingCfg(), which runs with the current lightingVersion.
        lightingVersion = 2

        super.initLightingCfg()

        // Replaces the strip config set up by the base call. The -1.0f first values are passed
        // through unchanged.
        lightingCfgV2.stripColor =
            LightingCfgV2.LightingCfgV2Strip(
                inactivationColorRgb = floatArrayOf(-1.0f, 0.0f, 0.0f),
                colorHsl = floatArrayOf(240f, 1.0f, 0.5f),
                colorRgb = floatArrayOf(-1.0f, 0.0f, 0.0f),
                aimAssistantLightKey = 3, aimAssistantLightIndex = 50
            )
        lightingCfgV2.xBoxBtnColor = LightingCfgV2.LightingCfgV2Btn(
            inactivationColorRgb = floatArrayOf(120f, 1.0f, 0.5f),
            onColorRgb = floatArrayOf(0f, 1.0f, 0.5f),
            downColorRgb = floatArrayOf(240f, 1.0f, 0.5f),
            autoTriggerColorRgb = floatArrayOf(60f, 1.0f, 0.5f),
            colorLvHsl = floatArrayOf(0f, 0f, 1.0f)
        )
        // All four states use the same values, so this button's colour does not change between
        // states.
        lightingCfgV2.switchBtnColor = LightingCfgV2.LightingCfgV2Btn(
            inactivationColorRgb = floatArrayOf(0f, 0f, 0.06f),
            onColorRgb = floatArrayOf(0f, 0f, 0.06f),
            downColorRgb = floatArrayOf(0f, 0f, 0.06f),
            autoTriggerColorRgb = floatArrayOf(0f, 0f, 0.06f),
            colorLvHsl = floatArrayOf(0f, 0f, 1.0f)
        )
    }
}
