package com.zenverex.sdk.device.config

import com.zenverex.sdk.device.config.base.DevConfig

/** X2s Bluetooth: BLE with one battery. */
class X2sBluetoothDevCfg : DevConfig() {
    override fun init() {
        super.init()
        hasBatteryCount = 1
        communicationViaBLE = true
        bleWriteType = 1
    }
}
