/*
 * Sets up the landscape launcher when the app process starts. LandscapeLauncherApp.init runs
 * initLauncherTask only in the main process. initLauncherTask sets up logging, file and FFmpeg
 * support and a process lifecycle observer, then asks for the device whitelist. The whitelist
 * request's success and error callbacks both lead to startDeviceServiceIfWhiteListed, which starts
 * DeviceManagementService only while a supported controller is present. The task then registers
 * the Bluetooth connection receiver, sound and key listeners, injection control and the WebSocket
 * manager, and finally the share-login component.
 */
package com.xj.landscape.launcher

import ando.file.core.FileOperator
import android.app.Application
import android.bluetooth.BluetoothDevice
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.util.Log
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.ProcessLifecycleOwner
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.ProcessUtils
import com.coder.ffmpeg.jni.FFmpegConfig
import com.veltetro.movingrtc.TYMovingManager
import com.zenverex.sdk.gcm.GcmProtocol
import com.xj.adb.wifiui.initXjaInjectControl
import com.xj.bussiness.devicemanagement.MonitorProcessStatus
import com.xj.bussiness.devicemanagement.entity.DeviceItemEntity
import com.xj.bussiness.devicemanagement.utils.DeviceWhiteListManager
import com.xj.common.utils.GHSoundPlayHelper
import com.xj.common.utils.LauncherUtils
import com.xj.common.utils.LogA
import com.xj.common.utils.PermissionUtils
import com.xj.landscape.launcher.devicemanagement.BluetoothConnectionReceiver
import com.xj.landscape.launcher.devicemanagement.DeviceManagementService
import com.xj.landscape.launcher.ui.menu.ShowMenuMonitor
import com.xj.landscape.launcher.utils.HandleHelper
import com.xj.landscape.launcher.utils.KeyOperationSoundPlayMonitor
import com.xj.landscape.launcher.utils.share.ShareLoginUtils
import kotlinx.coroutines.Dispatchers

class LandscapeLauncherApp {
    fun init(context: Application) {
        // Secondary processes also create the Application, and this check keeps them from running
        // the launcher setup.
        if (ProcessUtils.isMainProcess()) {
            initLauncherTask(context)
        }
    }
}

/**
 * Entry point for whitelist changes; it only re-runs the supported-device check.
 */
fun onWhiteListUpdated(context: Context) {
    // 如果连接了支持的游戏手柄，启动 DeviceManagementService 服务
    startDeviceServiceIfWhiteListed(context)
}

fun startDeviceServiceIfWhiteListed(context: Context) {
    // 如果连接了支持的游戏手柄，启动 DeviceManagementService 服务
    val isAnyDeviceInWhiteList = HandleHelper.hasSupportedDevice(context)
    Log.d("isAnyDeviceInWhiteList", isAnyDeviceInWhiteList.toString())
    // With no supported device, nothing is started.
    if (isAnyDeviceInWhiteList) {
        val serviceIntent = Intent(context, DeviceManagementService::class.java)
        // startForegroundService is used only when the permission check passes for this service's
        // simple name; otherwise startService is used.
        if (PermissionUtils.hasForegroundServicePermission(DeviceManagementService::class.java.simpleName)) {
            context.startForegroundService(serviceIntent)
        } else {
            context.startService(serviceIntent)
        }
    }
}

/**
 * A null context stops the task after the first three calls, so nothing that needs a context runs.
 */
fun initLauncherTask(context: Context?) {
    AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
    LogUtils.w("MODEL_LANDSCAPE_LAUNCHER")
    LogA.debug("初始化launcher task $context")
    if (context == null) return
    LogA.configureLogUtils()

    // The cast requires an Application; any other Context type throws ClassCastException here.
    FileOperator.init(context as Application, false)
    FFmpegConfig.setDebug(false)

    // 将进程状态监听注册到 ProcessLifecycleOwner 的生命周期观察者列表中
    ProcessLifecycleOwner.get().lifecycle.addObserver(MonitorProcessStatus.getLifecycleObserver())

    LauncherUtils.fetchBaseLauncherInfo()

    // Both callbacks run the device check, so a failed whitelist fetch still leads to the
    // supported-device check.
    DeviceWhiteListManager.setWhiteListFromService(object :
        DeviceWhiteListManager.OnWhiteListListener {
        override fun onSuccess(devices: List<DeviceItemEntity>) {
            onWhiteListUpdated(context)
        }

        override fun onError(msg: String) {
            onWhiteListUpdated(context)
        }
    })
//    注册手柄连接广播消息
    val filter = IntentFilter().apply {
        addAction(BluetoothDevice.ACTION_ACL_CONNECTED)
        addAction(BluetoothDevice.ACTION_ACL_DISCONNECTED)
    }
    val receiver = BluetoothConnectionReceiver()
    context.registerReceiver(receiver, filter)
    GHSoundPlayHelper.init()
    KeyOperationSoundPlayMonitor.register()
    GcmProtocol.setConnectionState(true, 0, AppUtils.isAppDebug())
    ShowMenuMonitor.registerKeyListener()
    initXjaInjectControl(context)
    // The manager gets a new MainScope with Dispatchers.Main; the timeout and reconnect values are
    // passed as plain numbers, and their units come from that library.
    TYMovingManager.init(context)
        //管理 WSS（WebSocket Secure） 连接
        .setCoroutineScope(kotlinx.coroutines.MainScope(), Dispatchers.Main)
        .setWssConnectUrl("")
        .setWssConnectTimeout(15)
        .setWssConnectionLostTimeout(5)
        .setWssReconnectFrequency(60)
        .setServerAddress("https://hubble.veltetro.com/")
        .setShowLog(true)
        .bulid()
    // The share-login component is registered last, after the WebSocket manager is built.
    ShareLoginUtils.requireInstance().register(context)
}
