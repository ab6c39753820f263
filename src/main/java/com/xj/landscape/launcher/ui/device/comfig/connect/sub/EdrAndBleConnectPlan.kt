package com.xj.landscape.launcher.ui.device.comfig.connect.sub

import android.bluetooth.BluetoothDevice
import com.xj.landscape.launcher.ui.device.comfig.connect.ConnectPlan

/**
 * A device paired over classic Bluetooth (EDR) that also advertises over BLE: the BLE side is
 * found by matching its name against the paired EDR device.
 */
abstract class EdrAndBleConnectPlan : ConnectPlan() {
    abstract fun isBleNameMatchingEdr(bleDevice: BluetoothDevice, edrDevice: BluetoothDevice): Boolean
}
