/*
 * Supplies the per-device settings for one gamepad model by overriding the init hooks of
 * DevConfig. Most hooks let the base class fill in its defaults first and then adjust or extend
 * the shared fields: the command list, spare mapping keys, stick dead zones, key mappings, macro
 * limits, input modes and lighting. initKeyInputCfg does not call the base hook and builds a fresh
 * KeyModeCfg instead. Lighting is the one hook that sets fields before the super call, and it
 * rebuilds the strip effect list afterwards.
 */
package com.zenverex.sdk.device.config.thirdparty

import com.zenverex.sdk.device.config.base.DevConfig
import com.zenverex.sdk.device.config.base.KeyMapping
import com.zenverex.sdk.device.config.base.KeyModeCfg

class LegionG9WujiDevCfg : DevConfig() {
    private val TAG = ""

    override fun init() {
        // The base defaults are set first, so the assignments and appends below override or extend
        // them instead of being overwritten.
        super.init()
        firmwareVerIsHex = false
        supportGetUUID = true

        supportRestoreDefaultsCmd = true

        // Appends 46 entries after whatever the base init put in supportCmdList, and they keep the
        // order of these calls.
        supportCmdList.add(byteArrayOf())
        supportCmdList.add(byteArrayOf())
        supportCmdList.add(byteArrayOf())
        supportCmdList.add(byteArrayOf())
        supportCmdList.add(byteArrayOf())
        supportCmdList.add(byteArrayOf())
        supportCmdList.add(byteArrayOf())
        supportCmdList.add(byteArrayOf())
        supportCmdList.add(byteArrayOf())
        supportCmdList.add(byteArrayOf())
        supportCmdList.add(byteArrayOf())
        supportCmdList.add(byteArrayOf())
        supportCmdList.add(byteArrayOf())
        supportCmdList.add(byteArrayOf())
        supportCmdList.add(byteArrayOf())
        supportCmdList.add(byteArrayOf())
        supportCmdList.add(byteArrayOf())
        supportCmdList.add(byteArrayOf())
        supportCmdList.add(byteArrayOf())
        supportCmdList.add(byteArrayOf())
        supportCmdList.add(byteArrayOf())
        supportCmdList.add(byteArrayOf())
        supportCmdList.add(byteArrayOf())
        supportCmdList.add(byteArrayOf())
        supportCmdList.add(byteArrayOf())
        supportCmdList.add(byteArrayOf())
        supportCmdList.add(byteArrayOf())
        supportCmdList.add(byteArrayOf())
        supportCmdList.add(byteArrayOf())
        supportCmdList.add(byteArrayOf())
        supportCmdList.add(byteArrayOf())
        supportCmdList.add(byteArrayOf())
        supportCmdList.add(byteArrayOf())
        supportCmdList.add(byteArrayOf())
        supportCmdList.add(byteArrayOf())
        supportCmdList.add(byteArrayOf())
        supportCmdList.add(byteArrayOf())
        supportCmdList.add(byteArrayOf())
        supportCmdList.add(byteArrayOf())
        supportCmdList.add(byteArrayOf())
        supportCmdList.add(byteArrayOf())
        supportCmdList.add(byteArrayOf())
        supportCmdList.add(byteArrayOf())
        supportCmdList.add(byteArrayOf())
        supportCmdList.add(byteArrayOf())
        supportCmdList.add(byteArrayOf())
    }

    override fun initCanUsedForMappingKeys() {
        // The super call must come first, because the inserts below need the list to already hold
        // at least 16 entries. Each call inserts at the next index, so codes 495 to 510 fill
        // positions 16 to 31 in order, and any base entries from index 16 onward move to 32 and
        // beyond.
        super.initCanUsedForMappingKeys()

        //初始化备用按键
        canUsedForMappingKeys.add(16, 495)
        canUsedForMappingKeys.add(17, 496)
        canUsedForMappingKeys.add(18, 497)
        canUsedForMappingKeys.add(19, 498)
        canUsedForMappingKeys.add(20, 499)
        canUsedForMappingKeys.add(21, 500)
        canUsedForMappingKeys.add(22, 501)
        canUsedForMappingKeys.add(23, 502)
        canUsedForMappingKeys.add(24, 503)
        canUsedForMappingKeys.add(25, 504)
        canUsedForMappingKeys.add(26, 505)
        canUsedForMappingKeys.add(27, 506)
        canUsedForMappingKeys.add(28, 507)
        canUsedForMappingKeys.add(29, 508)
        canUsedForMappingKeys.add(30, 509)
        canUsedForMappingKeys.add(31, 510)
    }

    override fun initJoystickCfg() {
        super.initJoystickCfg()

        // Assigned after super.initJoystickCfg(), so the value 10 replaces the base default for
        // both the left and the right stick.
        joystickCfg.lInnerDeadZone = 10
        joystickCfg.rInnerDeadZone = 10
    }

    override fun initKeyCfg() {
        super.initKeyCfg()

        // Inserting at indices 0 to 3 puts mappings 459, 461, 462 and 463 at the head of the list
        // in that order and shifts every base mapping back by four.
        keyCfg.mappingList.add(0, KeyMapping(459))
        keyCfg.mappingList.add(1, KeyMapping(461))
        keyCfg.mappingList.add(2, KeyMapping(462))
        keyCfg.mappingList.add(3, KeyMapping(463))
        // Set after the super call, so these two macro limits replace the base defaults.
        keyCfg.macroMaxRecordEventCount = 12
        keyCfg.macroOnePackageEventCountMax = 11
    }

    override fun initKeyInputCfg() {
        // The base hook is not called and the field gets a new KeyModeCfg. Anything the base would
        // have put in keyModeCfg is dropped, and fields not set below keep the KeyModeCfg
        // defaults.
        keyModeCfg = KeyModeCfg()

        keyModeCfg.supportMainModeList.add(8)
        keyModeCfg.supportMainModeList.add(11)
        keyModeCfg.supportMainModeList.add(1)
        keyModeCfg.supportMainModeList.add(2)
        keyModeCfg.mainModeSwitchMethod = 2

        keyModeCfg.gTouchMode = 2
    }

    override fun initLightingCfg() {
        // These are set before the super call, so anything super.initLightingCfg() reads from
        // these fields already holds color mode 1, version 99 and type 12.
        lightingColorMode = 1
        lightingVersion = 99
        lightingType = 12
        super.initLightingCfg()
        // Clearing first discards any strip effects the base added, leaving exactly 1, 2, 4, 3 and
        // 255 in that order.
        lightingCfgV99.supportStripEffectList.clear()
        lightingCfgV99.supportStripEffectList.add(1)
        lightingCfgV99.supportStripEffectList.add(2)
        lightingCfgV99.supportStripEffectList.add(4)
        lightingCfgV99.supportStripEffectList.add(3)
        lightingCfgV99.supportStripEffectList.add(255)
    }
}
