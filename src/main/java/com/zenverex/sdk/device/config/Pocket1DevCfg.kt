/*
 * Specialises DevConfig for a BLE controller with one battery and a UUID query. It sets key layout
 * type 1 with 14 mappable key codes, and a new key mode with switch method 1 and touch mode 2.
 */
package com.zenverex.sdk.device.config

import com.zenverex.sdk.device.config.base.DevConfig
import com.zenverex.sdk.device.config.base.KeyModeCfg

class Pocket1DevCfg : DevConfig() {
    private val TAG = "Pocket1DevCfg"

    override fun init() {
        super.init()
        supportGetUUID = true
        hasBatteryCount = 1
        bleIsNotifyCallback = false
        communicationViaBLE = true

    }

    override fun initKeyCfg() {
        super.initKeyCfg()

        with(keyCfg) {
            layoutType = 1
            supportMappingKeyList.apply {
                add(436)
                add(437)
                add(439)
                add(440)
                add(443)
                add(447)
                add(442)
                add(446)
                add(432)
                add(433)
                add(434)
                add(435)
                add(444)
                add(445)
            }

        }
    }

    override fun initKeyInputCfg() {

        // There is no super call, so the base key mode setup is replaced rather than extended.
        keyModeCfg = KeyModeCfg()
        with(keyModeCfg) {
            mainModeSwitchMethod = 1
            gTouchMode = 2
        }

    }
}
