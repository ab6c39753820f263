/*
 * Specialises DevConfig for one controller: key mappings 459 and 461 lead the list, and a new
 * KeyModeCfg gets main modes 8, 1 and 3 with switch method 2.
 */
package com.zenverex.sdk.device.config

import com.zenverex.sdk.device.config.base.DevConfig
import com.zenverex.sdk.device.config.base.KeyMapping
import com.zenverex.sdk.device.config.base.KeyModeCfg
import com.zenverex.sdk.gcm.GcmProtocol

class G8DevCfg : DevConfig() {
    override fun initKeyCfg() {
        super.initKeyCfg()
        keyCfg.mappingList.add(0, KeyMapping(459))
        keyCfg.mappingList.add(1, KeyMapping(461))
    }

    override fun initKeyInputCfg() {
        keyModeCfg = KeyModeCfg()
        keyModeCfg.supportMainModeList.add(8)
        keyModeCfg.supportMainModeList.add(1)
        keyModeCfg.supportMainModeList.add(3)

        keyModeCfg.mainModeSwitchMethod = 2
    }

    /**
     * Runs after device info has arrived. When the second key mode command is supported, 3 is
     * removed and 2 appended, so 8, 1, 3 becomes 8, 1, 2; touch mode is set to 2 and the UUID
     * query is enabled.
     */
    override fun updateAfterGotDevInfo() {
        super.updateAfterGotDevInfo()
        if (GcmProtocol.isKeyModeCommandV2Supported) {
            supportGetUUID = true
            keyModeCfg.supportMainModeList.apply {
                remove(Integer.valueOf(3))
                add(Integer.valueOf(2))
            }
            keyModeCfg.gTouchMode = 2
        }
    }

    companion object {
        /**
         * G8具备通过GCM通信获取设备信息的主版本号
         */
        const val HAS_GCM_VER_MIN_MAIN_FIRMWARE_VER = 130
    }
}
