/*
 * Routes controller connection, protocol writes and device-info updates over USB or BLE, choosing
 * the path by the shared connectType field. The connect calls set connectType, and the read, write
 * and query methods branch on it. Before a connect, or after disconnect resets the type to -1,
 * those methods do nothing or return an empty or false result. initManagers wires the USB monitor,
 * BLE scanner and service, and gives GcmProtocol a WriteDataInterface whose BLE writes are
 * serialized by writeMutex. Protocol replies come back through the DevInfoCallback and
 * DevModeCallbackV2 objects, which update the device info held by GCMUtils and may open the
 * firmware-upgrade screen unless firmwareUpgrading is set.
 */
package com.xj.bussiness.devicemanagement.utils

import android.annotation.SuppressLint
import android.bluetooth.BluetoothDevice
import android.bluetooth.BluetoothManager
import android.content.Context
import android.hardware.usb.UsbDevice
import android.util.Log
import com.blankj.utilcode.util.Utils
import com.therouter.TheRouter
import com.zenverex.sdk.callback.DevInfoCallback
import com.zenverex.sdk.callback.WriteDataInterface
import com.zenverex.sdk.callback.v2.DevModeCallbackV2
import com.zenverex.sdk.device.config.base.DevBasicInfo
import com.zenverex.sdk.device.config.base.DevHostBatteryInfo
import com.zenverex.sdk.device.config.base.DevMacInfo
import com.zenverex.sdk.device.config.base.DevRadiatorDynamicInfo
import com.zenverex.sdk.device.config.base.DevSlaveInfo
import com.zenverex.sdk.device.config.base.DevTouchPadInfo
import com.zenverex.sdk.device.config.base.GcmUuid
import com.zenverex.sdk.device.config.base.KeyModeV2Cfg
import com.zenverex.sdk.gcm.GcmProtocol
import com.zenverex.sdk.utils.VerCompareUtil
import com.xj.bussiness.devicemanagement.device.DeviceBleProtocol
import com.xj.bussiness.devicemanagement.device.set.g7.GameSirG7Management
import com.xj.bussiness.devicemanagement.device.set.g8.GameSirG8Management
import com.xj.bussiness.devicemanagement.device.set.x3pro.GameSirX3ProManagement
import com.xj.bussiness.devicemanagement.entity.DeviceInfo
import com.xj.common.utils.CommonUtil
import com.xj.common.utils.LogA
import com.xj.common.utils.VUiKit
import com.xj.devicemanagement.blemodule.BLEReceiverListener
import com.xj.devicemanagement.blemodule.BLEScanner
import com.xj.devicemanagement.blemodule.BLEService
import com.xj.devicemanagement.usbmodule.USBMonitor
import com.xj.devicemanagement.usbmodule.UsbOTGService
import com.xj.devicemanagement.usbmodule.UsbPermissionReceiverListener
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import java.util.HashSet
import java.util.Locale

@SuppressLint("MissingPermission")
object DeviceManager {

    /**
     * Built lazily on the first USB raw-data registration and reused afterwards, so the same
     * instance can later be removed from USBManager.
     */
    private var usbReceiveCallback: UsbOTGService.IDataReceiveCallback? = null
    /**
     * BLE counterpart of usbReceiveCallback: created once and shared by every raw-data listener
     * while connectType is 1.
     */
    private var gattNotifyListener: DeviceBleProtocol.IGattNotifyListener? = null
    private val TAG = DeviceManager::class.java.simpleName

    /**
     * Guards against a second BLE connect to the same address while one is still in progress; it
     * is blank when no connect is pending and is cleared once BLEManager.connect returns.
     */
    private var preMacAddress = ""
    var autoReconnect = true
    var syncEnabled = true
    var sendingEnabled = false
    var notifyEnabled = false

    /**
     * Set only through beginFirmwareUpgrade and endFirmwareUpgrade; while true, the
     * firmware-version callbacks skip their forced navigation to the upgrade screen and the PD
     * callback skips its config restore.
     */
    var firmwareUpgrading = false
        private set

    /**
     * 0 - usb, 1 and 2 - ble, -1 - not connected
     */
    private var connectType: Int? = -1

    /**
     * Shared by both BLE write paths in mGCMWriteData so that only one BLE write runs at a time,
     * even though each write starts its own coroutine.
     */
    private val writeMutex = Mutex()

