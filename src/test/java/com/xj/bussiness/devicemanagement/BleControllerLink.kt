// Stands in for a BLE game controller (the peripheral and its GATT server) under Robolectric: it
// advertises to the scanner, accepts the GATT connection, offers the controller service, and
// answers each command written to it from stubs.device.GcmControllerStandIn, as a notification or
// as the value of its reply characteristic.
package com.xj.bussiness.devicemanagement

import android.Manifest
import android.app.Application
import android.bluetooth.BluetoothAdapter
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothGattService
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanResult
import com.xj.devicemanagement.blemodule.BLEService
import org.robolectric.Shadows.shadowOf
import stubs.device.GcmControllerStandIn
import java.util.UUID

class BleControllerLink(
    app: Application,
    val controller: GcmControllerStandIn,
    val address: String = "11:22:33:44:55:66",
    private val notifyReplies: Boolean = false
) {
    private val adapter: BluetoothAdapter = app.getSystemService(BluetoothManager::class.java).adapter
    val device: BluetoothDevice

    init {
        shadowOf(app).grantPermissions(Manifest.permission.BLUETOOTH_CONNECT, Manifest.permission.BLUETOOTH_SCAN)
        shadowOf(adapter).setEnabled(true)
        device = adapter.getRemoteDevice(address)
        shadowOf(device).setName(controller.name)
        shadowOf(device).setGattConnectionInterceptor { gatt -> accept(gatt) }
    }

    /** Reports the controller to every running scan. */
    fun advertise() {
        val result = ScanResult(device, null, -50, System.nanoTime())
        shadowOf(adapter.bluetoothLeScanner).scanCallbacks.forEach { it.onScanResult(1, result) }
    }

    private fun accept(gatt: BluetoothGatt) {
        val shadow = shadowOf(gatt)
        val service = BluetoothGattService(BLEService.SERVICE_UUID, BluetoothGattService.SERVICE_TYPE_PRIMARY)
        val write = BluetoothGattCharacteristic(BLEService.WRITE_UUID,
            BluetoothGattCharacteristic.PROPERTY_WRITE or BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE,
            BluetoothGattCharacteristic.PERMISSION_WRITE)
        val reply = BluetoothGattCharacteristic(BLEService.NOTIFY_UUID,
            BluetoothGattCharacteristic.PROPERTY_READ or BluetoothGattCharacteristic.PROPERTY_NOTIFY,
            BluetoothGattCharacteristic.PERMISSION_READ)
        reply.addDescriptor(BluetoothGattDescriptor(CCC, BluetoothGattDescriptor.PERMISSION_WRITE))
        @Suppress("DEPRECATION")
        reply.value = ByteArray(0)
        service.addCharacteristic(write)
        service.addCharacteristic(reply)
        shadow.addDiscoverableService(service)
        val appCallback = shadow.gattCallback
        shadow.setGattCallback(object : BluetoothGattCallback() {
            override fun onConnectionStateChange(g: BluetoothGatt, status: Int, newState: Int) =
                appCallback.onConnectionStateChange(g, status, newState)

            override fun onServicesDiscovered(g: BluetoothGatt, status: Int) = appCallback.onServicesDiscovered(g, status)

            override fun onDescriptorWrite(g: BluetoothGatt, d: BluetoothGattDescriptor, status: Int) =
                appCallback.onDescriptorWrite(g, d, status)

            override fun onCharacteristicRead(g: BluetoothGatt, c: BluetoothGattCharacteristic, value: ByteArray, status: Int) =
                appCallback.onCharacteristicRead(g, c, value, status)

            override fun onCharacteristicWrite(g: BluetoothGatt, c: BluetoothGattCharacteristic, status: Int) {
                appCallback.onCharacteristicWrite(g, c, status)
                @Suppress("DEPRECATION")
                val answer = controller.answer(c.value) ?: return
                @Suppress("DEPRECATION")
                reply.value = answer
                if (notifyReplies) appCallback.onCharacteristicChanged(g, reply, answer)
            }
        })
        shadow.notifyConnection(address)
    }

    companion object {
        private val CCC: UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")
    }
}
