/*
 * Configures one controller model on top of DevConfig: each init override either runs the base
 * setup first or skips it, then sets battery count, BLE writing, key mappings, macro limits, key
 * mode and strip lighting. Once device info is available, updateAfterGotDevInfo compares the
 * firmware version with the three version constants and sets the strip effects, macro loop and
 * macro mapping flags to match.
 */
package com.zenverex.sdk.device.config

import com.zenverex.sdk.device.config.base.DevConfig
import com.zenverex.sdk.device.config.base.KeyMapping
import com.zenverex.sdk.device.config.base.KeyModeCfg
import com.zenverex.sdk.device.config.base.LightingCfgV2
import com.zenverex.sdk.gcm.GcmProtocol
import com.zenverex.sdk.utils.VerCompareUtil
import com.zenverex.sdk.utils.XjLogUtil

class T4nProDevCfg: DevConfig() {

    companion object {
        private const val TAG = "T4nProDevCfg"
        private const val SUPPORT_MAPPING_MACRO_LOOP_VERSION = "1.15"
        private const val SUPPORT_MAPPING_MACRO_VERSION = "1.17"
        private const val SUPPORT_RADAR_LIGHTING_EFFECT_VERSION = "1.15"
    }

    override fun init() {
        super.init()
        hasBatteryCount = 1
        communicationViaBLE = true
        bleWriteType = 1
        XjLogUtil.logIfEnabledOnly(TAG, "init(): writeType:$bleWriteType ${hashCode()}")
        this.supportGetUUID = true
    }

    override fun initKeyCfg() {
        super.initKeyCfg()
        // Inserting at indices 0 and 1 puts these two mappings ahead of whatever the base setup
        // added, shifting those entries back.
        keyCfg.mappingList.add(0, KeyMapping(459))
        keyCfg.mappingList.add(1, KeyMapping(461))
        keyCfg.macroMaxRecordEventCount = 32
        keyCfg.macroOnePackageEventCountMax = 3
        keyCfg.macroTimeUnit = 8
        keyCfg.macroDurationTimeMin = 8
        keyCfg.macroLoopIntervalTimeMin = 0
        keyCfg.macroLoopIntervalTimeMax = 10000
        keyCfg.marcoStickTwoDirectionsToDiagonally = true
    }

    override fun initKeyInputCfg() {
        // super is not called, so the base key-mode setup is skipped and a fresh KeyModeCfg
        // carries only these two values on top of its own defaults.
        keyModeCfg = KeyModeCfg()
        keyModeCfg.mainModeSwitchMethod = 1
        keyModeCfg.gTouchMode = 2
    }

    override fun initLightingCfg() {
        // Assigned before the base call so anything the base method does with lightingVersion sees
        // 2.
        lightingVersion = 2

        super.initLightingCfg()

        lightingCfgV2.stripColor =
            LightingCfgV2.LightingCfgV2Strip(
                floatArrayOf(-1.0f, 0.0f, 0.0f),
                floatArrayOf(240f, 1.0f, 0.5f),
                floatArrayOf(-1.0f, 0.0f, 0.0f),
                3, 50
            )
        // Baseline list; updateAfterGotDevInfo may later replace it with one that also contains 5.
        lightingCfgV2.stripColor.supportEffectList = listOf(1,2,3,4, 0xFF)
    }

    override fun updateAfterGotDevInfo() {
        super.updateAfterGotDevInfo()
        val devInfo = GcmProtocol.devBasicInfo
        // Without device info, none of the firmware-dependent settings below change.
        if (null != devInfo) {
            try {
                val versionCompare = VerCompareUtil
                // A result of zero or more counts as supported, so firmware that compares at or
                // above 1.15 but below 1.17 gets effect 5 and macro loop but not macro setting.
                if(versionCompare.compareVersions(devInfo.firmwareVer, SUPPORT_RADAR_LIGHTING_EFFECT_VERSION) >= 0){
                    lightingCfgV2.stripColor.supportEffectList = listOf(1,2,3,4,5, 0xFF)
                }
                keyCfg.mappingSupportMacroLoop = versionCompare.compareVersions(devInfo.firmwareVer, SUPPORT_MAPPING_MACRO_LOOP_VERSION) >= 0
                keyCfg.mappingSupportMacroSetting = versionCompare.compareVersions(devInfo.firmwareVer, SUPPORT_MAPPING_MACRO_VERSION) >= 0
                if (keyCfg.mappingSupportMacroSetting) {
                    // The mapping-key list is set up again before the eight extra codes are
                    // appended, so the extras follow its entries.
                    initCanUsedForMappingKeys()
                    canUsedForMappingKeys.add(497)
                    canUsedForMappingKeys.add(501)

                    canUsedForMappingKeys.add(495)
                    canUsedForMappingKeys.add(499)

                    canUsedForMappingKeys.add(505)
                    canUsedForMappingKeys.add(509)

                    canUsedForMappingKeys.add(503)
                    canUsedForMappingKeys.add(507)
                }
                XjLogUtil.logIfEnabled(TAG, "update mappingSupportMacroLoop : ${keyCfg.mappingSupportMacroLoop},firmwareVer: ${devInfo.firmwareVer}")
            }catch (e: NumberFormatException){
                XjLogUtil.logThrowableIfEnabled(TAG, "updateAfterGotDevInfo(): NumberFormatException $e", e)
            }
        }
    }
}
