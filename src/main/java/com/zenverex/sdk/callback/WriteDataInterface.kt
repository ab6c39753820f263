package com.zenverex.sdk.callback

/**
 * Where GcmProtocol sends its command bytes: the USB or BLE link of the connected device.
 */
interface WriteDataInterface {
    fun writeData(cmd: ByteArray)
    fun writeDataNonReply(cmd: ByteArray)
    fun writeBleData(cmd: ByteArray, writeType: Int, isNotifyCallback: Boolean)
    fun writeBleDataNonReply(cmd: ByteArray, writeType: Int)
}
