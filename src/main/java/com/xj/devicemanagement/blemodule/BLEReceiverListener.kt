package com.xj.devicemanagement.blemodule

import android.bluetooth.BluetoothDevice
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * Forwards the system's Bluetooth link events (ACL connected/disconnected) to one listener.
 */
class BLEReceiverListener(private val listener: IBleStateChangeListener) : BroadcastReceiver() {

    interface IBleStateChangeListener {
        fun onBleConnected(device: BluetoothDevice?)
        fun onBleDisconnected(device: BluetoothDevice?)
    }

    override fun onReceive(context: Context, intent: Intent) {
        val device = intent.getParcelableExtra<BluetoothDevice>(BluetoothDevice.EXTRA_DEVICE)
        when (intent.action) {
            BluetoothDevice.ACTION_ACL_CONNECTED -> listener.onBleConnected(device)
            BluetoothDevice.ACTION_ACL_DISCONNECTED -> listener.onBleDisconnected(device)
        }
    }
}