    interface IDeviceStateChangeListener {
        fun onDeviceInfo(deviceInfo: DeviceInfo) {}
        fun onConnectState(isConnect: Boolean) {}
    }

    interface IDeviceGcmRawDataListener {
        fun onRawData(macAddress: String, dataByteArray: ByteArray)
    }

    /**
     * A set, so registering the same listener twice keeps one entry and delivers each packet to it
     * once.
     */
    private val rawDataListeners = HashSet<IDeviceGcmRawDataListener?>()

    /**
     * Receives USB packets; code and info are not forwarded, and listeners get an empty string
     * where the BLE path passes the characteristic UUID.
     */
    private fun notifyRawData(code: Int, data: ByteArray, info: String) {
        rawDataListeners.forEach { it?.onRawData("", data) }
    }

    fun addDeviceStateListener(iDeviceStateChangeListener: IDeviceStateChangeListener) {
        USBManager.addDeviceStateChangeListener(iDeviceStateChangeListener)
        BLEManager.addDeviceStateChangeListener(iDeviceStateChangeListener)
    }

    fun removeDeviceStateListener(iDeviceStateChangeListener: IDeviceStateChangeListener) {
        USBManager.removeDeviceStateChangeListener(iDeviceStateChangeListener)
        BLEManager.removeDeviceStateChangeListener(iDeviceStateChangeListener)
    }

    fun initBle(context: Context) {
        BLEManager.init(context)
    }

    fun addBleStateListener(iBleStateChangeListener: BLEReceiverListener.IBleStateChangeListener?) {
        BLEManager.addBleStateListener(iBleStateChangeListener)
    }

    fun removeBleStateListener(iBleStateChangeListener: BLEReceiverListener.IBleStateChangeListener?) {
        BLEManager.removeBleStateListener(iBleStateChangeListener)
    }

    fun stopBleMonitor(context: Context) {
        BLEManager.release(context)
    }


    /**
     * Adds the listener and attaches the shared transport callback for the current connectType;
     * for types 2 and -1 only the listener is stored and no transport callback is attached.
     */
    fun registerDeviceGcmRawDataListener(iDeviceGcmRawDataListener: IDeviceGcmRawDataListener) {
        rawDataListeners.add(iDeviceGcmRawDataListener)
        when (connectType) {
            0 -> {
                if (usbReceiveCallback == null) {
                    usbReceiveCallback =
                        UsbOTGService.IDataReceiveCallback { code, data, info ->
                            notifyRawData(code, data, info)
                        }
                }

                USBManager.addDataReceiveCallback(usbReceiveCallback)
            }

            1 -> {
                if (gattNotifyListener == null) {
                    gattNotifyListener = object : DeviceBleProtocol.IGattNotifyListener {
                        override fun onNotify(UUID: String, dataByteArray: ByteArray) {
                            rawDataListeners.forEach { it?.onRawData(UUID, dataByteArray) }
                        }
                    }
                }
                gattNotifyListener?.apply {
                    BLEManager.addGattNotifyListener(this)
                }
            }
        }
    }

    /**
     * Removal uses the connectType current at this call, so if the type changed since registration
     * the callback of the new transport is the one targeted.
     */
    fun unregisterDeviceGcmRawDataListener(iDeviceGcmRawDataListener: IDeviceGcmRawDataListener) {
        rawDataListeners.remove(iDeviceGcmRawDataListener)
        // The shared transport callback stays while other listeners still need it.
        if (rawDataListeners.isNotEmpty()) return
        when (connectType) {
            0 -> {
                usbReceiveCallback?.apply {
                    USBManager.removeDataReceiveCallback(this)
                }
            }

            1 -> {
                gattNotifyListener?.apply {
                    BLEManager.removeGattNotifyListener(this)
                }
            }
        }
    }

    /**
     * Maps a null type to -1 so callers always get one of -1, 0, 1 or 2.
     */
    fun getConnectTypeCode(): Int{
        return connectType?: -1
    }

