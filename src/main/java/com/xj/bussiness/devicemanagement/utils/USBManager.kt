/*
 * Central USB hub for the controller: it owns the listener sets, picks a per-model connection
 * class for a plugged-in device and, once access is granted, records the device's ids in the
 * shared GCMUtils device info, drives the startup protocol queries and tells listeners and the
 * server that it connected. Data flows from USBMonitor into onRawDataReceived, which fans raw
 * packets out to callbacks and then routes them to the GCMUtils or GcmProtocol parser. A detach
 * from the monitor goes through disconnectDevice, which clears that device info unless a firmware
 * upgrade is running. initMonitor must run before the other calls, which do nothing or return null
 * while no monitor instance exists.
 */
package com.xj.bussiness.devicemanagement.utils

import android.content.Context
import android.hardware.usb.UsbDevice
import android.util.Log
import com.blankj.utilcode.util.ConvertUtils
import com.blankj.utilcode.util.Utils
import com.drake.net.Post
import com.therouter.TheRouter
import com.zenverex.sdk.device.config.thirdparty.LegionG9WujiDevCfg
import com.zenverex.sdk.gcm.GcmProtocol
import com.xj.bussiness.devicemanagement.device.BaseDeviceConnection
import com.xj.bussiness.devicemanagement.device.set.g3.GameSirG3Management
import com.xj.bussiness.devicemanagement.device.set.g7.GameSirG7Management
import com.xj.bussiness.devicemanagement.device.set.g8.GameSirG8Management
import com.xj.bussiness.devicemanagement.device.set.g9.GameSirG9Management
import com.xj.bussiness.devicemanagement.device.set.g9.GameSirG9_2026Management
import com.xj.bussiness.devicemanagement.device.set.g9.GameSirG9_WujiManagement
import com.xj.bussiness.devicemanagement.device.set.x5lite.GameSirX5LiteManagement
import com.xj.bussiness.devicemanagement.entity.DeviceInfo
import com.xj.common.user.UserManager
import com.xj.common.utils.LogA
import com.xj.devicemanagement.usbmodule.USBMonitor
import com.xj.devicemanagement.usbmodule.USBMonitor.IUSBAccessListener
import com.xj.devicemanagement.usbmodule.USBMonitor.IUsbStateChangeListener
import com.xj.devicemanagement.usbmodule.UsbOTGService
import com.xj.devicemanagement.usbmodule.UsbOTGService.IDataSendCallBack
import com.xj.devicemanagement.usbmodule.UsbPermissionReceiverListener
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

object USBManager {

    /**
     * The four listener sets are HashSets, so registering the same listener twice keeps one copy.
     * The element type is nullable, so null can be stored; dispatch uses ?. and skips it.
     */
    private val usbStateListeners = HashSet<IUsbStateChangeListener?>()
    private val deviceStateListeners = HashSet<DeviceManager.IDeviceStateChangeListener?>()
    private val dataReceiveCallbacks = HashSet<UsbOTGService.IDataReceiveCallback?>()
    private val usbAccessListeners = HashSet<IUSBAccessListener?>()
    private val tag = USBManager::class.java.simpleName
    /**
     * Coroutine scope on the main dispatcher, used for the permission-granted sequence and the
     * server status report.
     */
    private val scope = CoroutineScope(Dispatchers.Main)
    /**
     * Set only when permission is granted in connectDevice; it then feeds the name, pid and vid
     * written into the device info.
     */
    var usbDevice: UsbDevice? = null

    /**
     * Read just before the final device-info fetch in the sync steps; when true, that fetch is
     * skipped. Nothing in this object sets it.
     */
    var upgrading: Boolean = false

    /**
     * 添加USB接入状态监听
     * @param listener USB接入状态监听
     */
    fun addUsbAccessListener(listener: IUSBAccessListener?) {
        synchronized(usbAccessListeners) {
            usbAccessListeners.add(listener)
        }
    }

    /**
     * 移除指定的usb接入监听
     * @param listener usb接入监听
     */
    fun removeUsbAccessListener(listener: IUSBAccessListener?) {
        synchronized(usbAccessListeners) {
            usbAccessListeners.remove(listener)
        }
    }

