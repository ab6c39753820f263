package com.xj.landscape.launcher.ui.device.comfig.connect.nova2Lite

import com.xj.landscape.launcher.ui.device.comfig.connect.ConnectPlan

/**
 * Nova 2 Lite: its HID, G-touch and firmware-upgrade modes each have their own plan.
 */
class Nova2LiteConnectPlan : ConnectPlan() {
    private val plans = listOf(Nova2LiteHidConnectPlan(), Nova2LiteGTouchConnectPlan(), Nova2LiteDfuConnectPlan())

    override fun isMatchDeviceName(deviceName: String): Boolean = plans.any { it.isMatchDeviceName(deviceName) }
}
