package com.xj.landscape.launcher.ui.device.comfig.connect.sub

import com.xj.landscape.launcher.ui.device.comfig.connect.ConnectPlan

/**
 * A device that is a BLE HID peripheral.
 */
abstract class BleHidConnectPlan : ConnectPlan()
