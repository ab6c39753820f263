/*
 * Specialises DevConfig for a BLE controller with one battery, a UUID query, a write-after-read
 * interval of 60, macro limits, and version 3 lighting for one button. After device info arrives,
 * the firmware version turns on macro loop support and macro setting support, and macro setting
 * support also widens the set of keys usable for mapping.
 */
package com.zenverex.sdk.device.config

import com.zenverex.sdk.device.config.base.DevConfig
import com.zenverex.sdk.device.config.base.KeyMapping
import com.zenverex.sdk.device.config.base.KeyModeCfg
import com.zenverex.sdk.device.config.base.LightingCfgV3
import com.zenverex.sdk.gcm.GcmProtocol
import com.zenverex.sdk.utils.VerCompareUtil
import com.zenverex.sdk.utils.XjLogUtil

class Nova2LiteDevCfg : DevConfig() {
    override fun init() {
        super.init()
        supportGetUUID = true
        hasBatteryCount = 1
        bleIsNotifyCallback = false
        communicationViaBLE = true
        bleWriteAfterReadIntervalTime = 60
    }

    override fun initKeyCfg() {
        super.initKeyCfg()
        keyCfg.mappingList.add(0, KeyMapping(459))
        keyCfg.mappingList.add(1, KeyMapping(461))
    }

    override fun initKeyInputCfg() {

        // This skips super: a fresh KeyModeCfg replaces the base one, and the macro limits below
        // go into the existing keyCfg.
        keyModeCfg = KeyModeCfg()
        with(keyModeCfg) {
            mainModeSwitchMethod = 1
            gTouchMode = 2
        }

        with(keyCfg) {
            macroMaxRecordEventCount = 12// 最多 12 个事件
            macroOnePackageEventCountMax = 3// 每个包里最多事件的个数
            macroTimeUnit = 4// 宏的最小时间单元
            macroDurationTimeMin = 4// 最小持续时间
            macroLoopIntervalTimeMin = 0// 循环执行此宏的最小间隔时间
            macroLoopIntervalTimeMax = 10000L// 循环执行此宏的最大间隔时间
        }
    }

    override fun initLightingCfg() {
        // This is set before super.initLightingCfg(), so the base code already sees version 3.
        lightingVersion = 3
        super.initLightingCfg()

        with(lightingCfgV3) {
            btnLightingCfgList = arrayOf(
                LightingCfgV3.LightingCfgV3Btn(
                    450, floatArrayOf(0f, 0f, 1f), 1
                ),
            ).toList()
            supportHidKeyCodeList = arrayOf(
                450,
            ).toList()
            supportEffectList = arrayOf(1).toList()
        }
    }

    override fun updateAfterGotDevInfo() {
        super.updateAfterGotDevInfo()

        // Does nothing when no basic info has been received.
        when (val basicInfo = GcmProtocol.devBasicInfo) {
            null -> {}
            else -> {
                try {
                    with(keyCfg) {
                        // Each flag is true when the firmware is at or above its threshold: "6500"
                        // gives loop true and macro setting false, while "7000" gives both true.
                        mappingSupportMacroLoop = VerCompareUtil
                            .compareVersions(basicInfo.firmwareVer, SUPPORT_MAPPING_MACRO_LOOP_VERSION) >= 0

                        mappingSupportMacroSetting = VerCompareUtil
                            .compareVersions(basicInfo.firmwareVer, SUPPORT_MAPPING_MACRO_VERSION) >= 0
                    }
                    // Only with macro setting support does initCanUsedForMappingKeys() run and the
                    // 16 codes below get appended; otherwise canUsedForMappingKeys is not touched
                    // here.
                    if (keyCfg.mappingSupportMacroSetting) {
                        initCanUsedForMappingKeys()
                        canUsedForMappingKeys.apply {
                            add(497)
                            add(501)
                            add(495)
                            add(499)
                            add(496)
                            add(498)
                            add(502)
                            add(500)
                            add(505)
                            add(509)
                            add(503)
                            add(507)
                            add(504)
                            add(506)
                            add(510)
                            add(508)
                        }
                    }
                    // Logs only the loop flag and the firmware version.
                    XjLogUtil.logIfEnabled(
                        TAG,
                        "update mappingSupportMacroLoop : ${keyCfg.mappingSupportMacroLoop},firmwareVer: ${basicInfo.firmwareVer}"
                    )
                } catch (e: NumberFormatException) {
                    // If the comparison throws NumberFormatException, a flag assigned before the
                    // throw keeps its new value and the others keep their earlier ones.
                    XjLogUtil.logThrowableIfEnabled(TAG, "updateAfterGotDevInfo(): NumberFormatException $e", e)
                }
            }
        }
    }

    companion object {
        private const val SUPPORT_MAPPING_MACRO_LOOP_VERSION = "6400"
        private const val SUPPORT_MAPPING_MACRO_VERSION = "6900"
        private const val TAG = "Nova2LiteDevCfg"
    }
}
