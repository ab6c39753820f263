/*
 * Specialises DevConfig for a BLE controller with two batteries, write type 1, a UUID query and
 * two leading key mappings (459, 461). Once device info has arrived and the second key mode
 * command is supported, main mode 3 gives way to 2 and touch mode becomes 2.
 */
package com.zenverex.sdk.device.config

import com.zenverex.sdk.device.config.base.DevConfig
import com.zenverex.sdk.device.config.base.KeyMapping
import com.zenverex.sdk.gcm.GcmProtocol
import com.zenverex.sdk.utils.XjLogUtil

class G8BluetoothDevCfg : DevConfig() {

    override fun init() {
        super.init()
        hasBatteryCount = 2
        communicationViaBLE = true
        bleWriteType = 1
        XjLogUtil.logIfEnabledOnly("G8+", "init(): writeType:" + bleWriteType + " " + this.hashCode())
        supportGetUUID = true

    }

    /**
     * 将G8的摇杆默认内死区设置成8
     */
    override fun initJoystickCfg() {
        super.initJoystickCfg()
        with(joystickCfg) {
            lInnerDeadZone = 8
            rInnerDeadZone = 8
        }
    }

    override fun updateAfterGotDevInfo() {
        super.updateAfterGotDevInfo()
        if (GcmProtocol.isKeyModeCommandV2Supported) {
            supportGetUUID = true
            keyModeCfg.supportMainModeList.apply {
                // Passing a boxed argument removes the value 3, not the item at index 3.
                remove(Integer.valueOf(3))
                add(Integer.valueOf(2))
            }
            keyModeCfg.gTouchMode = 2
        }
    }


    override fun initKeyCfg() {
        super.initKeyCfg()
        keyCfg.mappingList.add(0, KeyMapping(459))
        keyCfg.mappingList.add(1, KeyMapping(461))
    }
}
