package com.xj.landscape.launcher.ui.device.comfig.connect

/**
 * How one controller model is connected: a plan knows the advertised names it covers.
 */
abstract class ConnectPlan {
    abstract fun isMatchDeviceName(deviceName: String): Boolean
}
