package com.xj.devicemanagement.blemodule

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult
import android.content.Context
import android.os.Handler
import android.os.Looper

/**
 * BLE scan for controllers: every named device is reported once per scan; the scan stops by
 * itself after its timeout.
 */
@SuppressLint("MissingPermission")
object BLEScanner {

    interface ScanBleCallback {
        fun onDeviceFound(bluetoothDevice: BluetoothDevice)
        fun onScanStarted() {}
        fun onScanFailed() {}
        fun onScanFinished() {}
    }

    private const val DEFAULT_SCAN_TIME = 10_000L
    private var context: Context? = null
    private val handler = Handler(Looper.getMainLooper())
    private var callback: ScanBleCallback? = null
    private val found = HashSet<String>()
    private val stopRunnable = Runnable { stopScan() }

    private val scanCallback = object : ScanCallback() {
        override fun onScanResult(callbackType: Int, result: ScanResult) {
            val device = result.device ?: return
            if (device.name.isNullOrEmpty() || !found.add(device.address)) return
            callback?.onDeviceFound(device)
        }
    }

    @JvmStatic
    fun getDefaultScanTime(): Long = DEFAULT_SCAN_TIME

    fun init(context: Context) {
        this.context = context.applicationContext
    }

    private fun scanner() = (context?.getSystemService(Context.BLUETOOTH_SERVICE) as? BluetoothManager)
        ?.adapter?.takeIf { it.isEnabled }?.bluetoothLeScanner

    fun isScanning(): Boolean = callback != null

    /** Returns false when Bluetooth is off or unavailable. */
    fun startScan(callback: ScanBleCallback?, timeout: Long = DEFAULT_SCAN_TIME): Boolean {
        val scanner = scanner()
        if (scanner == null) {
            callback?.onScanFailed()
            return false
        }
        stopScan()
        this.callback = callback
        found.clear()
        scanner.startScan(scanCallback)
        handler.postDelayed(stopRunnable, timeout)
        callback?.onScanStarted()
        return true
    }

    fun stopScan() {
        handler.removeCallbacks(stopRunnable)
        val finished = callback ?: return
        callback = null
        scanner()?.stopScan(scanCallback)
        finished.onScanFinished()
    }
}