    /**
     * Handles device reports parsed by GcmProtocol. Writes go to the GCMUtils device info, while
     * model matching reads DeviceManager.getDeviceInfo(), which depends on connectType.
     */
    private val mDevInfoCallback = object : DevInfoCallback {

        override fun onRadiatorDynamicInfo(info: DevRadiatorDynamicInfo) {

        }

        override fun onSlaveInfo(slaveInfo: DevSlaveInfo) {

        }

        override fun onTouchPadInfo(cfg: DevTouchPadInfo) {

        }

        // Appends a "pd" entry, then for the G8 or G7 model (and not during an upgrade) either
        // forces the upgrade screen or restores the saved config over USB.
        override fun onGetPdFirmwareVer(version: String) {
            Log.d(TAG, "onGetPdFirmwareVer: $version")
            GCMUtils.getInstance().getDeviceInfo().firmwareDataBeans.add(
                DeviceInfo.FirmwareDataBean("pd", version, true)
            )

            if (!firmwareUpgrading && GameSirG8Management.matchesDeviceName(getDeviceInfo().deviceName)) {
                // By this point firmwareVersion may already carry the "-slave" suffix added in
                // onGetSlaveFirmwareVer, which is the form compared against the literal below.
                val uVer = GCMUtils.getInstance().getDeviceInfo().firmwareVersion
                if (VerCompareUtil.compareVersions(
                        uVer,
                        "130.0-2.0"
                    ) == -1
                ) {
                    // compareVersions returning -1 opens the launcher activity with
                    // Force_Firmware_Upgrade set to 2; any other result restores config instead.
                    Log.d(TAG, "onGetPdFirmwareVer: 跳转固件升级界面")
                    TheRouter.build("/landscapeLauncher/ui/LandscapeLauncherMainActivity")
                        .withInt("Force_Firmware_Upgrade", 2)
                        .navigation(Utils.getApp())
                } else {
                    val usbDevice = USBManager.usbDevice
                    // The restore needs an attached USB device; over BLE usbDevice is null and
                    // nothing is restored.
                    if (usbDevice != null) {
                        Log.d(TAG, "restoreCfg: ")
                        GameSirG8Management(usbDevice).restoreCfgFromOta(true)
                    }
                }
            } else if (!firmwareUpgrading && GameSirG7Management.matchesDeviceName(
                    getDeviceInfo().deviceName
                )
            ) {
                val uVer = GCMUtils.getInstance().getDeviceInfo().firmwareVersion
                if (VerCompareUtil.compareVersions(
                        uVer,
                        "130.0-2.0"
                    ) == -1
                ) {
                    Log.d(TAG, "onGetPdFirmwareVer: 跳转固件升级界面")
                    TheRouter.build("/landscapeLauncher/ui/LandscapeLauncherMainActivity")
                        .withInt("Force_Firmware_Upgrade", 2)
                        .navigation(Utils.getApp())
                } else {
                    val usbDevice = USBManager.usbDevice
                    if (usbDevice != null) {
                        Log.d(TAG, "restoreCfg: ")
                        val gameSirG7Management = GameSirG7Management(usbDevice)
                        gameSirG7Management.restoreCfgFromOtaCache(true)
                    }
                }

            }
        }

        // Appends the slave version to the main one: a stored "1.2" and slave "0.5" become
        // "1.2-0.5". For G8 or G7 it then sends the device-info setting request.
        override fun onGetSlaveFirmwareVer(version: String) {
            Log.d(TAG, "onGetSlaveFirmwareVer: $version")
            val info = GCMUtils.getInstance().getDeviceInfo()
            info.firmwareVersion = info.firmwareVersion + "-" + version
            GCMUtils.getInstance().getDeviceInfo().firmwareDataBeans.add(
                DeviceInfo.FirmwareDataBean("slave", version, true)
            )
            if (GameSirG8Management.matchesDeviceName(getDeviceInfo().deviceName) || GameSirG7Management.matchesDeviceName(
                    getDeviceInfo().deviceName
                )
            )
                GcmProtocol.sendDevInfoSetting()

        }

        // Stores the version with a "-0.0" suffix, for example "3.1" becomes "3.1-0.0", records it
        // as the "main" entry and, unless upgrading, forces the upgrade screen with mode 1.
        override fun onGetDFUMainFirmwareVer(version: String) {
            Log.d(TAG, "onGetDFUMainFirmwareVer: $version, isOnFirmwareUpgrade=$firmwareUpgrading")

            GCMUtils.getInstance().getDeviceInfo().firmwareVersion = version + "-0.0"
            GCMUtils.getInstance().getDeviceInfo().firmwareDataBeans.add(
                DeviceInfo.FirmwareDataBean("main", GCMUtils.getInstance().getDeviceInfo().firmwareVersion, true)
            )
            if (!firmwareUpgrading) {
                TheRouter.build("/landscapeLauncher/ui/LandscapeLauncherMainActivity")
                    .withInt("Force_Firmware_Upgrade", 1)
                    .navigation(Utils.getApp())
            }

        }

        override fun onGetUuid(uuidInfo: GcmUuid) {
            // The matched id is converted with toInt, and the colour from the UUID report is both
            // stored and passed to the white-list lookup.
            val idNumber = DeviceWhiteListManager.getMatchedDeviceId().toInt()
            getDeviceInfo().color = uuidInfo.colorId
            DeviceWhiteListManager.getDeviceDeviceJointly(idNumber, uuidInfo.colorId)
        }

        // Resets the firmware list and stores the versions from the basic report; the pd and slave
        // callbacks append to the list afterwards, so this report has to come first for a complete
        // list.
        override fun onBasicInfoChanged(devInfo: DevBasicInfo) {
            Log.d(TAG, "onBasicInfoChanged: ${getDeviceInfo().deviceName} $devInfo")
            // The save is sent only while gcmVersion is still unset in the stored info, that is,
            // before the first basic report has filled it in.
            if (GCMUtils.getInstance().getDeviceInfo().gcmVersion.isEmpty()) {
                GcmProtocol.sendDevModeSave()
            }
            GCMUtils.getInstance().getDeviceInfo().gcmVersion = devInfo.gcmVer
            GCMUtils.getInstance().getDeviceInfo().firmwareVersion = devInfo.firmwareVer
            GCMUtils.getInstance().getDeviceInfo().btOrBleVersion = devInfo.btOrUsbVer

            GCMUtils.getInstance().getDeviceInfo().firmwareDataBeans.clear()
            GCMUtils.getInstance().getDeviceInfo().firmwareDataBeans.add(
                DeviceInfo.FirmwareDataBean("main", devInfo.firmwareVer, true)
            )
            // For the X3 Pro model the btOrUsbVer value doubles as the "pd" entry; for G8 or G7 an
            // extra query is sent instead, whose replies arrive through the pd and slave
            // callbacks.
            if (GameSirX3ProManagement.matchesDeviceName(getDeviceInfo().deviceName)){
                GCMUtils.getInstance().getDeviceInfo().firmwareDataBeans.add(
                    DeviceInfo.FirmwareDataBean("pd", devInfo.btOrUsbVer, true)
                )
            } else if (GameSirG8Management.matchesDeviceName(getDeviceInfo().deviceName) || GameSirG7Management.matchesDeviceName(
                    getDeviceInfo().deviceName
                )
            )
                GcmProtocol.sendDevInfoExtraQuery()
            // Listeners are told about the new info only for types 0 and 1; type 2 sends no
            // notification from here.
            when (connectType) {
                0 -> {
                    USBManager.notifyDeviceInfo()
                }

                1 -> {
                    BLEManager.notifyDeviceInfo()
                }
            }

        }

        override fun onMacInfo(list: List<DevMacInfo>) {

        }

        override fun onHostBatteryInfo(hostBatteryInfo: DevHostBatteryInfo) {
            LogA.debug("deviceManager 成功获取到手柄电量信息 ${hostBatteryInfo.toString()}")

            // Takes the battery level only when exactly one entry is reported and its status
            // equals 0xCC; other reports are logged and otherwise ignored.
            if(hostBatteryInfo.batteryList.size==1&&hostBatteryInfo.getBatteryStatus(0)==0xCC){
                LogA.debug("deviceManager  手柄当前状态为放电")

                getDeviceInfo().apply {
                    battery=hostBatteryInfo.batteryList[0]
                }

            }

        }
    }

