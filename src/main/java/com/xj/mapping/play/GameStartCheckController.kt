/*
 * Decides whether and how to launch a game on a connected controller for a chosen mapping type.
 * tryStartGame is the entry point: it gates GTouch on a firmware check and every type on the
 * device being connected. It then sends each type through its own path, which usually asks
 * GcmProtocol to switch the device's play mode and then calls startGame over IPC with a launch
 * type code. The permission fields are filled by checkPermissStatus and read by the VTouch path.
 * checkModeSwitch and checkHidMode only query support and report the result through their
 * callbacks, and checkModeSwitch reads the public startType field, so callers must set that field
 * before calling it.
 */
package com.xj.mapping.play

import android.annotation.SuppressLint
import android.content.Context
import android.os.RemoteException
import android.text.TextUtils
import com.blankj.utilcode.util.ActivityUtils
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.therouter.TheRouter
import com.zenverex.sdk.gcm.GcmProtocol
import com.zenverex.sdk.utils.VerCompareUtil
import com.zenverex.vtouch.IZenveRexInterface
import com.xj.bussiness.devicemanagement.utils.DeviceManager
import com.xj.common.entity.StartInfoModel
import com.xj.common.service.ILandscapeLauncherNavService
import com.xj.common.service.IMappingService
import com.xj.common.utils.CommonUtil
import com.xj.common.utils.GameHubModeUtils
import com.xj.common.utils.XjLog
import com.xj.common.utils.toast.Toaster
import com.xj.mapping.R
import com.xj.mapping.interaction.virtualtouchutil.ipc.VTouchIPCManager
import com.xj.mapping.permission.USBInput
import com.xj.mapping.play.dialog.NoSupportModelTipPopup
import com.xj.mapping.play.entity.BootDataEntity
import com.xj.mapping.play.entity.GameListItemEntity
import com.xj.mapping.utils.StartUpUtil
import java.util.Locale
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.MainScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class GameStartCheckController(private val context: Context, private val info: BootDataEntity) {

    /**
     * Holds the last built tip dialog so that a second call to showNoSuperTipDialog does nothing
     * while the first dialog is still visible.
     */
    private var popupView: BasePopupView? = null
    /**
     * Written by checkPermissStatus and again by startGTouch, and readable from outside, so its
     * value reflects the most recent of those checks.
     */
    var overlayPermissionGranted = false
        private set
    var usbInputGranted = false
        private set
    /**
     * Stays false when the mapping service cannot be resolved, and keeps its previous value if the
     * remote query throws a RemoteException.
     */
    var injectServerStart = false
        private set

    /**
     * Read by checkModeSwitch to pick the method name and used in log text by checkHidMode;
     * tryStartGame takes its own parameter and never writes this field.
     */
    var startType: String = ""

    /**
     * 弹出不支持的模式选项
     */
    fun showNoSuperTipDialog(startInfoModel: StartInfoModel) {
        if (popupView?.isShow() == true) return
        XjLog.w("NewGameStartCheckController", "showNoSuperTipDialog: targetMode=${startInfoModel.getStartType()}")
        val mContext= ActivityUtils.getTopActivity()
        // Touching outside does not close the dialog, and it is destroyed on dismiss, so each call
        // after a dismissal builds a fresh popup.
        popupView = XPopup.Builder(mContext)
            .hasShadowBg(true)
            .hasNavigationBar(false)
            .hasStatusBar(false)
            .moveUpToKeyboard(false)
            .isViewMode(false)
            .dismissOnTouchOutside(false)
            .isDestroyOnDismiss(true)
            .asCustom(NoSupportModelTipPopup(mContext!!, startInfoModel))
        if (popupView?.isShow() == false) {
            popupView?.show()
        }
    }



    /**
     * Runs its checks in a fixed order: the firmware gate (GTouch only), then the connection
     * check, then dispatch by type.
     */
    @SuppressLint("CheckResult")
    fun tryStartGame(startType: String) {
        // The firmware gate always returns for GTouch when unsupported, but it shows the hint only
        // when a device is connected, so a disconnected user gets no toast at all.
        if (!isFirmwareSupported() && startType == GameListItemEntity.MappingType.GTouch.value) {
            if (DeviceManager.isDeviceConnected()){
                //GT 需求，未连接设备不提示
                Toaster.show(R.string.firmware_no_support_gtouch_hint)
            }
            return
        }
        try {
            // A connected device with an empty name counts as not connected. A throw from these
            // checks is caught, and execution continues to the dispatch below.
            if (!DeviceManager.isDeviceConnected() || DeviceManager.getDeviceInfo().deviceName.isEmpty()) {
                Toaster.show(R.string.connect_device_tips)
                return
            }
        }catch (e: Throwable){

        }
        // A startType that matches none of the four values falls through and does nothing.
        when (startType) {
            GameListItemEntity.MappingType.Native.value -> startNative()
            GameListItemEntity.MappingType.DS5.value -> onDS5()
            GameListItemEntity.MappingType.VTouch.value -> {
                // Direct-launch devices skip the mode switch and all permission checks and launch
                // the package straight away.
                if(CommonUtil.isDirectLaunchDevice()){
                    StartUpUtil.startInjectGame(context, info.getPackageName())
                }else{
                    onVtouch()
                }
            }
            GameListItemEntity.MappingType.GTouch.value -> {
                if(CommonUtil.isDirectLaunchDevice()){
                    StartUpUtil.startInjectGame(context, info.getPackageName())
                }else{
                    startGTouch()
                }
            }
        }
    }

    /**
     * Calls startGame with launch type 3 without asking for a mode switch. Its only caller is
     * onDS5, after the device has been disconnected.
     */
    private fun tryStartGameDS5(){
        MainScope().launch(Dispatchers.IO) {
            try {
                val iInterface = IZenveRexInterface.Stub.asInterface(
                    VTouchIPCManager.getInstance(context.applicationContext).getBinder(2)
                )
                iInterface.startGame(info.getPackageName(), info.getLaunchData(), 3)
            }catch (e: Exception){
                e.printStackTrace()
            }
        }
    }
    /**
     * Asks checkDeviceMode(2), which sends switch value 3. A status of 201 turns on GameHub mode
     * and skips the launch; any other status launches with type 2 on the IO dispatcher.
     */
    private fun tryStartGameGT() {
        checkDeviceMode(2){status->
            XjLog.i("NewGameStartCheckController", "tryStartGameGT checkDeviceMode,status:$status")
            if (status ==201){
                GameHubModeUtils.setGameHubMode(true)
            }else{
                MainScope().launch(Dispatchers.IO) {
                    try {
                        // An exception from resolving the binder or from the remote call is caught
                        // inside the coroutine and printed, so it reaches no caller.
                        val iInterface = IZenveRexInterface.Stub.asInterface(
                            VTouchIPCManager.getInstance(context.applicationContext).getBinder(2)
                        )
                        iInterface.startGame(info.getPackageName(), info.getLaunchData(), 2)
                    }catch (e: Exception){
                        e.printStackTrace()
                    }
                }
            }
        }

    }

    /**
     * Same pattern as tryStartGameGT: checkDeviceMode(3) sends switch value 1, and any status
     * other than 201 launches with type 3.
     */
    private fun tryStartGameHid(){
        checkDeviceMode(3){status->
            XjLog.i("NewGameStartCheckController", "tryStartGameHid checkDeviceMode,status:$status")
            if (status ==201){
                GameHubModeUtils.setGameHubMode(true)
            }else{
                MainScope().launch(Dispatchers.IO) {
                    try {
                        val iInterface = IZenveRexInterface.Stub.asInterface(
                            VTouchIPCManager.getInstance(context.applicationContext).getBinder(2)
                        )
                        iInterface.startGame(info.getPackageName(), info.getLaunchData(), 3)
                    }catch (e: Exception){
                        e.printStackTrace()
                    }
                }
            }
        }

    }
    /**
     * Same pattern again: checkDeviceMode(0) sends switch value 2, and any status other than 201
     * launches with type 0.
     */
    private fun tryStartGameInject() {
        checkDeviceMode(0){status->
            XjLog.i("NewGameStartCheckController", "tryStartGameInject checkDeviceMode,status:$status")
            if (status ==201){
                GameHubModeUtils.setGameHubMode(true)
            }else{
                MainScope().launch(Dispatchers.IO) {
                    try {
                        val iInterface = IZenveRexInterface.Stub.asInterface(
                            VTouchIPCManager.getInstance(context.applicationContext).getBinder(2)
                        )
                        iInterface.startGame(info.getPackageName(), info.getLaunchData(), 0)
                    }catch (e: Exception){
                        e.printStackTrace()
                    }
                }
            }
        }
    }

    /**
     * Maps playType to the value passed to switchToPlayGame: 0→2, 2→3, 3→1. For any other playType
     * no request is sent and the callback is never invoked. The current mainMode and subMode are
     * read fresh from DeviceManager for each request.
     */
    private fun checkDeviceMode(playType: Int, function: (Int)-> Unit) {
        if (playType == 0){
            GcmProtocol.switchToPlayGame(
                DeviceManager.getDeviceInfo().mainMode,
                DeviceManager.getDeviceInfo().subMode,
                2
            ){ status ->
               function(status)
            }
        }else if (playType == 2){
            GcmProtocol.switchToPlayGame(
                DeviceManager.getDeviceInfo().mainMode,
                DeviceManager.getDeviceInfo().subMode,
                3
            ){ status ->
               function(status)
            }
        }else if (playType == 3){
            GcmProtocol.switchToPlayGame(
                DeviceManager.getDeviceInfo().mainMode,
                DeviceManager.getDeviceInfo().subMode,
                1
            ){ status ->
                function(status)
            }
        }


    }

    /**
     * Always queries support for the HID method, whatever startType holds, and passes the boolean
     * result to the optional callback.
     */
    fun checkHidMode(function: Function1<Boolean, Unit>?){
        val deviceInfo = DeviceManager.getDeviceInfo()
        val deviceMode = deviceInfo.mainMode
        val methodName = ("PLAY_GAME_METHOD_HID")
        GcmProtocol.checkPlayGameSupport( deviceMode, methodName) { code ->
            val bl: Boolean = code
            if (!bl) {
                XjLog.d(
                    "NewGameStartCheckController",
                    "NewGameStartCheckController 连接上的手柄不支持热切模式 目标的切换模式为" + startType,
                )
                function?.invoke(false)
            }else{
                XjLog.d(
                    "NewGameStartCheckController",
                    "NewGameStartCheckController 支持热切 目标的切换模式为" + startType,
                )
                function?.invoke(true)
            }
        }
    }

    /**
     * Overwrites the overlay and USB flags on every call, while injectServerStart can keep a stale
     * value if the remote call fails. onVtouch awaits this method before reading all three flags.
     */
    suspend fun checkPermissStatus(){
        overlayPermissionGranted = XXPermissions.isGranted( context, Permission.SYSTEM_ALERT_WINDOW)
        usbInputGranted = USBInput.hasPermission(context)
        try {
            val mappingService = TheRouter.get(IMappingService::class.java)
            injectServerStart = mappingService?.isInjectServerStart() ?: false
        } catch (e: RemoteException) {
            e.printStackTrace()
            XjLog.e("NewGameStartCheckController", "checkPermissStatus: get isInjectServerStart fail",e)
        }
    }

    /**
     * The method name defaults to HID, so an unrecognised startType is checked as HID. A mainMode
     * of 2 or 3 reports true even when the device denies support. For example, startType VTouch
     * with mainMode 2 and code false still invokes the callback with true.
     */
    fun checkModeSwitch(function: Function1<Boolean, Unit>?){
        val deviceInfo = DeviceManager.getDeviceInfo()
        var methodName = ("PLAY_GAME_METHOD_HID")
        if (startType == GameListItemEntity.MappingType.Native.value) {
            methodName = ("PLAY_GAME_METHOD_HID")
        } else if (startType == GameListItemEntity.MappingType.VTouch.value) {
            methodName = ("PLAY_GAME_METHOD_VTOUCH")
        }else if (startType == GameListItemEntity.MappingType.GTouch.value) {
            methodName = ("PLAY_GAME_METHOD_GTOUCH")
        }
        val mainMode = deviceInfo.mainMode
        val isOffScreen = mainMode == 2 || mainMode == 3
        GcmProtocol.checkPlayGameSupport(mainMode, methodName) { code ->
            val bl: Boolean = code
            if (bl || isOffScreen) {
                XjLog.d(
                    "NewGameStartCheckController",
                    "NewGameStartCheckController 支持热切 目标的切换模式为" + startType,
                )
                function?.invoke(true)
            }else{
                XjLog.d(
                    "NewGameStartCheckController",
                    "NewGameStartCheckController 连接上的手柄不支持热切模式 目标的切换模式为" + startType,
                )
                function?.invoke(false)
            }
        }
    }

    /**
     * Only the device name is checked: a blank name shows a long toast and returns false.
     */
    private fun checkDeviceConnected(): Boolean {
        val deviceInfo = DeviceManager.getDeviceInfo()
        val deviceName = deviceInfo.deviceName
        if (deviceName.isBlank()) {
            Toaster.showLong(R.string.device_no_connect_hint)
            XjLog.d(
                "NewGameStartCheckController",
                "checkStartStepOne: 设备未连接 手柄没有拿到名字",
            )
        }
        return !deviceName.isBlank()
    }

    /**
     * Returns 1 when no device name is available and 0 otherwise, so callers compare against these
     * codes.
     */
    fun checkStartStepOne(): Int{
        if (!checkDeviceConnected()){
            return 1
        }
        return 0
    }

    /**
     * Only names containing the hard-coded model string are version-checked; an empty name or any
     * other device passes. For example, firmware "1.05" and BT "2.0" join to "1.05-2.0" and split
     * into ["1.05", "2.0"]. Then "1.05" compares below "1.07", so the method returns false.
     */
    private fun isFirmwareSupported(): Boolean {
        val deviceInfo = DeviceManager.getDeviceInfo()
        if (TextUtils.isEmpty(deviceInfo.deviceName)) return true
        val deviceType = deviceInfo.deviceName.lowercase(Locale.getDefault())
        if (deviceType.contains("GameSir-X2 Type-C".lowercase(Locale.getDefault()))) {
            val versionInfo = deviceInfo.firmwareVersion + "-" + deviceInfo.btOrBleVersion
            if (TextUtils.isEmpty(versionInfo) || versionInfo == ("0.0")) return false
            val versionInfos: List<String> =
                versionInfo.split("-".toRegex(), 2)
            if (versionInfos.size != 2) {
                return false
            }
            val firmwareVersion = versionInfos[0]
            try {
                val needVer = "1.07"
                return !(VerCompareUtil.compareVersions(
                    firmwareVersion,
                    needVer
                ) < 0)
            } catch (e: NumberFormatException) {
                e.printStackTrace()
            }
            return false
        }
        return true
    }

    /**
     * Runs in GlobalScope, so the sequence is not tied to any screen's lifecycle. It sends switch
     * value 4 with no callback, waits a fixed 2.5 s, disconnects the device, then launches through
     * tryStartGameDS5.
     */
    private fun onDS5() {
        GlobalScope.launch(Dispatchers.IO) {
            try {
                try {
                    GcmProtocol.switchToPlayGame(
                        DeviceManager.getDeviceInfo().mainMode,
                        DeviceManager.getDeviceInfo().subMode,
                        4,
                        null
                    )
                    delay(2500)
                } catch (e: Exception) {
                    e.printStackTrace()
                    // If the switch request throws, the coroutine stops before disconnecting, so
                    // the device stays connected and no launch is attempted.
                    return@launch
                }
                try {
                    DeviceManager.disconnect()
                    tryStartGameDS5()
                    XjLog.v("NewGameStartCheckController", "onDS5")
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Re-reads the overlay permission directly instead of relying on an earlier
     * checkPermissStatus. Unlike VTouch, it needs no USB or inject-server check.
     */
    private fun startGTouch() {
        try {
            overlayPermissionGranted = XXPermissions.isGranted(context, Permission.SYSTEM_ALERT_WINDOW)
            if (!overlayPermissionGranted) {
                Toaster.showText(context.getString(R.string.tips_not_granted_floating_window_permission))
                return
            }
            tryStartGameGT()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private fun startNative() {
        try {
            // The catch covers only exceptions thrown before the asynchronous mode-switch
            // callback; failures in the launch coroutine are handled inside tryStartGameHid.
            tryStartGameHid()
        } catch (e: Exception) {
            e.printStackTrace()
        }

    }

    private fun onVtouch() {
        // Runs on the main dispatcher, and the await guarantees that all three flags are refreshed
        // before they are read.
        MainScope().launch {
            val deferred: Deferred<Unit> = async {
                checkPermissStatus()
            }
            deferred.await()
            // All three conditions are required to launch. If the overlay permission is missing,
            // the user gets a toast. If the overlay is granted but USB input or the inject server
            // is missing, the landscape launcher is opened instead.
            if (overlayPermissionGranted && usbInputGranted && injectServerStart) {
                tryStartGameInject()
            }else if(!overlayPermissionGranted){
                Toaster.showText(context.getString(R.string.tips_not_granted_floating_window_permission))
            }else{
                TheRouter.get(ILandscapeLauncherNavService::class.java)?.openLandscapeLauncher()
            }
        }
    }

    companion object
}
