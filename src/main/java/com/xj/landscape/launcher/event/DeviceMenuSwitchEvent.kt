package com.xj.landscape.launcher.event

/**
 * index of the device manager menu to select.
 */
class DeviceMenuSwitchEvent(val index: Int)