    /**
     * Both the get and the set replies copy the main and sub mode into the stored info, and a null
     * config leaves them unchanged.
     */
    private val mDevModelCallBack = object : DevModeCallbackV2 {
        override fun onGetDevMode(cfg: KeyModeV2Cfg?) {
            if(cfg!=null){
                GCMUtils.getInstance().getDeviceInfo().mainMode=(cfg.keyMainMode)
                GCMUtils.getInstance().getDeviceInfo().subMode=(cfg.keySubMode)
            }
        }
        override fun onSetDevMode(cfg: KeyModeV2Cfg?) {
            if(cfg!=null){
                GCMUtils.getInstance().getDeviceInfo().mainMode=(cfg.keyMainMode)
                GCMUtils.getInstance().getDeviceInfo().subMode=(cfg.keySubMode)
            }

        }
    }

    /**
     * The default argument is read at call time. Both names pass through formatDeviceName and are
     * lowercased with Locale.ROOT, so they match regardless of letter case.
     */
    fun isX3ProDevice(deviceName: String? = getDeviceInfo().deviceName): Boolean {
        return DeviceCheckUtils.formatDeviceName(deviceName).lowercase(Locale.ROOT) ==
                DeviceCheckUtils.formatDeviceName("GameSir-X3 Pro").lowercase(Locale.ROOT)
    }

