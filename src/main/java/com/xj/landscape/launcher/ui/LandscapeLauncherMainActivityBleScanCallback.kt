/*
 * Checks each scanned BLE device against the whitelist by normalized, lowercased name. On the
 * first match, it hands that whitelist entry to the activity's onBleDeviceFound, but only while
 * the launcher main activity is on top. For X3 Pro devices, the hand-off waits instead for a USB
 * data callback registered with DeviceManager. Scan start does nothing; scan failure and scan
 * finish only log.
 */
package com.xj.landscape.launcher.ui

import android.bluetooth.BluetoothDevice
import android.util.Log
import com.blankj.utilcode.util.ActivityUtils
import com.xj.bussiness.devicemanagement.device.set.x3pro.GameSirX3ProManagement
import com.xj.bussiness.devicemanagement.utils.DeviceCheckUtils
import com.xj.bussiness.devicemanagement.utils.DeviceManager
import com.xj.bussiness.devicemanagement.utils.DeviceWhiteListManager
import com.xj.common.utils.LogA
import com.xj.devicemanagement.blemodule.BLEScanner

/**
 * 扫描到的设备回调
 */
class LandscapeLauncherMainActivityBleScanCallback(
    private val activity: LandscapeLauncherMainActivity
) : BLEScanner.ScanBleCallback {
    override fun onDeviceFound(bluetoothDevice: BluetoothDevice) {
        for (dv in DeviceWhiteListManager.getWhiteList()) {
            // Both names pass through normalizeName and lowercase, so the match ignores case and
            // whatever normalizeName strips.
            if (DeviceCheckUtils.normalizeName(bluetoothDevice.name).lowercase() == DeviceCheckUtils.normalizeName(
                    dv.device_name
                ).lowercase()
            ) {
                LogA.logInfo("BLEScanner  ", "${bluetoothDevice.name}")

                val topActivity = ActivityUtils.getTopActivity()

                // If another activity is on top, the match is dropped, not queued for later.
                if (topActivity is LandscapeLauncherMainActivity) {
                    //当前在首页
                    bluetoothDevice.name.let {
                        if (GameSirX3ProManagement.isX3ProDevice(it)) {
                            // onBleDeviceFound runs only when this callback later receives
                            // non-empty data; empty data is just logged.
                            DeviceManager.setUsbDataCallback { data ->
                                if (data.isNotEmpty()) {
                                    activity.onBleDeviceFound(dv)
                                } else {
                                    Log.d(
                                        LandscapeLauncherMainActivity.TAG,
                                        "未检测到设备"
                                    )
                                }
                            }
                            // Returning here skips the direct call below, so an X3 Pro device is
                            // reported only through the USB data callback.
                            return
                        }
                    }
                    activity.onBleDeviceFound(dv)
                }
                // The scan stops at the first matching whitelist entry, even when the match was
                // not forwarded.
                return
            }
        }
    }

    override fun onScanStarted() {
    }

    override fun onScanFailed() {
        LogA.logInfo("BLEScanner  ", "扫描失败")
    }

    override fun onScanFinished() {
        LogA.logInfo("BLEScanner  ", "扫描完成")
    }
}
