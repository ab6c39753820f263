package com.xj.landscape.launcher.event

/**
 * Deletes the selected device from my devices.
 */
class SendDeleteDeviceEvent