    /**
     * Each call adds the listener and then installs a new bridge object on the monitor. The bridge
     * fans monitor events out to every registered listener.
     */
    fun addUsbStateChangeListener(listener: IUsbStateChangeListener?) {
        synchronized(usbStateListeners) {
            usbStateListeners.add(listener)
        }
        USBMonitor.getInstance()?.setUsbStateChangeListener(object : IUsbStateChangeListener {
            // Listeners hear of the detach first, and only then is the connection torn down.
            override fun onDetach(device: UsbDevice?) {
                // 设备拔出
                usbStateListeners.forEach { it?.onDetach(device) }
                disconnectDevice()
            }

            override fun onAttach(device: UsbDevice?) {
                // 设备插入
                usbStateListeners.forEach { it?.onAttach(device) }
                // A model that passes DeviceManager.isX3ProDevice and is plugged in while a
                // controller already counts as connected also gets its BLE data re-read. The read
                // runs on the IO dispatcher so the callback does not block.
                if (DeviceManager.isX3ProDevice(device?.productName) &&
                    DeviceManager.isDeviceConnected()
                ) {
                    GlobalScope.launch(Dispatchers.IO) {
                        DeviceManager.readBleData()
                    }
                }
            }

        })
    }

    /**
     * 移除USB状态变化监听
     * @param listener USB状态变化监听
     */
    fun removeUsbStateChangeListener(listener: IUsbStateChangeListener?) {
        synchronized(usbStateListeners) {
            usbStateListeners.remove(listener)
        }
    }

    /**
     * 初始化USBMonitor
     * @param context 上下文
     */
    fun initMonitor(context: Context) {
        createMonitor(context)
    }


    /**
     * USBMonitor尚未创建时创建USBMonitor
     * @param context 上下文
     */
    private fun createMonitor(context: Context) {
        // Creating the monitor only when none exists makes repeated initMonitor calls harmless.
        if (USBMonitor.getInstance() == null) {
            USBMonitor.init(context)
        }
    }

    /**
     * 释放USBMonitor
     */
    fun releaseMonitor() {
        USBMonitor.getInstance()?.release()
    }

    /**
     * Hands the link to a flasher: replies then wait for its readData instead of being parsed.
     */
    fun prepareUpgrade() {
        // Pairs with startSync in connectDevice, which runs only when DeviceManager.syncEnabled is
        // set.
        USBMonitor.getInstance()?.stopSync()
    }

    /**
     * 重新启动USBMonitor
     */
    fun restartMonitor() {
        USBMonitor.getInstance()?.restart()
    }

    /**
     * 获取USB设备列表，USBMonitor未创建时回调空列表
     * @param callback 设备列表回调，可为null
     */
    fun getUsbDeviceList(callback: ((HashMap<String, UsbDevice?>) -> Unit)?) {
        // A null callback means nothing is read. A missing monitor yields an empty map rather than
        // no call.
        if (callback != null) {
            val map = USBMonitor.getInstance()?.getDeviceList() ?: HashMap()
            callback.invoke(map)
        }
    }

