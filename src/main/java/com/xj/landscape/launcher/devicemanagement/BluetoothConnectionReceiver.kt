/*
 * Listens for Bluetooth link broadcasts and ignores them unless BLUETOOTH_CONNECT is granted. A
 * connection starts the device management foreground service, while a disconnection is only
 * logged.
 */
package com.xj.landscape.launcher.devicemanagement

import android.Manifest
import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.util.Log
import androidx.core.content.ContextCompat

class BluetoothConnectionReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // The check comes first because reading the device name in the logs below needs this
        // permission on newer Android versions.
        if (ContextCompat.checkSelfPermission(
                context,
                Manifest.permission.BLUETOOTH_CONNECT
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            // 权限未授予，退出
            return
        }
        val action: String? = intent.action
        val isConnectAction =
            action == BluetoothDevice.ACTION_ACL_CONNECTED
        if (isConnectAction) {
            // 检测到设备连接
            val device = intent.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE)

            Log.d("BluetoothReceiver", "Connected to: ${device?.name}")
            // 启动设备管理前台服务
            val serviceIntent = Intent(
                context,
                DeviceManagementService::class.java
            )
            // Starts the service on every ACL connection, whichever device connected. The service
            // must then call startForeground in time, or the system stops it.
            context.startForegroundService(serviceIntent)
        } else if (action == BluetoothDevice.ACTION_ACL_DISCONNECTED) {
            // 检测到设备断开连接
            val device = intent.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE)
            Log.d("BluetoothReceiver", "Disconnected from: ${device?.name}")
        }

    }
}
