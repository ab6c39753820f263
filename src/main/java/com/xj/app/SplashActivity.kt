/*
 * Shows a full-screen splash, then on each resume waits three seconds before either opening the
 * landscape launcher settings through the router or first requesting USB permission for an
 * attached whitelisted device. checkIsNeedUSBPermission registers a DeviceManager callback that
 * matches each device's normalized, lowercased product name against the whitelist. It skips
 * devices that GameSirX3ProManagement identifies as X3 Pro and requests permission only where it
 * is missing. A granted request continues to the launcher, and a denied one finishes the activity.
 * usbPermissionPending makes the resume that follows the permission dialog skip its own check.
 */
package com.xj.app

import android.annotation.SuppressLint
import android.content.Context
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.LogUtils
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.hjq.shape.view.ShapeImageView
import com.therouter.TheRouter
import com.xj.bussiness.devicemanagement.device.set.x3pro.GameSirX3ProManagement
import com.xj.bussiness.devicemanagement.utils.DeviceCheckUtils
import com.xj.bussiness.devicemanagement.utils.DeviceManager
import com.xj.bussiness.devicemanagement.utils.DeviceWhiteListManager
import com.xj.common.service.ILandscapeLauncherNavService
import com.xj.devicemanagement.usbmodule.USBPermissionUtil
import com.xj.devicemanagement.usbmodule.UsbPermissionReceiverListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.jvm.internal.Ref
import java.util.HashMap
import java.util.Locale

@SuppressLint("CustomSplashScreen")
class SplashActivity : AppCompatActivity() {
    private lateinit var gifImageView: ShapeImageView
    private val splashDelayMillis: Long = 500
    /**
     * Set once a permission request has started, and it stays true until the next onResume
     * coroutine consumes it after its delay.
     */
    private var usbPermissionPending = false

    private fun enableImmersionBar(
        statusBar: Boolean = true,
        action: BarHide = BarHide.FLAG_HIDE_BAR
    ) {
        // With the defaults the layout is full screen with both status and navigation bars hidden,
        // while applySystemFits keeps content fitted to the system windows.
        ImmersionBar.with(this)
            .applySystemFits(true)
            .fullScreen(statusBar)
            .hideBar(action)
            .init()
    }

    private fun navigateToLandscapeLauncher() {
        // 启动横屏设置界面
        val service = TheRouter.get(ILandscapeLauncherNavService::class.java)
        LogUtils.w("SplashActivity ILandscapeLauncherNavService $service ")
        // If the router resolves no service, nothing is opened and the splash stays on screen.
        service?.openLandscapeSettings(this)

    }

    /** @return 是否正在申请USB权限
     * 是否需要判断权限
     * 判断所有指定的USB设备是否有权限
     */
    private fun checkIsNeedUSBPermission(): Boolean {
        // A Ref holder lets the callback lambda write the flag, but the return reads it when this
        // method exits, so it reflects only what the callback set before that point.
        val needCheck = Ref.BooleanRef()
        val activity = this
        //先处理权限，如果没权限，申请权限
        DeviceManager.setUsbDataCallback { data: HashMap<String, UsbDevice?> ->
            if (!data.isEmpty()) {
                for (usbDevice in data.values) {
                    // The !! means a null device value throws here, and a null productName on a
                    // whitelist match throws at the X3 Pro check.
                    Log.d("UsbUtil", "检测到设备：" + usbDevice!!.productName)
                    val whiteList = DeviceWhiteListManager.getWhiteList()
                    if (whiteList.isEmpty()) {continue}
                    //判断白名单设备数据中是否存在设备
                    for (deviceItemEntity in whiteList) {
                        // Both names go through normalizeDeviceName and lowercase(Locale.ROOT), so
                        // normalized results "GameSir-T4" and "gamesir-t4" both become
                        // "gamesir-t4" and match whatever the case or device locale.
                        if (DeviceCheckUtils.normalizeDeviceName(usbDevice.productName).lowercase(Locale.ROOT)
                                .equals( DeviceCheckUtils.normalizeDeviceName(deviceItemEntity.device_name).lowercase(Locale.ROOT))
                        ) {
                            // X3 Pro devices count as a whitelist match but never trigger a
                            // permission request here.
                            if (!GameSirX3ProManagement.isX3ProDevice(usbDevice.productName!!)) {
                                val usbService =
                                    activity.getSystemService(Context.USB_SERVICE) as UsbManager
                                if (!usbService.hasPermission(usbDevice)) {
                                    USBPermissionUtil.getInstance().requestPermission(
                                        this, usbService, usbDevice,
                                        object : UsbPermissionReceiverListener {
                                            override fun onPermissionGranted() {
                                                navigateToNext()
                                            }

                                            override fun onPermissionDenied(message: String) {
                                                activity.finish()
                                            }

                                        })
                                    needCheck.element = true
                                    usbPermissionPending = true
                                }
                            }
                            // Only the first matching whitelist entry is examined for each device,
                            // whether or not a request was made.
                            break
                        }
                    }
                }
            } else {
                Log.d("UsbUtil", "未检测到设备")
            }
        }
        return needCheck.element

    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableImmersionBar()
        setContentView(R.layout.activity_splash)
        gifImageView = findViewById(R.id.iv_gif)
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        lifecycleScope.launch(Dispatchers.Main) {
            // The coroutine runs in lifecycleScope, so destroying the activity cancels a waiting
            // run, and each resume starts its own three-second wait.
            delay(3000L)
            // The resume that follows the permission dialog leaves navigation to the callback.
            if (usbPermissionPending) {
                // Clearing the flag lets a later resume run the USB check again.
                usbPermissionPending = false
                return@launch
            }
            // Navigation happens here only when no request was started; otherwise it is left to
            // onPermissionGranted.
            if (!checkIsNeedUSBPermission()) {navigateToNext()}
        }
    }
    private fun navigateToNext() {

        navigateToLandscapeLauncher()
    }

}
