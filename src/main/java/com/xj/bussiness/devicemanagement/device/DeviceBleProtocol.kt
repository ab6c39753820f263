package com.xj.bussiness.devicemanagement.device

/**
 * BLE side of the controller protocol: notifications of the controller's GATT service.
 */
object DeviceBleProtocol {

    interface IGattNotifyListener {
        fun onNotify(UUID: String, dataByteArray: ByteArray)
    }
}