    /**
     * Registers the same two callbacks that initManagers also adds.
     */
    fun registerGcmCallbacks(){
        GcmProtocol.addDevInfoCallback(mDevInfoCallback)
        GcmProtocol.addDevModeCallback(mDevModelCallBack)
    }

    fun addUsbAccessListener(usbAccessListener: USBMonitor.IUSBAccessListener?) {
        USBManager.addUsbAccessListener(usbAccessListener)
    }

    fun removeUsbAccessListener(usbAccessListener: USBMonitor.IUSBAccessListener?) {
        USBManager.removeUsbAccessListener(usbAccessListener)
    }

    fun addUsbStateListener(iUsbStateChangeListener: USBMonitor.IUsbStateChangeListener?) {
        USBManager.addUsbStateChangeListener(iUsbStateChangeListener)
    }

    fun removeUsbStateListener(iUsbStateChangeListener: USBMonitor.IUsbStateChangeListener?) {
        USBManager.removeUsbStateChangeListener(iUsbStateChangeListener)
    }

    fun checkBleAvailable(context: Context): Boolean {
        return BLEManager.checkBleAvailable(context)
    }

    fun isBleEnabled(): Boolean {
        return BLEManager.isBleEnabled()
    }

    fun startBleScan(
        callback: BLEScanner.ScanBleCallback?,
        timeout: Long = BLEScanner.getDefaultScanTime()
    ) {
        BLEManager.startScan(callback, timeout)
    }

    fun stopBleScan() {
        BLEManager.stopScan()
    }

    /**
     * Sets type 1 before connecting and resets it to -1 on failure. With A pending, a second call
     * for A returns false at once, while a call for B proceeds and leaves preMacAddress as A.
     */
    suspend fun connect(context: Context, macAddress: String): Boolean {
        if (preMacAddress.isBlank()) {
            preMacAddress = macAddress
        } else {
            if (preMacAddress == macAddress) {
                LogA.debug("connect abort preMacAddress == macAddress")
                return false
            }
        }
        connectType = 1
        val result: Boolean = BLEManager.connect(context, macAddress)
        preMacAddress = ""
        // As in connectResult: a failed connect resets the type and records no MAC address.
        if (!result) {
            connectType = -1
            return false
        }
        LogA.debug(TAG+"连接成功，写入mac地址为 = "+macAddress)
        GCMUtils.getInstance().getDeviceInfo().macAddress=macAddress
        return true
    }

    /**
     * Same guard and type handling as connect, but returns the raw connect result instead of two
     * separate false returns.
     */
    suspend fun connectResult(context: Context, macAddress: String): Boolean {
        if (preMacAddress.isBlank()) {
            preMacAddress = macAddress
        } else {
            if (preMacAddress == macAddress) {
                return false
            }
        }
        connectType = 1
        val result: Boolean = BLEManager.connect(context, macAddress)
        preMacAddress = ""

        if(!result) {
            connectType = -1
        }
        else{
            LogA.debug(TAG+"连接成功，写入mac地址为 = "+macAddress)
            GCMUtils.getInstance().getDeviceInfo().macAddress=macAddress
        }

        return result
    }

    /**
     * The type is set to 0 before permission is known; a denial resets it to -1, and a grant
     * leaves it at 0.
     */
    fun connect(
        device: UsbDevice?,
        usbPermissionListener: UsbPermissionReceiverListener?
    ) {
        connectType = 0
        USBManager.connectDevice(
            device,
            object : UsbPermissionReceiverListener {
                override fun onPermissionDenied(message: String?) {
                    connectType = -1
                    usbPermissionListener?.onPermissionDenied(message)
                }

                override fun onPermissionGranted() {
                    usbPermissionListener?.onPermissionGranted()
                }
            }
        )
    }

