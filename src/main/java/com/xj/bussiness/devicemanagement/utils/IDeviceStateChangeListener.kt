package com.xj.bussiness.devicemanagement.utils

/** The device state listener of DeviceManager, by its package-level name. */
typealias IDeviceStateChangeListener = DeviceManager.IDeviceStateChangeListener
