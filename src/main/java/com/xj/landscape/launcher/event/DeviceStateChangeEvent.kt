package com.xj.landscape.launcher.event

/**
 * Whether a controller is connected now.
 */
class DeviceStateChangeEvent(val isConnected: Boolean)