    /**
     * Fills the GCMUtils device info with fixed defaults and the device name and address before
     * binding. Because the match is deferred with VUiKit.post, it runs after this method returns.
     */
    fun connectBleDevice(
        context: Context,
        bleDevice: BluetoothDevice
    ) {
        GCMUtils.getInstance().getDeviceInfo().deviceName=bleDevice.name
        GCMUtils.getInstance().getDeviceInfo().macAddress=bleDevice.address
        GCMUtils.getInstance().getDeviceInfo().mainMode=1
        GCMUtils.getInstance().getDeviceInfo().subMode=1
        GCMUtils.getInstance().getDeviceInfo().deviceType=4
        GCMUtils.getInstance().getDeviceInfo().firmwareVersion="00.00"


        BLEManager.bindDevice(bleDevice)
        // setConnectChannel(2) already yields 2, so the next assignment leaves the same value.
        setConnectChannel(2)
        connectType = 2
        VUiKit.post {
            handleDeviceMatch(bleDevice.name)
        }
    }

    /**
     * Adapter that GcmProtocol calls for every outgoing packet. Each call launches its own
     * coroutine, so the methods return before the data is sent.
     */
    private val mGCMWriteData  = object : WriteDataInterface {
        override fun writeBleDataNonReply(data: ByteArray, writeType: Int) {
            MainScope().launch(Dispatchers.IO) {
                writeMutex.withLock {
                    // Write types 1 and 4 pass through and any other value becomes 2; for example
                    // writeType 3 is sent as 2.
                    val sendType = when (writeType) {
                        1 -> 1
                        4 -> 4
                        else -> 2
                    }
                    withContext(Dispatchers.IO) {
                        Log.d(TAG, "writeToBLE_NonReply  data : ${CommonUtil.toHexLiteral(data)}")
                        writeBleBytes(data, sendType, false)
                    }
                }
            }
        }

        override fun writeBleData(data: ByteArray, writeType: Int, isNotify: Boolean) {
            MainScope().launch(Dispatchers.IO) {
                writeMutex.withLock {
                    val sendType = when (writeType) {
                        1 -> 1
                        4 -> 4
                        else -> 2
                    }
                    withContext(Dispatchers.IO) {
                        // Notify writes go out without waiting for a reply; other writes use the
                        // callback path, and a successful read reply is fed back to
                        // GcmProtocol.parseDevData.
                        if (isNotify) {
                            Log.d(TAG, "Notify  data : ${CommonUtil.toHexLiteral(data)}")
                            writeBleBytes(data, sendType, isNotify)
                        } else {
                            writeBleWithCallback(data, sendType,
                                writeCallback  = { status, value ->
                                    Log.d(TAG, "writeCallback status: ${status} value: ${CommonUtil.toHexLiteral(value)}")
                                },
                                readCallback =  { status, value ->
                                    Log.d(TAG, "readCallback status: ${status} value: ${CommonUtil.toHexLiteral(value)}")
                                    when(status){
                                        true -> {
                                            GcmProtocol.parseDevData(value)
                                        }
                                        else -> Unit
                                    }
                                })
                        }
                    }
                }
            }
        }


        // USB writes do not take writeMutex. This method passes skipResponse as true, while
        // writeDataNonReply leaves it at its false default.
        override fun writeData(data: ByteArray) {
            MainScope().launch(Dispatchers.IO) {
                writeUsbData(data, 500, null, true)
            }
        }

        override fun writeDataNonReply(data: ByteArray) {
            MainScope().launch(Dispatchers.IO) {
                writeUsbData(data, 500, null)
            }
        }
    }


    /**
     * Sets the flag before restarting the USB monitor so that callbacks fired during the restart
     * already see the upgrade state.
     */
    fun beginFirmwareUpgrade() {
        firmwareUpgrading = true
        USBManager.restartMonitor()
    }

    fun endFirmwareUpgrade() {
        firmwareUpgrading = false
        USBManager.releaseMonitor()
    }