    /**
     * 连接手柄
     * @param device 手柄UsbDevice
     * @param listener 连接USB的状态监听
     */
    fun connectDevice(device: UsbDevice?, listener: UsbPermissionReceiverListener?) {
        try {
            // The raw data route is installed before the device is checked, so it is in place even
            // when the device is null or its model is unknown.
            USBMonitor.getInstance()?.setDataReceiveCallback { protocol, data, address ->
                onRawDataReceived(protocol, data, address)
            }
            if (device != null) {
                // The derived model name decides both which connection class is built and, later,
                // whether the Wuji device config is applied.
                val name = DeviceCheckUtils.getDeviceType(device.productName)

                // Names are compared in this order and the first match wins. Any name that matches
                // none of the seven cases leaves through the else branch.
                val deviceConnection: BaseDeviceConnection = when {
                    name == GameSirG8Management.getDeviceName() -> {
                        GameSirG8Management(device)
                    }

                    name == GameSirX5LiteManagement.getDefaultName() -> {
                        GameSirX5LiteManagement(device)
                    }

                    name == GameSirG7Management.getDeviceName() -> {
                        GameSirG7Management(device)
                    }

                    name == GameSirG9Management.getDisplayName() -> {
                        GameSirG9Management(device)
                    }

                    name == GameSirG3Management.getDisplayName() -> {
                        GameSirG3Management(device)
                    }

                    name == GameSirG9_2026Management.getDisplayName() -> {
                        GameSirG9_2026Management(device)
                    }

                    name == GameSirG9_WujiManagement.getDisplayName() -> {
                        GameSirG9_WujiManagement(device)
                    }

                    else -> {
                        // An unrecognised model returns from connectDevice without calling
                        // connect, so the caller's listener hears nothing at all.
                        return
                    }
                }

                // 调用管理类的连接方法，传递监听器包装原始监听器
                deviceConnection.connect(object : UsbPermissionReceiverListener {
                    override fun onPermissionDenied(errorMsg: String?) {
                        listener?.onPermissionDenied(errorMsg)
                        // 同时通知usbAccessListeners中的监听器
                        usbAccessListeners.forEach { it?.onAccessDenied() }
                    }

                    override fun onPermissionGranted() {
                        // launch only queues this body on the main dispatcher. The access
                        // listeners at the end of onPermissionGranted may therefore be told of the
                        // grant before these steps have run.
                        scope.launch {
                            if (DeviceManager.syncEnabled) {
                                USBMonitor.getInstance()?.startSync()
                            }
                            // The device name written here is what isDeviceReady tests. A device
                            // with a null productName is stored as an empty name, so it never
                            // reads as ready.
                            usbDevice = device

                            GCMUtils.getInstance().deviceInfo.deviceName = usbDevice?.productName ?: ""
                            GCMUtils.getInstance().deviceInfo.pid = usbDevice?.productId ?: -1
                            GCMUtils.getInstance().deviceInfo.vid = usbDevice?.vendorId ?: -1
                            // told once the device's ids are set (a flasher checks them at once)
                            listener?.onPermissionGranted()
                            // Marks the connection as coming through channel 0.
                            DeviceManager.setConnectChannel(0)
                            val deviceName = device.productName
                            // Wuji-family names (by the model name worked out above) get their own
                            // device config; all others take the generic connect-status path.
                            if (name == GameSirG9_WujiManagement.getDisplayName()) {
                                // The !! throws when productName is null. This coroutine catches
                                // nothing, so that failure is not handled by the try around
                                // connectDevice.
                                GcmProtocol.applyDeviceConnection(
                                    true, deviceName!!, "", LegionG9WujiDevCfg()
                                )
                            } else {
                                GcmProtocol.onDeviceConnectStatusChanged(true, deviceName, "")
                            }
                            // Both modes are worked out from the product and vendor ids. Switch is
                            // tested first, so it wins if both checks were true.
                            val isSwitchMode =
                                GcmProtocol.isSwitchMode(device.productId, device.vendorId)
                            val isDs5Mode = GcmProtocol.isDs5Mode(device.productId, device.vendorId)
                            // In Switch or DS5 mode only a mode query is sent. return@launch also
                            // skips firmware seeding, the sync queries and the connected broadcast
                            // below.
                            if (isSwitchMode) {
                                Log.i(tag, "onSuccessful: 从Switch模式切到HID模式")
                                GcmProtocol.sendDevModeQueryAll()
                                return@launch
                            } else if (isDs5Mode) {
                                Log.i(tag, "onSuccessful: 从DS模式切到HID模式")
                                GcmProtocol.sendDevModeQuery()
                                return@launch
                            } else {
                                // 添加主控的固件信息
                                var dfuVersion = "0"
                                // This "0" entry is always added first on the normal path, so it
                                // stays at index 0 even when a DFU branch below appends a second
                                // "main" entry with a real version.
                                GCMUtils.getInstance().deviceInfo.firmwareDataBeans.add(
                                    DeviceInfo.FirmwareDataBean(
                                        "main", dfuVersion, true
                                    )
                                )
                                var isDFUDevice = false
                                // This test reads the device name through DeviceManager rather
                                // than the productName used by the DFU checks below. The two
                                // models it accepts get extra "slave" and "pd" entries, also at
                                // "0".
                                if (GameSirG8Management.matchesDeviceName(DeviceManager.getDeviceInfo().deviceName) ||
                                    GameSirG7Management.matchesDeviceName(DeviceManager.getDeviceInfo().deviceName)
                                ) {
                                    GCMUtils.getInstance().deviceInfo.firmwareDataBeans.add(
                                        DeviceInfo.FirmwareDataBean(
                                            "slave", dfuVersion, true
                                        )
                                    )
                                    GCMUtils.getInstance().deviceInfo.firmwareDataBeans.add(
                                        DeviceInfo.FirmwareDataBean(
                                            "pd", dfuVersion, true
                                        )
                                    )
                                    // Within those two models, only a DFU-mode name sends a
                                    // device-info query and skips the sync steps. These two models
                                    // do not open the upgrade screen here.
                                    if (GameSirG8Management.isDfuName(device.productName ?: "") ||
                                        GameSirG7Management.isDfuName(device.productName ?: "")
                                    ) {
                                        Log.d(tag, "onSuccessful: isDFUDevice ${device.productName}")
                                        GcmProtocol.sendDevInfoQuery()
                                        isDFUDevice = true
                                    }
                                } else if (GameSirX5LiteManagement.isDfuName(device.productName ?: "")) {
                                    isDFUDevice = true
                                    Log.d(tag, "onSuccessful: isDFUDevice ${device.productName}")

                                    device.productName?.apply {
                                        // The minimum version is whatever is left of the product
                                        // name once the DFU prefix is removed. For a name made of
                                        // the prefix plus "1_0_5", the remainder "1_0_5" becomes
                                        // "105". A name equal to the bare prefix leaves an empty
                                        // string, which becomes "0".
                                        var version =
                                            this.replace(GameSirX5LiteManagement.getDfuName(), "")
                                        if (version.contains("_")) {
                                            Log.i(
                                                tag,
                                                "onSuccessful: $version contains _ replace"
                                            )
                                            version = version.replace("_", "")
                                        }
                                        if (version.isEmpty()) {
                                            version = "0"
                                        }
                                        Log.d(
                                            tag,
                                            "onSuccessful: x5Lite dfu min ver=$version ${DeviceManager.firmwareUpgrading}"
                                        )
                                        GCMUtils.getInstance().deviceInfo.firmwareVersion = version
                                        GCMUtils.getInstance().deviceInfo.firmwareDataBeans.add(
                                            DeviceInfo.FirmwareDataBean(
                                                "main",
                                                GCMUtils.getInstance().deviceInfo.firmwareVersion,
                                                true
                                            )
                                        )
                                        // Opens the forced upgrade screen unless an upgrade is
                                        // already in progress.
                                        navigateToFirmwareUpgrade()
                                    }
                                } else if (GameSirG3Management.isDfuName(device.productName ?: "")) {
                                    isDFUDevice = true
                                    Log.d(tag, "onSuccessful: isDFUDevice ${device.productName}")

                                    device.productName?.apply {
                                        // Same derivation as the branch above, using the G3 DFU
                                        // prefix. For example, the prefix plus "2_1" gives "21".
                                        var version =
                                            this.replace(GameSirG3Management.getDfuName(), "")
                                        if (version.contains("_")) {
                                            Log.i(
                                                tag,
                                                "onSuccessful: $version contains _ replace"
                                            )
                                            version = version.replace("_", "")
                                        }
                                        if (version.isEmpty()) {
                                            version = "0"
                                        }
                                        Log.d(
                                            tag,
                                            "onSuccessful: G3 dfu min ver=$version ${DeviceManager.firmwareUpgrading}"
                                        )
                                        GCMUtils.getInstance().deviceInfo.firmwareVersion = version
                                        GCMUtils.getInstance().deviceInfo.firmwareDataBeans.add(
                                            DeviceInfo.FirmwareDataBean(
                                                "main",
                                                GCMUtils.getInstance().deviceInfo.firmwareVersion,
                                                true
                                            )
                                        )
                                        navigateToFirmwareUpgrade()
                                    }
                                } else if (GameSirG9Management.isDfuMode(device.productName ?: "")) {
                                    // For these three models, DFU mode is detected from the name
                                    // only, and no version is parsed before the upgrade screen
                                    // opens.
                                    isDFUDevice = true
                                    navigateToFirmwareUpgrade()
                                } else if (GameSirG9_2026Management.isDfuMode(device.productName ?: "")) {
                                    isDFUDevice = true
                                    navigateToFirmwareUpgrade()
                                } else if (GameSirG9_WujiManagement.isDfuMode(device.productName ?: "")) {
                                    isDFUDevice = true
                                    navigateToFirmwareUpgrade()
                                }
                                // Sync steps run only in normal mode with sync enabled. The retry
                                // query can take up to 1.5 s with the defaults, followed by two
                                // 100 ms gaps before the mode save and the device-info fetch.
                                if (DeviceManager.syncEnabled && !isDFUDevice) {
                                    // 查询连接手柄的固件信息
                                    queryFirmwareInfoWithRetry()

                                    delay(100)
                                    GcmProtocol.sendDevModeSave()

                                    delay(100)

                                    // The device-info fetch goes only to models whose connection
                                    // class reports DFU support, and never while upgrading is
                                    // true.
                                    if (deviceConnection.supportsDfu()) {
                                        if (!upgrading) {
                                            GcmProtocol.sendDevInfoFetch()
                                        }
                                    }
                                }

                                // The connected broadcast runs only on this non-Switch, non-DS5
                                // path, after the sync steps have finished; the server hears of it
                                // too when a user is signed in.
                                deviceStateListeners.forEach { it?.onConnectState(true) }//手柄连接成功
                                if (UserManager.isLogin) updateDeviceConnectStatus(true)
                            }
                        }
                        // 同时通知usbAccessListeners中的监听器
                        usbAccessListeners.forEach { it?.onAccessGranted() }
                    }
                })
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Uses the application context, so it can start the screen without any activity reference.
     */
    private fun navigateToFirmwareUpgrade() {
        // 如果是在升级过程中则不提示升级
        if (!DeviceManager.firmwareUpgrading) {
            TheRouter.build("/landscapeLauncher/ui/LandscapeLauncherMainActivity")
                .withInt("Force_Firmware_Upgrade", 1)
                .navigation(Utils.getApp())
        }
    }

    /**
     * 断开手柄连接并释放资源
     */
    fun disconnectDevice() {
        // While a firmware upgrade is running, a detach is ignored. The device info and listeners
        // stay as they were, so the flasher can carry on as the device re-enumerates.
        if (DeviceManager.firmwareUpgrading)
            return
        USBMonitor.getInstance()?.disconnect()
        // The listeners are copied before the loop, so one can unregister itself from inside
        // onConnectState.
        deviceStateListeners?.toList()
            ?.forEach { it?.onConnectState(false) }//手柄断开
        if (UserManager.isLogin) updateDeviceConnectStatus(false)
        // Replacing the shared device info with a new instance discards the firmware entries and
        // ids gathered when the device connected.
        GCMUtils.getInstance().setDeviceInfo(DeviceInfo())

    }

    /**
     * 判断手柄连接状态方法
     * @return Boolean 手柄连接状态
     */
    fun isDeviceReady(): Boolean {
        // Readiness depends only on the device name recorded at permission grant, not on whether
        // the USB link is still open.
        return GCMUtils.getInstance().deviceInfo.deviceName.isNotEmpty()
    }

    /**
     * 获取手柄设备信息方法
     * @return DeviceInfo 手柄设备信息
     */
    fun getDeviceInfo(): DeviceInfo {
        return GCMUtils.getInstance().deviceInfo
    }

    /**
     * 读取设备数据方法
     * @param pid Int 设备产品ID
     * @param timeOut Int 读取数据超时时间
     * @return ByteArray? 读取到的数据，可能为null
     */
    fun readData(pid: Int, timeOut: Int): ByteArray? {
        // Returns null when no monitor exists, the same as when a read yields nothing. The caller
        // cannot tell these two cases apart.
        return USBMonitor.getInstance()?.readData(pid, timeOut)
    }

    /**
     * 发送数据方法
     * @param cmd ByteArray 待发送的数据
     * @param timeOut Int 发送数据超时时间
     * @param iDataSendCallBack IDataSendCallBack? 数据发送回调接口，可为null
     */
    fun sendData(
        cmd: ByteArray,
        timeOut: Int,
        iDataSendCallBack: IDataSendCallBack?,
        needResponse: Boolean = false
    ) {
        // Logs the full command as hex before sending. needResponse defaults to false and is
        // passed through to the monitor unchanged.
        Log.d(tag, "发送数据：${ConvertUtils.bytes2HexString(cmd)}, timeOut: $timeOut")
        USBMonitor.getInstance()?.sendData(cmd, iDataSendCallBack, timeOut, needResponse)
    }

    /**
     * 发送命令并获取结果方法
     * @param cmd ByteArray 待发送的命令
     * @param timeOut Int 命令发送超时时间
     * @return Boolean? 命令结果，USBMonitor未创建时返回null
     */
    fun sendCommandForResult(cmd: ByteArray, timeOut: Int): Boolean? {
        return USBMonitor.getInstance()?.sendCommandForResult(cmd, timeOut)
    }

    /**
     * 添加手柄连接状态监听
     * @param iDeviceStateChangeListener 手柄连接状态监听接口
     */
    fun addDeviceStateChangeListener(iDeviceStateChangeListener: DeviceManager.IDeviceStateChangeListener) {
        synchronized(deviceStateListeners) {
            deviceStateListeners.add(iDeviceStateChangeListener)
        }
    }

    /**
     * 移除手柄连接状态监听
     * @param iDeviceStateChangeListener 手柄连接状态监听接口
     */
    fun removeDeviceStateChangeListener(iDeviceStateChangeListener: DeviceManager.IDeviceStateChangeListener) {
        synchronized(deviceStateListeners) {
            deviceStateListeners.remove(iDeviceStateChangeListener)
        }
    }

    /**
     * 通知所有手柄连接状态监听当前设备信息
     */
    fun notifyDeviceInfo() {
        // The copy is taken under the lock and the callbacks run outside it. A listener can
        // therefore add or remove listeners during onDeviceInfo without blocking or breaking the
        // loop.
        synchronized(deviceStateListeners) { deviceStateListeners.toList() }.forEach {
            it?.onDeviceInfo(GCMUtils.getInstance().deviceInfo)
        }
    }

    /**
     * 添加功能按键监听
     * @param listener 功能按键监听接口，可为null
     */
    fun addFunctionKeysListener(listener: GCMUtils.OnFunctionKeysListener?) {
        // Null listeners are dropped here. The key callback methods below pass null through to
        // GCMUtils instead.
        if (listener != null) {
            GCMUtils.addFunctionKeysListener(listener)
        }
    }

    /**
     * 移除功能按键监听
     * @param listener 功能按键监听接口，可为null
     */
    fun removeFunctionKeysListener(listener: GCMUtils.OnFunctionKeysListener?) {
        if (listener != null) {
            GCMUtils.removeFunctionKeysListener(listener)
        }
    }

    /**
     * 添加手柄按键监听
     * @param listener 手柄按键监听接口，可为null
     */
    fun addGameSirKeyCallBack(listener: GCMUtils.OnGamesirKeyListener?) {
        GCMUtils.registerListener(listener)
    }

    /**
     * 移除手柄按键监听
     * @param listener 手柄按键监听接口，可为null
     */
    fun removeGameSirKeyCallBack(listener: GCMUtils.OnGamesirKeyListener?) {
        GCMUtils.unregisterListener(listener)
    }

    /**
     * 添加数据接收回调
     * @param callback 数据接收回调接口
     */
    fun addDataReceiveCallback(callback: UsbOTGService.IDataReceiveCallback?) {
        synchronized(dataReceiveCallbacks) {
            dataReceiveCallbacks.add(callback)
        }
    }

    /**
     * 移除数据接收回调
     * @param callback 数据接收回调接口
     */
    fun removeDataReceiveCallback(callback: UsbOTGService.IDataReceiveCallback?) {
        synchronized(dataReceiveCallbacks) {
            dataReceiveCallbacks.remove(callback)
        }
    }

    /**
     * 原始数据接收方法
     * @param protocol Int 协议类型
     * @param bytes ByteArray? 接收到的字节数组，可为null
     * @param deviceKey String? 附带的字符串，可为null
     */
    private fun onRawDataReceived(protocol: Int, bytes: ByteArray?, deviceKey: String?) {
        // Every packet is logged as hex before it is dispatched.
        Log.d(
            tag,
            "原始数据回调：$protocol, ${ConvertUtils.bytes2HexString(bytes)}, $deviceKey"
        )
        // Registered callbacks get the raw buffer, marker byte included, before any parsing takes
        // place.
        synchronized(dataReceiveCallbacks) { dataReceiveCallbacks.toList() }
            .forEach { it?.onDataReceive(protocol, bytes, deviceKey) }
        if (bytes != null && bytes.isNotEmpty()) {
            // For example, [0x43, 0x01, 0x02] reaches parseCoreData as [0x01, 0x02]. Any other
            // non-empty packet goes whole to GcmProtocol.parseDevData. A null or empty packet
            // reaches only the callbacks.
            if ((bytes[0].toInt() and 0xFF) == 0x43 || (bytes[0].toInt() and 0xFF) == 0x44) {// 'C' 'D'
                val subArray = bytes.copyOfRange(1, bytes.size)
                GCMUtils.getInstance().parseCoreData(subArray)
                return
            } else {
                if (bytes.size != 0) {
                    GcmProtocol.parseDevData(bytes)
                }
            }
        }
    }

    /**
     * 查询固件信息方法，带有重试机制
     * @param maxRetries Int 最大重试次数
     * @param delayTime Long 重试延迟时间
     */
    suspend fun queryFirmwareInfoWithRetry(maxRetries: Int = 3, delayTime: Long = 500) {
        // With the defaults, the request is sent at most 3 times with 500 ms after each, so giving
        // up takes about 1.5 s. It returns as soon as a check passes.
        var retryCount = 0
        while (retryCount < maxRetries) {
            GcmProtocol.sendDevInfoRequestDefault()
            delay(delayTime)

            // 检查是否查询成功
            val deviceInfo = DeviceManager.getDeviceInfo()
            val firmwareBeans = deviceInfo.firmwareDataBeans
            try {
                // Success means the first firmware entry holds a version other than "0" or empty.
                // An empty list counts as a failed attempt and leads to another send.
                if (firmwareBeans.size > 0 && firmwareBeans[0].ver != "0" && firmwareBeans[0].ver != "") {
                    return
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            // 查询失败，增加重试计数
            retryCount++
        }
        // 超过最大重试次数
        Log.w("usbdev", "查询失败，超过最大重试次数 ($maxRetries)")
    }

    /**
     * 上报手柄连接状态
     * @param isConnect 是否已连接
     */
    fun updateDeviceConnectStatus(isConnect: Boolean) {
        // Runs on the main scope; await suspends rather than blocks. Network or parse errors are
        // caught and printed, so a failed report does not affect the connect or disconnect flow.
        scope.launch {
            try {
            val serverData = Post<String>("/uc/social/userDeviceConnect") {
                val params = HashMap<String, Any?>()
                // Status "1" reports a connection and "2" a disconnection, sent as JSON together
                // with the current user token.
                if (isConnect) {
                    params["connect_status"] = "1"
                } else {
                    params["connect_status"] = "2"
                }
                params["token"] = UserManager.getToken()
                json(params)
            }.await()

            LogA.debug("手柄状态变化更新 $isConnect $serverData")
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

}
