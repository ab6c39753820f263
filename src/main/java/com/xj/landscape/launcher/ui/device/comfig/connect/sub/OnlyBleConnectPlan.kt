package com.xj.landscape.launcher.ui.device.comfig.connect.sub

import com.xj.landscape.launcher.ui.device.comfig.connect.ConnectPlan

/**
 * A device reached over BLE only (e.g. a controller in its firmware upgrade mode).
 */
abstract class OnlyBleConnectPlan : ConnectPlan()