    /**
     * Has to run before protocol writes, because it installs mGCMWriteData as the path GcmProtocol
     * sends through.
     */
    fun initManagers(context: Context) {
        USBManager.initMonitor(context)
        BLEScanner.init(context)
        BLEService.init(context)
        GcmProtocol.setWriteDataInterface(mGCMWriteData)
        GcmProtocol.addDevInfoCallback(mDevInfoCallback)
        GcmProtocol.addDevModeCallback(mDevModelCallBack)

    }

    fun registerFunctionKeysListener(listener: GCMUtils.OnFunctionKeysListener?) {
        listener?.let {
            GCMUtils.addFunctionKeysListener(it)
        }
    }

    fun unregisterFunctionKeysListener(listener: GCMUtils.OnFunctionKeysListener?) {
        listener?.let {
            GCMUtils.removeFunctionKeysListener(it)
        }
    }

    fun registerGameSirKeyCallBack(listener: GCMUtils.OnGamesirKeyListener?) {
        GCMUtils.registerListener(listener)
    }

    fun unregisterGameSirKeyCallBack(listener: GCMUtils.OnGamesirKeyListener?) {
        GCMUtils.unregisterListener(listener)
    }

    /**
     * Types 1 and 2 both ask BLEManager, and -1 or null reports false.
     */
    fun isDeviceConnected(): Boolean {
        when (connectType) {
            0 -> {
                return USBManager.isDeviceReady()
            }

            1, 2 -> {
                return BLEManager.isConnected()
            }
        }
        return false
    }

    fun isBleConnected(): Boolean {
        return BLEManager.isBleConnected()
    }

    /**
     * Resets the type to -1 after the disconnect, so later writes and reads take their no-op
     * branches.
     */
    fun disconnect() {
        when (connectType) {
            0 -> {
                USBManager.disconnectDevice()
            }

            1, 2 -> {
                BLEManager.disconnect()
            }
        }
        connectType = -1
    }

    /**
     * For -1 or null a new DeviceInfo is returned on every call, so values written to it are not
     * kept.
     */
    fun getDeviceInfo(): DeviceInfo {
        when (connectType) {
            0 -> {
                return USBManager.getDeviceInfo()
            }

            1, 2 -> {
                return BLEManager.getDeviceInfo()
            }
        }
        return DeviceInfo()
    }

    /**
     * Only 0, 1 and 2 are kept; for example 5 becomes -1.
     */
    fun setConnectChannel(connectMode: Int) {
         connectType = when (connectMode) {
            0, 1, 2 -> {
                connectMode
            }

            else -> {
                -1
            }
        }
    }

    /**
     * Keeps the current main mode and changes only the sub mode.
     */
    fun switchSubMode(subMode: Int) {
        GcmProtocol.sendDevModeParam(getDeviceInfo().mainMode, subMode)
    }

    /**
     * The BLE path blocks the calling thread until the write finishes, then tells bleBack if given.
     * Connection type 2 writes nothing.
     */
    fun writeAuto(
        cmd: ByteArray,
        bleWriteType: Int = 2,
        bleBack: ((Boolean?) -> Unit)? = null,
        usbTimeOut: Int = 500,
        usbBack: UsbOTGService.IDataSendCallBack? = null
    ) {
        // Type 2 and -1 fall through without writing or calling either callback.
        when (connectType) {
            1 -> {
                runBlocking {
                    val writeResult = BLEManager.writeData(cmd, bleWriteType)
                    bleBack?.invoke(writeResult)
                }
            }

            0 -> {
                USBManager.sendData(cmd, usbTimeOut, usbBack)
            }

        }
    }

    fun writeCommand(cmd: ByteArray) {
        writeAuto(cmd)
    }

    /**
     * Sends only for type 0; under any other type the data is dropped and back is never called.
     */
    fun writeUsbData(
        cmd: ByteArray,
        timeOut: Int,
        back: UsbOTGService.IDataSendCallBack?,
        skipResponse: Boolean = false
    ) {
        when (connectType) {
            0 -> {
                USBManager.sendData(cmd, timeOut, back, skipResponse)
            }
        }
    }

    /**
     * Blocks the calling thread until the BLE write finishes; returns false unless the type is 1.
     */
    fun writeBLEByJava(cmd: ByteArray, writeType: Int): Boolean {
        val result = runBlocking {
            writeBleBytes(cmd, writeType)
        }
        return result
    }

