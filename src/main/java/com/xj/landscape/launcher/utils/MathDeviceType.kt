package com.xj.landscape.launcher.utils

/**
 * How a whitelisted device connects (DeviceItemEntity.device_type). The single links use the
 * connect channel codes of DeviceManager (0 USB, 1 BLE, 2 classic Bluetooth); the two combined
 * links follow them.
 */
enum class MathDeviceType(val value: Int) {
    USB(0),
    BLE(1),
    CLASSIC(2),
    CLASSIC_BLE(3),
    USB_BLE(4)
}
