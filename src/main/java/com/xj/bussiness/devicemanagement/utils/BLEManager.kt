package com.xj.bussiness.devicemanagement.utils

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.content.Context
import android.content.IntentFilter
import android.content.pm.PackageManager
import com.xj.bussiness.devicemanagement.device.DeviceBleProtocol
import com.xj.bussiness.devicemanagement.entity.DeviceInfo
import com.xj.devicemanagement.blemodule.BLEReceiverListener
import com.xj.devicemanagement.blemodule.BLEScanner
import com.xj.devicemanagement.blemodule.BLEService
import com.zenverex.sdk.gcm.GcmProtocol
import kotlinx.coroutines.delay
import java.util.UUID

/**
 * The BLE connection to a controller: scanning, the GATT link of BLEService, the connection state
 * listeners and the device info the link fills. Notifications of the controller service are GCM
 * replies; they go to the notify listeners and to GcmProtocol.
 */
@SuppressLint("MissingPermission")
object BLEManager {

    private var context: Context? = null
    private val bleStateListeners = HashSet<BLEReceiverListener.IBleStateChangeListener?>()
    private val deviceStateListeners = HashSet<DeviceManager.IDeviceStateChangeListener?>()
    private val gattNotifyListeners = HashSet<DeviceBleProtocol.IGattNotifyListener>()
    private var boundDevice: BluetoothDevice? = null
    private var deviceMatched = false

    private val receiver = BLEReceiverListener(object : BLEReceiverListener.IBleStateChangeListener {
        override fun onBleConnected(device: BluetoothDevice?) {
            bleStateListeners.toList().forEach { it?.onBleConnected(device) }
        }

        override fun onBleDisconnected(device: BluetoothDevice?) {
            bleStateListeners.toList().forEach { it?.onBleDisconnected(device) }
        }
    })

    fun init(context: Context) {
        if (this.context != null) return
        this.context = context.applicationContext
        BLEService.init(context)
        BLEScanner.init(context)
        BLEService.notifyListener = { uuid, value ->
            gattNotifyListeners.toList().forEach { it.onNotify(uuid, value) }
            GcmProtocol.parseDevData(value)
        }
        BLEService.disconnectListener = { onLinkLost() }
        val filter = IntentFilter().apply {
            addAction(BluetoothDevice.ACTION_ACL_CONNECTED)
            addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED)
        }
        this.context?.registerReceiver(receiver, filter)
    }

    fun release(context: Context) {
        disconnect()
        try {
            context.applicationContext.unregisterReceiver(receiver)
        } catch (e: IllegalArgumentException) {
            // never registered
        }
        this.context = null
    }

    fun addBleStateListener(listener: BLEReceiverListener.IBleStateChangeListener?) {
        bleStateListeners.add(listener)
    }

    fun removeBleStateListener(listener: BLEReceiverListener.IBleStateChangeListener?) {
        bleStateListeners.remove(listener)
    }

    fun addDeviceStateChangeListener(listener: DeviceManager.IDeviceStateChangeListener) {
        synchronized(deviceStateListeners) { deviceStateListeners.add(listener) }
    }

    fun removeDeviceStateChangeListener(listener: DeviceManager.IDeviceStateChangeListener) {
        synchronized(deviceStateListeners) { deviceStateListeners.remove(listener) }
    }

    fun addGattNotifyListener(listener: DeviceBleProtocol.IGattNotifyListener) {
        gattNotifyListeners.add(listener)
    }

    fun removeGattNotifyListener(listener: DeviceBleProtocol.IGattNotifyListener) {
        gattNotifyListeners.remove(listener)
    }

    fun checkBleAvailable(context: Context): Boolean =
        context.packageManager.hasSystemFeature(PackageManager.FEATURE_BLUETOOTH_LE) &&
                (context.getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager)?.adapter != null

    fun isBleEnabled(): Boolean =
        (context?.getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager)?.adapter?.isEnabled == true

    fun startScan(callback: BLEScanner.ScanBleCallback?, timeout: Long) {
        BLEScanner.startScan(callback, timeout)
    }

    fun stopScan() = BLEScanner.stopScan()

    /**
     * Connects the GATT link to [macAddress]; on success the SDK gets the device's config and the
     * basic info is asked for, and the state listeners hear of the connection.
     */
    suspend fun connect(context: Context, macAddress: String): Boolean {
        init(context)
        val adapter = (context.getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager)?.adapter
            ?: return false
        val device = try {
            adapter.getRemoteDevice(macAddress)
        } catch (e: IllegalArgumentException) {
            return false
        }
        BLEScanner.stopScan()
        if (!BLEService.connect(device)) return false
        val info = getDeviceInfo()
        info.deviceName = device.name ?: ""
        info.macAddress = macAddress
        GcmProtocol.onDeviceConnectStatusChanged(true, info.deviceName, macAddress)
        synchronized(deviceStateListeners) { deviceStateListeners.toList() }.forEach { it?.onConnectState(true) }
        GcmProtocol.sendDevInfoRequestDefault()
        return true
    }

    /** A device known only by its system Bluetooth connection (no GATT link of ours). */
    fun bindDevice(device: BluetoothDevice) {
        boundDevice = device
        deviceMatched = false
    }

    fun setDeviceMatched(matched: Boolean) {
        deviceMatched = matched
    }

    fun isBleConnected(): Boolean = BLEService.isConnected

    fun isConnected(): Boolean = BLEService.isConnected || boundDevice != null

    fun disconnect() {
        val wasConnected = isConnected()
        boundDevice = null
        BLEService.disconnect()
        if (wasConnected) onLinkLost()
    }

    private fun onLinkLost() {
        GcmProtocol.onDeviceConnectStatusChanged(false, "", null)
        synchronized(deviceStateListeners) { deviceStateListeners.toList() }.forEach { it?.onConnectState(false) }
        GCMUtils.getInstance().deviceInfo = DeviceInfo()
    }

    fun getDeviceInfo(): DeviceInfo = GCMUtils.getInstance().deviceInfo

    fun notifyDeviceInfo() {
        synchronized(deviceStateListeners) { deviceStateListeners.toList() }.forEach { it?.onDeviceInfo(getDeviceInfo()) }
    }

    suspend fun writeData(data: ByteArray, writeType: Int, isNotify: Boolean = false): Boolean =
        BLEService.write(data, writeType)

    /**
     * Writes, then reads the reply characteristic after the model's write-to-read pause; each
     * step reports (success, bytes).
     */
    suspend fun writeWithCallback(
        data: ByteArray,
        writeType: Int,
        writeCallback: (Boolean?, ByteArray?) -> Unit,
        readCallback: (Boolean?, ByteArray?) -> Unit
    ) {
        val written = BLEService.write(data, writeType)
        writeCallback(written, data)
        if (!written) {
            readCallback(false, null)
            return
        }
        val pause = GcmProtocol.currentDevConfig?.bleWriteAfterReadIntervalTime ?: 0
        if (pause > 0) delay(pause.toLong())
        val value = readResponse()
        readCallback(value.isNotEmpty(), value)
    }

    /** The reply characteristic's current value; empty when nothing could be read. */
    suspend fun readResponse(): ByteArray = BLEService.read()

    suspend fun readData(): ByteArray = readResponse()

    suspend fun readCharacteristic(requestUuid: String): ByteArray =
        try {
            BLEService.read(UUID.fromString(requestUuid))
        } catch (e: IllegalArgumentException) {
            ByteArray(0)
        }
}
