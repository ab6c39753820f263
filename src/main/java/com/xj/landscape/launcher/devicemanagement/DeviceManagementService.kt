package com.xj.landscape.launcher.devicemanagement

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.Service
import android.content.Intent
import android.content.pm.ServiceInfo
import android.hardware.usb.UsbDevice
import android.os.Build
import android.os.IBinder
import android.util.Log
import com.xj.bussiness.devicemanagement.utils.DeviceCheckUtils
import com.xj.bussiness.devicemanagement.utils.DeviceManager
import com.xj.bussiness.devicemanagement.utils.DeviceWhiteListManager
import com.xj.bussiness.devicemanagement.utils.MatchDeviceUtils
import com.xj.devicemanagement.usbmodule.USBMonitor
import com.xj.devicemanagement.usbmodule.UsbPermissionReceiverListener

/**
 * 手柄设备管理服务：前台运行，初始化 USB/BLE 设备管理与 GCM 协议回调，
 * 使手柄连接状态在应用各页面之间保持。
 */
class DeviceManagementService : Service() {

    // Adding a USB state listener installs USBManager's forwarder, whose detach disconnects the device;
    // a whitelisted controller plugged in later is connected here.
    private val usbStateListener = object : USBMonitor.IUsbStateChangeListener {
        override fun onAttach(device: UsbDevice?) = connectIfWhiteListed(device)
        override fun onDetach(device: UsbDevice?) {}
    }

    /**
     * Connects a whitelisted USB controller (the G8's boot loader by its model's name, see DeviceCheckUtils.trim;
     * DeviceManager asks for its permission first) and, once
     * granted, adds it to the matched devices the device manager lists, as a BLE connect does.
     */
    private fun connectIfWhiteListed(device: UsbDevice?) {
        val name = device?.productName ?: return
        if (!DeviceWhiteListManager.isInWhiteList(DeviceCheckUtils.trim(name))) return
        DeviceManager.connect(device, object : UsbPermissionReceiverListener {
            override fun onPermissionGranted() = MatchDeviceUtils.setNewMatchDevice(name)
            override fun onPermissionDenied(message: String?) {}
        })
    }

    override fun onBind(intent: Intent?): IBinder? = null

    override fun onCreate() {
        super.onCreate()
        startInForeground()
        if (!initialized) {
            initialized = true
            DeviceManager.initManagers(applicationContext)
            DeviceManager.addUsbStateListener(usbStateListener)
            DeviceManager.initBle(applicationContext)
            DeviceManager.registerGcmCallbacks()
            // Controllers already plugged in when the service starts.
            DeviceManager.setUsbDataCallback { devices -> devices.values.forEach(::connectIfWhiteListed) }
        }
        Log.d(TAG, "onCreate")
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        // A start with startForegroundService must call startForeground again promptly.
        startInForeground()
        return START_STICKY
    }

    override fun onDestroy() {
        DeviceManager.removeUsbStateListener(usbStateListener)
        DeviceManager.stopBleMonitor(applicationContext)
        initialized = false
        super.onDestroy()
    }

    private fun startInForeground() {
        val manager = getSystemService(NotificationManager::class.java)
        manager.createNotificationChannel(
            NotificationChannel(CHANNEL_ID, CHANNEL_ID, NotificationManager.IMPORTANCE_MIN)
        )
        val notification = Notification.Builder(this, CHANNEL_ID)
            .setSmallIcon(android.R.drawable.stat_sys_data_bluetooth)
            .setContentTitle(applicationInfo.loadLabel(packageManager))
            .setOngoing(true)
            .build()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            startForeground(NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_CONNECTED_DEVICE)
        } else {
            startForeground(NOTIFICATION_ID, notification)
        }
    }

    companion object {
        private const val TAG = "DeviceManagementService"
        private const val CHANNEL_ID = "device_management"
        private const val NOTIFICATION_ID = 1001
        private var initialized = false
    }
}