    /**
     * A null result from the USB send is reported as false.
     */
    fun writeUsbBlocking(cmd: ByteArray, timeOut: Int): Boolean {
        when (connectType) {
            0 -> {
                return USBManager.sendCommandForResult(cmd, timeOut) ?: false
            }

        }
        return false
    }


    /**
     * Records the match, notifies listeners with the current info, then marks the device as
     * matched.
     */
    private fun handleDeviceMatch(deviceName: String) {
        MatchDeviceUtils.setNewMatchDevice(deviceName)
        BLEManager.notifyDeviceInfo()
        BLEManager.setDeviceMatched(true)
    }


    /**
     * A null read becomes a zero-filled array of the requested size (64 gives 64 zero bytes), so
     * callers cannot tell a failed read from a read of zeros.
     */
    fun readUsbData(length: Int, timeOut: Int): ByteArray {
        val value = USBManager.readData(length, timeOut)
        return value ?: ByteArray(length)
    }
    fun setUsbDataCallback(callback: ((HashMap<String, UsbDevice?>) -> Unit)?) {
        USBManager.getUsbDeviceList(callback)
    }

    /**
     * Acts only for type 1; otherwise neither callback is invoked.
     */
    suspend fun writeBleWithCallback(data: ByteArray, writeType: Int, writeCallback: (Boolean?, ByteArray?) -> Unit,readCallback: (Boolean?, ByteArray?) -> Unit) {
        when(connectType){
            1  -> {
                BLEManager.writeWithCallback(data, writeType, writeCallback, readCallback)
            }
        }
    }


    /**
     * Blocks on the BLE path. Under 20 bytes goes out as one write; otherwise 45 bytes go out as
     * 20, 20 and 5, and exactly 20 bytes as one chunk.
     */
    fun writeEchoTemplate(data: ByteArray) {
        if (connectType == 1) {
            runBlocking {
                // Packets longer than 20 bytes are sent in 20-byte chunks
                if (data.size < 20) {
                    writeBleBytes(data, 2)
                } else {
                    var len = 20
                    var index = 0
                    while (index < data.size) {
                        var buffer: ByteArray
                        if (data.size - index >= 20) {
                            buffer = ByteArray(20)
                            buffer = data.copyInto(buffer, 0, index, index + len)
                        } else {
                            // Only the last, shorter chunk shrinks len, and the loop ends right
                            // after it.
                            len = data.size - index
                            buffer = ByteArray(len)
                            buffer = data.copyInto(buffer, 0, index, index + len)
                        }
                        writeBleBytes(buffer, 2)
                        index += len
                    }
                }
            }
        }
        if (connectType == 0) {
            USBManager.sendData(data, 500, null)
        }
    }

    /**
     * Only type 1 reads; types 0, 2, -1 and null all return an empty array.
     */
    suspend fun readBleData(): ByteArray {
        when (connectType) {
            0,2  -> {
                return ByteArray(0)
            }
            1 -> {
                return BLEManager.readData()
            }
        }
        return ByteArray(0)
    }
    /**
     * Unlike readBleData, type 2 can read a characteristic by UUID.
     */
    suspend fun readBleCharacteristic(requestUuid: String): ByteArray {
        when (connectType) {
            1, 2 -> {
                return BLEManager.readCharacteristic(requestUuid)
            }
        }
        return ByteArray(0)
    }

    /**
     * Only type 1 writes; for any other type this returns false without sending.
     */
    suspend fun writeBleBytes(data: ByteArray, writeType: Int = 2, isNotify: Boolean = false): Boolean {
        when (connectType) {
            1 -> {
               return BLEManager.writeData(data, writeType, isNotify)
            }
        }
        return false
    }



    /**
     * Builds a BluetoothDevice for the address through the adapter without scanning; Android's
     * getRemoteDevice throws IllegalArgumentException for a malformed address.
     */
    fun getRemoteDevice(context: Context, macAddress: String): BluetoothDevice {
        val systemService=context.getSystemService(Context.BLUETOOTH_SERVICE)
        val bluetoothManager=systemService as BluetoothManager
        /*可以拿到适配器*/
        val bluetoothAdapter=bluetoothManager.adapter
        return bluetoothAdapter.getRemoteDevice(macAddress)
    }
}
