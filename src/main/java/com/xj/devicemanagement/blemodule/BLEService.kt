package com.xj.devicemanagement.blemodule

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothGatt
import android.bluetooth.BluetoothGattCallback
import android.bluetooth.BluetoothGattCharacteristic
import android.bluetooth.BluetoothGattDescriptor
import android.bluetooth.BluetoothProfile
import android.content.Context
import android.os.Build
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.withTimeoutOrNull
import java.util.UUID

/**
 * The GATT link to one controller: connects, finds the controller service, turns on its
 * notifications, and writes and reads its characteristics, one operation at a time.
 */
@SuppressLint("MissingPermission")
object BLEService {

    val SERVICE_UUID: UUID = UUID.fromString("00008650-0000-1000-8000-00805f9b34fb")
    val WRITE_UUID: UUID = UUID.fromString("0000865f-0000-1000-8000-00805f9b34fb")
    val NOTIFY_UUID: UUID = UUID.fromString("00008655-0000-1000-8000-00805f9b34fb")
    private val CCC_DESCRIPTOR: UUID = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb")
    private const val TIMEOUT = 5_000L

    private var context: Context? = null
    private var gatt: BluetoothGatt? = null
    @Volatile
    var isConnected = false
        private set
    private var connectResult: CompletableDeferred<Boolean>? = null
    private var writeResult: CompletableDeferred<Boolean>? = null
    private var readResult: CompletableDeferred<ByteArray>? = null

    /** Called with the characteristic UUID and value of every notification. */
    var notifyListener: ((String, ByteArray) -> Unit)? = null
    /** Called when a connected link drops. */
    var disconnectListener: ((BluetoothDevice?) -> Unit)? = null

    fun init(context: Context) {
        this.context = context.applicationContext
    }

    fun getDevice(): BluetoothDevice? = gatt?.device

    private val callback = object : BluetoothGattCallback() {
        override fun onConnectionStateChange(g: BluetoothGatt, status: Int, newState: Int) {
            if (newState == BluetoothProfile.STATE_CONNECTED) {
                if (!g.discoverServices()) connectResult?.complete(false)
            } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                val wasConnected = isConnected
                isConnected = false
                connectResult?.complete(false)
                if (wasConnected) disconnectListener?.invoke(g.device)
            }
        }

        override fun onServicesDiscovered(g: BluetoothGatt, status: Int) {
            val notify = g.getService(SERVICE_UUID)?.getCharacteristic(NOTIFY_UUID)
            if (notify == null) {
                connectResult?.complete(false)
                return
            }
            g.setCharacteristicNotification(notify, true)
            val pending = notify.getDescriptor(CCC_DESCRIPTOR)?.let {
                if (Build.VERSION.SDK_INT >= 33) {
                    g.writeDescriptor(it, BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE) == BluetoothGatt.GATT_SUCCESS
                } else {
                    @Suppress("DEPRECATION")
                    it.value = BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE
                    @Suppress("DEPRECATION")
                    g.writeDescriptor(it)
                }
            } ?: false
            if (pending) return
            isConnected = true
            connectResult?.complete(true)
        }

        override fun onDescriptorWrite(g: BluetoothGatt, d: BluetoothGattDescriptor, status: Int) {
            if (d.uuid != CCC_DESCRIPTOR) return
            isConnected = true
            connectResult?.complete(true)
        }

        override fun onCharacteristicWrite(g: BluetoothGatt, c: BluetoothGattCharacteristic, status: Int) {
            writeResult?.complete(status == BluetoothGatt.GATT_SUCCESS)
        }

        override fun onCharacteristicRead(g: BluetoothGatt, c: BluetoothGattCharacteristic, value: ByteArray, status: Int) {
            readResult?.complete(if (status == BluetoothGatt.GATT_SUCCESS) value else ByteArray(0))
        }

        @Deprecated("Deprecated in Java")
        override fun onCharacteristicRead(g: BluetoothGatt, c: BluetoothGattCharacteristic, status: Int) {
            @Suppress("DEPRECATION")
            onCharacteristicRead(g, c, c.value ?: ByteArray(0), status)
        }

        override fun onCharacteristicChanged(g: BluetoothGatt, c: BluetoothGattCharacteristic, value: ByteArray) {
            notifyListener?.invoke(c.uuid.toString(), value)
        }

        @Deprecated("Deprecated in Java")
        override fun onCharacteristicChanged(g: BluetoothGatt, c: BluetoothGattCharacteristic) {
            @Suppress("DEPRECATION")
            onCharacteristicChanged(g, c, c.value ?: ByteArray(0))
        }
    }

    /** Connects and sets up the controller service; false on failure or after the timeout. */
    suspend fun connect(device: BluetoothDevice): Boolean {
        val ctx = context ?: return false
        disconnect()
        val result = CompletableDeferred<Boolean>()
        connectResult = result
        gatt = device.connectGatt(ctx, false, callback, BluetoothDevice.TRANSPORT_LE)
        val ok = withTimeoutOrNull(TIMEOUT) { result.await() } ?: false
        connectResult = null
        if (!ok) disconnect()
        return ok
    }

    suspend fun write(data: ByteArray, writeType: Int): Boolean {
        val g = gatt ?: return false
        val c = g.getService(SERVICE_UUID)?.getCharacteristic(WRITE_UUID) ?: return false
        val result = CompletableDeferred<Boolean>()
        writeResult = result
        val started = if (Build.VERSION.SDK_INT >= 33) {
            g.writeCharacteristic(c, data, writeType) == BluetoothGatt.GATT_SUCCESS
        } else {
            @Suppress("DEPRECATION")
            c.value = data
            c.writeType = writeType
            @Suppress("DEPRECATION")
            g.writeCharacteristic(c)
        }
        val ok = started && (withTimeoutOrNull(TIMEOUT) { result.await() } ?: false)
        writeResult = null
        return ok
    }

    /** Reads a characteristic of the controller service (by default the reply characteristic). */
    suspend fun read(uuid: UUID = NOTIFY_UUID): ByteArray {
        val g = gatt ?: return ByteArray(0)
        val c = g.services.firstNotNullOfOrNull { it.getCharacteristic(uuid) } ?: return ByteArray(0)
        val result = CompletableDeferred<ByteArray>()
        readResult = result
        val value = if (g.readCharacteristic(c)) withTimeoutOrNull(TIMEOUT) { result.await() } else null
        readResult = null
        return value ?: ByteArray(0)
    }

    fun disconnect() {
        val g = gatt ?: return
        gatt = null
        isConnected = false
        g.disconnect()
        g.close()
    }
}
