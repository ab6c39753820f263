package com.xj.landscape.launcher.ui.device

import android.app.Activity
import android.bluetooth.BluetoothDevice
import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.xj.base.base.activity.BaseVmActivity
import com.xj.base.base.viewmodel.BaseViewModel
import com.xj.bussiness.devicemanagement.entity.DeviceItemEntity
import com.xj.bussiness.devicemanagement.utils.BLEManager
import com.xj.bussiness.devicemanagement.utils.DeviceCheckUtils
import com.xj.bussiness.devicemanagement.utils.DeviceManager
import com.xj.bussiness.devicemanagement.utils.MatchDeviceUtils
import com.xj.common.utils.setThrottledClickListener
import com.xj.devicemanagement.blemodule.BLEScanner
import com.xj.landscape.launcher.R
import com.xj.landscape.launcher.databinding.LlauncherActivityScanDeviceBinding
import kotlinx.coroutines.launch

/**
 * Finds the controller passed as "device" (a DeviceItemEntity) over BLE and connects it: the
 * ripple shows while scanning; the first advertised device of the same model is connected and
 * added to the matched list, then the screen closes with RESULT_OK. Nothing found within the scan
 * time, or a failed connection, shows the error view, whose reconnect button scans again and whose
 * manual pairing button opens the system's Bluetooth settings.
 */
class ScanDeviceActivity : BaseVmActivity<BaseViewModel, LlauncherActivityScanDeviceBinding>() {

    private var deviceItem: DeviceItemEntity? = null
    private var connecting = false

    private val scanCallback = object : BLEScanner.ScanBleCallback {
        override fun onDeviceFound(bluetoothDevice: BluetoothDevice) {
            val wanted = DeviceCheckUtils.toSetName(deviceItem?.device_name)
            if (connecting || wanted.isEmpty() ||
                !DeviceCheckUtils.toSetName(bluetoothDevice.name).equals(wanted, true)
            ) return
            connecting = true
            BLEManager.stopScan()
            connect(bluetoothDevice)
        }
    }

    private val scanTimeout = Runnable { if (!connecting) showError() }

    override fun layoutId(): Int = R.layout.llauncher_activity_scan_device

    override fun setVariableId(): Int = -1

    override fun initObserver() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        enableImmersionBar()
        deviceItem = intent.getSerializableExtra("device") as? DeviceItemEntity
        mDataBind.firstStartTextTv.text = deviceItem?.first_start_text
        mDataBind.tvConnectFailTips.text = deviceItem?.connection_failure_text
        mDataBind.btnBack.setThrottledClickListener { finish() }
        mDataBind.reconnectTv.setThrottledClickListener { startScan() }
        mDataBind.manualBlePair1Tv.setThrottledClickListener { startActivity(Intent(Settings.ACTION_BLUETOOTH_SETTINGS)) }
        mButtonClick_B = { finish() }
        startScan()
    }

    private fun startScan() {
        connecting = false
        mDataBind.scanBleErrLayout.visibility = View.GONE
        mDataBind.scaleBleLayout.visibility = View.VISIBLE
        mDataBind.rippleView.visibility = View.VISIBLE
        BLEManager.startScan(scanCallback, SCAN_TIME)
        mDataBind.root.removeCallbacks(scanTimeout)
        mDataBind.root.postDelayed(scanTimeout, SCAN_TIME)
    }

    private fun connect(device: BluetoothDevice) {
        lifecycleScope.launch {
            if (DeviceManager.connectResult(this@ScanDeviceActivity, device.address)) {
                MatchDeviceUtils.setNewMatchDevice(device.name ?: "")
                setResult(Activity.RESULT_OK)
                finish()
            } else {
                showError()
            }
        }
    }

    private fun showError() {
        connecting = false
        BLEManager.stopScan()
        mDataBind.rippleView.visibility = View.GONE
        mDataBind.scaleBleLayout.visibility = View.GONE
        mDataBind.scanBleErrLayout.visibility = View.VISIBLE
        mDataBind.reconnectTv.requestFocus()
    }

    override fun onDestroy() {
        mDataBind.root.removeCallbacks(scanTimeout)
        BLEManager.stopScan()
        super.onDestroy()
    }

    companion object {
        private const val SCAN_TIME = 15_000L
    }
}
