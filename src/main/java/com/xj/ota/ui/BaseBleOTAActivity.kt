/*
 * Drives a firmware upgrade screen for a connected Bluetooth controller. It reads the current
 * device from DeviceManager, fills the version and battery views, asks the view model for the
 * server firmware list, and turns the chosen entry, or a checked local file, into an OTAInfor
 * stored on gamepadInfor. Tapping the upgrade button opens a confirm dialog, and confirming hands
 * that OTAInfor to OTAUtils.startOta with upListener, whose callbacks post their view updates to
 * the UI thread. Device and Bluetooth listeners are added in initView, removed while an upgrade
 * runs so disconnect events cannot close the screen, and added back when it finishes. isUpgrading
 * is the shared flag that blocks the back key and the local file chooser during an upgrade.
 */
package com.xj.ota.ui

import android.annotation.SuppressLint
import android.app.Activity
import android.bluetooth.BluetoothDevice
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.TimeUtils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.SimpleCallback
import com.xj.base.base.activity.BaseVmActivity
import com.xj.base.ext.hide
import com.xj.base.ext.show
import com.xj.base.sdkconfig.GlideApp
import com.xj.bussiness.devicemanagement.device.set.nova.GameSirT4NLiteManagement
import com.xj.bussiness.devicemanagement.entity.DeviceInfo
import com.xj.bussiness.devicemanagement.entity.DeviceItemEntity
import com.xj.bussiness.devicemanagement.utils.DeviceCheckUtils
import com.xj.bussiness.devicemanagement.utils.DeviceManager
import com.xj.bussiness.devicemanagement.utils.DeviceWhiteListManager
import com.xj.common.utils.VUiKit
import com.xj.common.utils.XjLog
import com.xj.common.view.dialog.CommonVerifyDialogFragment
import com.xj.devicemanagement.blemodule.BLEReceiverListener
import com.xj.ota.BR
import com.xj.ota.GamepadInfor
import com.xj.ota.OTAInfor
import com.xj.ota.R
import com.xj.ota.check.FirmwareCheckUtil
import com.xj.ota.check.IFirmwareCheckCallback
import com.xj.ota.data.entity.GameSirersionsState
import com.xj.ota.databinding.ActivityT4nliteOtaOtaBinding
import com.xj.ota.set.IUpListener
import com.xj.ota.util.BatteryUtils
import com.xj.ota.util.OTAUtils
import com.xj.ota.util.UpgradeGameSirUtil
import com.xj.ota.view.CustomProgressDialog
import com.xj.ota.view.FirmwareListDialog
import com.xj.ota.view.UpgradeProgressView
import com.xj.ota.vm.BaseOtaVM
import java.io.File
import java.util.Locale
import kotlin.text.Regex
import kotlin.text.RegexOption

/**
 * Base screen that subclasses extend through the open hooks onDeviceReady, onUpgradeInit,
 * loadFirmwareVersion, onDfuUpdate and startUpgrade; the view model and binding types are fixed,
 * so every subclass shares the same layout.
 */
@SuppressLint("CheckResult")
abstract class BaseBleOTAActivity<T,U>
    : BaseVmActivity<BaseOtaVM, ActivityT4nliteOtaOtaBinding>(){

    companion object{
        /**
         * Request code that onActivityResult compares against to recognise the file chooser
         * result; the private setter keeps it read-only outside this class.
         */
        var fileRequestCode: Int = 2// 打开本地升级包请求码
            private set
        /**
         * Directory name handed to FileActivity as the folder to browse.
         */
        var downloadDirectory: String = Environment.DIRECTORY_DOWNLOADS// 目录名称
            private set
    }

    private var progressDialog: CustomProgressDialog? = null
    private var deviceImage: ImageView? = null
    private var batteryImage: ImageView? = null
    private var currentVersionView: TextView? = null// 当前固件版本
    private var newVersionView: TextView? = null// 最新固件版本
    private var particularsView: TextView? = null
    private var contentView: TextView? = null
    private var upgradeProgressView: UpgradeProgressView? = null
    private var localFileView: TextView? = null
    private var moreView: TextView? = null// 更多
    private var cutOffLineView: TextView? = null

    /**
     * Set true in startUpgrade and cleared in handleUpFinish; while it is true, the back key only
     * shows a toast and the local file chooser refuses to open.
     */
    private var isUpgrading = false
    /**
     * Start time in milliseconds, used only to log how long a successful upgrade took.
     */
    private var upgradeStartTime = 0L
    /**
     * Holds the connected device's name, type and selected OTAInfor; every path that picks
     * firmware writes its result here, and startUpgrade reads it back.
     */
    private val gamepadInfor = GamepadInfor()
    /**
     * Last list received from the view model, shown by the more-versions dialog; it stays empty
     * until the first load.
     */
    private var firmwareList: List<GameSirersionsState.DataBean> = ArrayList()

    private val bleStateListener = object : BLEReceiverListener.IBleStateChangeListener{
        override fun onBleConnected(device: BluetoothDevice?) {
        }
        // Closes the screen when the dropped device is null, fails the name check, or carries the
        // OTA-mode name; only a matching device in normal mode keeps it open. This listener is
        // removed for the duration of an upgrade, so disconnects in that window are ignored here.
        override fun onBleDisconnected(device: BluetoothDevice?) {
            if ((device == null || !GameSirT4NLiteManagement.isT4NLiteName(device.name))
                || GameSirT4NLiteManagement.isOtaModeName(device.name)) {
                finish()
            }
        }
    }

    /**
     * Receives upgrade events from OTAUtils.startOta; every view change is posted through
     * VUiKit.post so it runs on the UI thread.
     */
    private val upListener = object : IUpListener {
        override fun onDownloadProgress(progress: Float) {
            // The download percentage is shown unformatted, so 42.5 reads "42.5%"; reaching
            // exactly 100 switches the progress view to state 2.
            VUiKit.post {
                upgradeProgressView?.setUpProgress(progress)
                upgradeProgressView?.setText("${getString(R.string.ota_is_downloading_firmware)}$progress%")
                if (progress == 100f) upgradeProgressView?.setState(2)
            }
        }

        override fun onUpFail(code: Int) {
            handleUpFinish(false, code)
        }

        override fun onUpSuccess() {
            handleUpFinish(true, 0)
        }

        override fun onUpState(state: Int) {
            VUiKit.post {
                // Only states 257, 258 and 259 change the text; 257 and 259 share the connecting
                // string, and any other value is ignored.
                when (state) {
                    257, 259 -> {
                        upgradeProgressView?.setText(getString(R.string.ota_device_connecting))
                    }

                    258 -> {
                        upgradeProgressView?.setText(getString(R.string.ota_firmware_verification))
                    }
                }
            }
        }

        override fun onUpProgress(progress: Float) {
            VUiKit.post {
                // Formats to two decimals, so 42.5 becomes "42.50%"; the fixed locale keeps a dot
                // as the decimal separator whatever the device language is.
                val progressStr = "${String.format(Locale.CHINA, "%.2f", progress)}%"
                upgradeProgressView?.setUpProgress(progress)
                upgradeProgressView?.setText("${getString(R.string.ota_dfu_is_uping)}$progressStr")
            }
        }
    }

    /**
     * Result of checking a local file picked in the file chooser; FirmwareCheckUtil.startCheck
     * reports here after onActivityResult starts it.
     */
    private val firmwareCheckCallback = object : IFirmwareCheckCallback {
        override fun onCheckResult(isSuccess: Boolean, version: String?, list: List<GameSirersionsState.FirmwareDataBean>?, filePath: String?) {
            VUiKit.post {
                // A non-empty version means the file was accepted, and it replaces the selected
                // OTAInfor; otherwise a toast names the device type and the current selection is
                // kept.
                if (!TextUtils.isEmpty(version)){
                    val otaInfor = OTAInfor()
                    // Type 1 is set for this local-file target, while buildOtaInfor sets 0 for
                    // server entries; no sha256, server path or upgrade message is filled in here.
                    otaInfor.setOtaType(1)
                    otaInfor.setFilePath(filePath)
                    otaInfor.setUpFirmwareVer(version)
                    otaInfor.setDeviceVer(gamepadInfor.getFirmwareVersion())
                    otaInfor.setDeviceName(gamepadInfor.getDeviceName())
                    otaInfor.setManifest(list)
                    otaInfor.setFirmwareDataBeans(convertFirmwareDataBeans(DeviceManager.getDeviceInfo().firmwareDataBeans))
                    otaInfor.setMacAddress(DeviceManager.getDeviceInfo().macAddress)

                    // x3
                    if ("GameSir-X2 Type-C" == gamepadInfor.getDeviceType()
                        || "Gamesir-X3 Type-C" == gamepadInfor.getDeviceType()
                        || "GameSir-X2 Pro-Xbox" == gamepadInfor.getDeviceType()) {
                        // For these three device types both decode flags are set to 1; server
                        // entries instead copy l_decode and r_decode from the list entry.
                        otaInfor.setLDecode(1)
                        otaInfor.setRDecode(1)
                    }

                    gamepadInfor.setOtaInfor(otaInfor)
                    refreshUpdateState()
                    Toast.makeText(applicationContext, "${getString(R.string.ota_selected_firmware_ver)}$version", Toast.LENGTH_SHORT).show()
                }else{
                    Toast.makeText(applicationContext,
                            "${getString(R.string.ota_select_firmware_error_1)} ${gamepadInfor.getDeviceType()} ${getString(R.string.ota_select_firmware_error_2)}", Toast.LENGTH_SHORT).show()
                }
                // The progress dialog opened in onActivityResult is dismissed on both outcomes.
                progressDialog?.apply {
                    if (isShowing)dismiss()
                }
            }
        }

        override fun onCheckFail(code: Int) {
            // Only code 0 gets the version-too-low toast, which also dismisses the progress
            // dialog; other codes are not handled here.
            if (code == 0)postVersionTooLow()
        }
    }

    private val deviceStateListener = object : DeviceManager.IDeviceStateChangeListener {
        override fun onConnectState(isConnected: Boolean) {
            if (isDestroyed) finish()
            // On connect, the screen reloads in the same order as initView. saveUpgradeDevice must
            // run before loadFirmwareVersion, because the list request uses the device type it
            // stores.
            if (isConnected){
                VUiKit.post {
                    onDeviceReady()
                    refreshDeviceViews()
                    saveUpgradeDevice()
                    loadFirmwareVersion()

                }
            }
        }

        override fun onDeviceInfo(deviceInfo: DeviceInfo) {
        }
    }

    /**
     * Hook for subclasses, called on the UI thread each time the device reports connected, before
     * the views are refreshed.
     */
    open fun onDeviceReady() {

    }

    /**
     * Shared end of an upgrade for both success and failure; state is the failure code, 0 on
     * success, and it is formatted into the failure toast.
     */
    private fun handleUpFinish(isSuccess: Boolean, state: Int){
        XjLog.debug("BaseBleOTAActivity", "onUpFinish: $isSuccess, $state")
        if (isSuccess){
            XjLog.debug("BaseBleOTAActivity", "onUpFinish: 升级耗时 ${TimeUtils.millis2String(System.currentTimeMillis() - upgradeStartTime, "mm:ss")}")
        }
        // The UI work is posted, and isUpgrading is cleared first, so the back key works again
        // even on the early-return path below.
        VUiKit.post {
            isUpgrading = false
            val name = gamepadInfor.getDeviceType()
            val isX4A = "GameSir-X4A for Xbox" == name
            val isT3 = name == "GameSir-T3s" || name == "GameSir-Cyclone" || name == "GameSir-Cyclone Pro"
            val isT4N = name == "OTA Device" || name == "GameSir-Nova W" || name == "GameSir-Nova G"
            XjLog.debug("BaseBleOTAActivity", "onUpFinish: isT4N=$isT4N, success=$isSuccess, state=$state")
            // For these six device names nothing more happens here: the listeners stay
            // unregistered, no toast is shown and the screen stays open.
            if (isT3 || isT4N) {
                return@post
            }
            // The device identity is re-read only when the device is connected with connect type 1
            // and the activity is still alive.
            if (DeviceManager.isDeviceConnected() && DeviceManager.getConnectTypeCode() == 1 && !isDestroyed) {
                saveUpgradeDevice()
            }
            // Re-adds the listeners that startUpgrade removed.
            registerDeviceListeners()
            if (isSuccess) {
                Toast.makeText(applicationContext, R.string.ota_updata_success_hint1, Toast.LENGTH_SHORT).show()
            } else {
                XjLog.info("BaseBleOTAActivity", "onUpFinish2: onUpFail")
                Toast.makeText(applicationContext, getString(R.string.ota_updata_fail_hint2, state), Toast.LENGTH_SHORT).show()
            }
            upgradeProgressView?.visibility = View.VISIBLE
            deviceImage?.visibility = View.VISIBLE
            localFileView?.visibility = View.VISIBLE
            moreView?.visibility = View.VISIBLE
            cutOffLineView?.visibility = View.VISIBLE
            // Views are restored and refreshed, but finish() below closes the screen whatever the
            // result.
            if (DeviceManager.isDeviceConnected()) {
                refreshDeviceViews()
                refreshUpdateState()
            }
            finish()
        }
    }


    private fun registerDeviceListeners() {
        // 注册蓝牙监听
        DeviceManager.addDeviceStateListener(deviceStateListener)
        DeviceManager.addBleStateListener(bleStateListener)
    }

    /**
     * Hook for subclasses, called once at the end of initView, just before the listeners are
     * registered.
     */
    open fun onUpgradeInit() {
    }

    fun openLocalFileChooser() {
        if (isUpgrading) {
            Toast.makeText(applicationContext, getString(R.string.ota_load_local_upFile_hint3), Toast.LENGTH_SHORT).show()
            return
        }
        // Below API 29, the storage read permission is requested first and the chooser is not
        // opened in that call; on API 29 and above no permission check is made.
        if (Build.VERSION.SDK_INT < 29 && !hasPermission("android.permission.READ_EXTERNAL_STORAGE")) {
            requestPermissions(arrayOf("android.permission.READ_EXTERNAL_STORAGE"), 1)
        } else {
            // FileActivity receives the folder to browse and the device name; its result comes
            // back through onActivityResult with fileRequestCode.
            val intent = Intent(this, FileActivity::class.java)
            intent.putExtra("mDirectoryName", downloadDirectory)
            intent.putExtra("mDeviceName", gamepadInfor.getDeviceName())
            startActivityForResult(intent, fileRequestCode)
        }
    }

    /**
     * Asks the view model for firmware matching the cached device type and the current firmware
     * version; the result arrives through the observer set in initObserver.
     */
    open fun loadFirmwareVersion() {
        mViewModel.loadFirmwareList(this, gamepadInfor.getDeviceType(), DeviceManager.getDeviceInfo().firmwareVersion)
    }

    /**
     * Goes on to the confirm dialog only when isDeviceReady passes; otherwise onLowBatteryHint is
     * called and nothing starts.
     */
    open fun onDfuUpdate() {
        if (!isDeviceReady()) {
            XjLog.info("BaseBleOTAActivity", "onDfuUpdate about upgrade,low battery")
            onLowBatteryHint()
            return
        }

        showUpgradeConfirmDialog()
    }

    /**
     * Returns false only when DeviceManager has no device info; any device that is present counts
     * as ready.
     */
    fun isDeviceReady(): Boolean{
        if (DeviceManager.getDeviceInfo() == null) {
            return false
        }
        val deviceName = DeviceManager.getDeviceInfo().deviceName

        return  true
    }

    private fun unregisterDeviceListeners() {
        DeviceManager.removeDeviceStateListener(deviceStateListener)
        DeviceManager.removeBleStateListener(bleStateListener)
    }

    fun refreshDeviceViews() {
        upgradeProgressView?.visibility = View.VISIBLE
        deviceImage?.visibility = View.VISIBLE
        localFileView?.visibility = View.VISIBLE
        cutOffLineView?.visibility = View.VISIBLE
        moreView?.visibility = View.VISIBLE
        val device = DeviceManager.getDeviceInfo()
        // With a dot, only the first two segments are shown, and a single leading zero is dropped
        // from each, so "01.05" shows as "1.5" and "02.10.3" as "2.10"; without a dot the version
        // is shown as stored.
        if (device.firmwareVersion.contains(".")) {
            val versionArr = device.firmwareVersion.split(".")
            var version0Str = versionArr[0]
            var version1Str = versionArr[1]
            if (isZeroPrefixed(versionArr[0])) {
                version0Str = versionArr[0].substring(1)
            }
            if (isZeroPrefixed(versionArr[1])) {
                version1Str = versionArr[1].substring(1)
            }
            currentVersionView?.text = getString(R.string.ota_at_present_dfu_version, "${version0Str}.$version1Str")
        } else {
            currentVersionView?.text = getString(R.string.ota_at_present_dfu_version, DeviceManager.getDeviceInfo().firmwareVersion)
        }
        // A battery value of 0 leaves the battery image unchanged.
        if (DeviceManager.getDeviceInfo().battery != 0) {
            BatteryUtils.showBattery(batteryImage, DeviceManager.getDeviceInfo().battery)
        }
    }

    /**
     * True when the string starts with '0'; the regex is anchored, so containsMatchIn tests only
     * the first character, and IGNORE_CASE has no effect on a digit.
     */
    private fun isZeroPrefixed(str: String) =
            Regex("^0.*", RegexOption.IGNORE_CASE).containsMatchIn(str)


    override fun initObserver() {
        // Every new firmware list from the view model goes through onFirmwareListChanged, which
        // picks the default target.
        mViewModel.getFirmwareListData().observe(this) {data->
            onFirmwareListChanged(data)
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        enableImmersionBar()
        deviceImage = findViewById(R.id.iv_device)
        deviceImage?.let { loadDeviceImage(it) }
        batteryImage = findViewById(R.id.iv_battery_percentage_m)
        currentVersionView = findViewById(R.id.tv_current_dfu_version)
        newVersionView = findViewById(R.id.tv_new_dfu_version)
        particularsView = findViewById(R.id.tv_updata_particulars)
        contentView = findViewById(R.id.tv_updata_content)
        cutOffLineView = findViewById(R.id.view_cut_off_line_other)
        upgradeProgressView = findViewById(R.id.tv_up_dfu)
        upgradeProgressView?.setOnClickListener{
            onUpClick(it)
        }

        localFileView = findViewById(R.id.tv_local_file)
        localFileView?.setOnClickListener {
            onLocalFileClick(it)
        }
        moreView = findViewById(R.id.tv_more)
        moreView?.setOnClickListener{
            onMoreClick(it)
        }

        // The screen loads at once when connected with connect type 1, or with type 2 when the
        // device name equals the OTA device name; otherwise only the subclass hook runs and
        // loading waits for a connect event.
        if (!isDestroyed && DeviceManager.isDeviceConnected() && DeviceManager.getConnectTypeCode() == 1) {
            refreshDeviceViews()
            saveUpgradeDevice()
            loadFirmwareVersion()
        }else if (DeviceManager.getConnectTypeCode() == 2
            && DeviceManager.getDeviceInfo().deviceName == GameSirT4NLiteManagement.getOtaDeviceName()){
            refreshDeviceViews()
            saveUpgradeDevice()
            loadFirmwareVersion()
        }
        onUpgradeInit()
        registerDeviceListeners()
    }

    /**
     * Copies the device name, and the type derived from it, into gamepadInfor; that type is what
     * firmware lookups, local-file checks and startOta receive.
     */
    private fun saveUpgradeDevice() {
        val deviceName = DeviceManager.getDeviceInfo().deviceName
        val segmentName = DeviceCheckUtils.getDeviceType(deviceName)
        gamepadInfor.setConnected(true)
        gamepadInfor.setDeviceName(deviceName)
        gamepadInfor.setDeviceType(segmentName)
    }

    /**
     * Puts the screen into its upgrading look: hides the local file, more and divider views and
     * shows 0% progress.
     */
    private fun resetUpgradeViews() {
        contentView?.text = getString(R.string.ota_upgrade_hint_default_2)
        localFileView?.visibility = View.INVISIBLE
        moreView?.visibility = View.INVISIBLE
        cutOffLineView?.visibility = View.INVISIBLE
        upgradeProgressView?.setState(1)
        upgradeProgressView?.setText(getString(R.string.ota_dfu_is_uping) + "0%")
    }

    fun onLowBatteryHint() {
    }

    override fun layoutId() = R.layout.activity_t4nlite_ota_ota

    /**
     * 加载设备图片
     */
    private fun loadDeviceImage(imageView: ImageView) {
        // Picks the first white-list entry whose formatted name matches the device's set name,
        // compared case-insensitively; with no match, Glide receives a null model.
        val deviceItemEntity: DeviceItemEntity? = DeviceWhiteListManager.getWhiteList().firstOrNull {
            val devicesName = DeviceCheckUtils.formatDeviceName(it.device_name).lowercase(Locale.ROOT)
            devicesName == DeviceManager.getDeviceInfo().setName.lowercase(Locale.ROOT)
        }
        GlideApp.with(this).load(deviceItemEntity?.devices_img).into(imageView)
    }

    /**
     * A choice from the more-versions dialog replaces the selected target and refreshes the button
     * text; nothing starts until the user taps upgrade.
     */
    private fun onFirmwareSelected(info: GameSirersionsState.DataBean){
        val otaInfor = buildOtaInfor(info)
        gamepadInfor.setOtaInfor(otaInfor)

        refreshUpdateState()
    }

    fun refreshUpdateState() {
        // Without an OTAInfor the message is empty.
        val upgrade_msg: String = if (gamepadInfor.getOtaInfor() == null) "" else gamepadInfor.getOtaInfor().getUpgradeMsg()
        val isHasUpgrade = gamepadInfor.hasUpgrade()
        // gamepadInfor.hasUpgrade decides the branch. When an upgrade is offered, the button gets
        // state 0 and the details header shows only if there is a message; otherwise the button
        // gets state 2 and the details are cleared.
        if (isHasUpgrade) {
            val newVersion = "${resources.getString(R.string.ota_can_update)}${gamepadInfor.getNewVersion()}"
            newVersionView?.text = newVersion
            moreView?.isEnabled = true
            upgradeProgressView?.setState(0)
            upgradeProgressView?.setText(getString(R.string.ota_update_firmware))
            particularsView?.text = if (!TextUtils.isEmpty(upgrade_msg)) getString(R.string.ota_updata_particulars) else null
            contentView?.text = upgrade_msg
        } else {
            newVersionView?.text = getString(R.string.ota_is_the_latest_version)
            moreView?.isEnabled = true
            upgradeProgressView?.setState(2)
            upgradeProgressView?.setText(getString(R.string.ota_dfu_not_update))
            particularsView?.text = null
            contentView?.text = null
        }
    }

    fun buildOtaInfor(info: GameSirersionsState.DataBean): OTAInfor {
        val externalDir = UpgradeGameSirUtil.getDownloadDir(applicationContext)
        val path = info.path
        // Only the part after the first slash becomes the file name under the download directory:
        // "fw/t4/app.bin" gives "t4/app.bin", and a path with no slash (index -1) is used whole.
        val index = path.indexOf("/")
        val upFilePath = path.substring(index + 1)
        val otaInfor = OTAInfor()
        otaInfor.setDeviceName(DeviceManager.getDeviceInfo().deviceName)
        otaInfor.setMacAddress(DeviceManager.getDeviceInfo().macAddress)
        // Type 0 is used for server entries; the sha256 and the full server path are kept
        // alongside the local path.
        otaInfor.setOtaType(0)
        otaInfor.setFilePath(externalDir + File.separator + upFilePath)
        otaInfor.setSha256(info.sha256)
        otaInfor.setUpFirmwareVer(info.ver)
        otaInfor.setServerPath(path)
        otaInfor.setDeviceVer(DeviceManager.getDeviceInfo().firmwareVersion)
        otaInfor.setUpgradeMsg(info.upgrade_msg)
        otaInfor.setLDecode(info.l_decode)
        otaInfor.setRDecode(info.r_decode)
        otaInfor.setFirmwareDataBeans(convertFirmwareDataBeans(DeviceManager.getDeviceInfo().firmwareDataBeans))
        otaInfor.setManifest(info.manifest)
        return otaInfor
    }

    /**
     * Builds new FirmwareDataBean objects that copy type, ver and supportOta in the same order, so
     * the OTAInfor holds its own list instead of the device info's entries.
     */
    private fun convertFirmwareDataBeans(
            firmwareDataBeans: MutableList<DeviceInfo.FirmwareDataBean>): MutableList<DeviceInfo.FirmwareDataBean> {
        return firmwareDataBeans.map {
            val firmwareDataBean = DeviceInfo.FirmwareDataBean("", "", false)
            firmwareDataBean.type = it.type
            firmwareDataBean.ver = it.ver
            firmwareDataBean.supportOta = it.supportOta
            firmwareDataBean
        }.toMutableList()
    }

    /**
     * The hint is the two default strings joined together; the device name does not affect it.
     */
    private fun getUpgradeHint(deviceName: String): String {
        val upgradeHint = getString(R.string.ota_upgrade_hint_default)
        return upgradeHint + getString(R.string.ota_upgrade_hint_default_2)
    }

    fun onLocalFileClick(@Suppress("UNUSED_PARAMETER") view: View) {
        openLocalFileChooser()
    }

    private fun onUpClick(@Suppress("UNUSED_PARAMETER") view: View) {
        onDfuUpdate()
    }

    private fun onMoreClick(@Suppress("UNUSED_PARAMETER") view: View) {
        showMoreFirmwareVer()
    }

    @SuppressLint("SetTextI18n")
    fun showMoreFirmwareVer() {
        // Falls back to -2 as the popup width when resources is null.
        val dp460 = resources?.getDimensionPixelSize(com.xj.base.R.dimen.dp_460) ?: -2
        // The popup is destroyed on dismiss, so each call builds a fresh FirmwareListDialog over
        // the current firmwareList.
        XPopup.Builder(this)
                .hasNavigationBar(false)
                .popupWidth(dp460)
                .hasStatusBar(false)
                .isViewMode(false)
                .isDestroyOnDismiss(true)
                .setPopupCallback(object : SimpleCallback() {})
                .asCustom(FirmwareListDialog(this@BaseBleOTAActivity, firmwareList) {
                    onFirmwareSelected(it)
                }).show()
    }

    /**
     * The dialog is created once, made non-cancelable by touch or back, and reused on later calls.
     */
    fun showProgressDialog() {
        if (progressDialog == null) {
            progressDialog = CustomProgressDialog(this)
            progressDialog?.setCanceledOnTouchOutside(false)
            progressDialog?.setCancelable(false)
        }
        progressDialog?.setMessage(getString(R.string.ota_pares_hint))
        progressDialog?.apply {
            if (!isShowing) {
                show()
            }
        }
    }

    /**
     * Shows the confirm dialog and routes its button position to onConfirmResult.
     */
    fun showUpgradeConfirmDialog() {
        val messageTipTitle = getString(R.string.ota_base_tip)
        val deviceName = gamepadInfor.getDeviceType()
        val messageTipContent = " ${getUpgradeHint(deviceName)} ".trimIndent()
        val confirmText = getString(R.string.ota_confirm)
        val cancelText = getString(R.string.ota_cancle)

        CommonVerifyDialogFragment(title = messageTipTitle, content = messageTipContent, confirmText = confirmText,
            cancelText = cancelText, cancelable = true, onClick = {position ->
            onConfirmResult(position)
        }).show(supportFragmentManager, "device_ota_default")

    }

    fun onConfirmResult(position: Int) {

        // Only position 1 starts the upgrade; any other position does nothing.
        when(position) {
            // 确定
            1 -> {
                startUpgrade()
            }
        }
    }

    /**
     * Can be called from any thread, because runOnUiThread moves the toast and the dialog
     * dismissal onto the UI thread.
     */
    fun postVersionTooLow() {
        runOnUiThread { showVersionTooLowToast() }
    }

    private fun showVersionTooLowToast() {
        Toast.makeText(applicationContext, R.string.ota_firmware_ver_too_low, Toast.LENGTH_SHORT).show()
        progressDialog?.apply {
            if (isShowing){dismiss()}
        }
    }

    open fun startUpgrade(){
        // The order matters. The screen is kept on, the views switch to the upgrading look, and
        // the listeners are removed so a disconnect cannot close the screen mid-upgrade.
        // isUpgrading is set before OTAUtils takes over, and handleUpFinish later reverses both
        // the flag and the listeners.
        window.decorView.keepScreenOn = true
        resetUpgradeViews()
        unregisterDeviceListeners()
        isUpgrading = true
        upgradeStartTime = System.currentTimeMillis()
        upgradeProgressView?.setState(2)
        OTAUtils.startOta(applicationContext,gamepadInfor.getOtaInfor(),gamepadInfor.getDeviceType(), upListener)
    }




    /**
     * An empty list clears the target, so refreshUpdateState shows the latest-version state;
     * otherwise the first entry becomes the default target.
     */
    private fun onFirmwareListChanged(o: List<GameSirersionsState.DataBean>) {
        firmwareList = o
        if (o.isEmpty()) {
            gamepadInfor.setOtaInfor(null)
        } else {
            val otaInfor = buildOtaInfor(firmwareList[0])
            gamepadInfor.setOtaInfor(otaInfor)
        }

        VUiKit.post { refreshUpdateState() }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only a successful file chooser result is handled here. The chosen path is read from the
        // named extra and may be null, and the progress dialog stays up until
        // firmwareCheckCallback answers.
        if (requestCode == fileRequestCode
                && resultCode == Activity.RESULT_OK) {// 本地升级文件请求码
            showProgressDialog()
            val filePath = data?.getStringExtra("ti.android.ble.devicemonitor.FILENAME")
            XjLog.info("BaseBleOTAActivity", "onActivityResult: 本地固件 $filePath")
            FirmwareCheckUtil.startCheck(applicationContext, filePath, gamepadInfor.getDeviceType(), gamepadInfor.getFirmwareVersion(), firmwareCheckCallback)
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the listeners so DeviceManager stops calling into a destroyed activity.
        unregisterDeviceListeners()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back is always consumed: it either closes the screen or, during an upgrade, only shows a
        // toast.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            handleBackKey()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    private fun handleBackKey() {
        if (isUpgrading) {
            Toast.makeText(this, R.string.ota_not_close_window, Toast.LENGTH_SHORT).show()
        } else {
            finish()
        }
    }

    private fun hasPermission(permission: String): Boolean {
        return ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED
    }
    override fun setVariableId(): Int =BR.viewModel

    /**
     * Returns early while the loading view is visible, so repeated calls do not restart the spin.
     * Otherwise it rotates the icon around its centre once per second, endlessly, at constant
     * speed.
     */
    fun startLoadingAnimation() {
        if (mDataBind.loadingView.visibility == View.VISIBLE) {
            return
        }
        val rotateAnimation = RotateAnimation(
            0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        )
        rotateAnimation.duration = 1000
        rotateAnimation.repeatCount = Animation.INFINITE
        rotateAnimation.interpolator = LinearInterpolator()

        mDataBind.loadingView.show()
        mDataBind.loadingIv.startAnimation(rotateAnimation)
    }

    fun stopLoadingAnimation() {
        // Acts only when an animation is attached, and only in that case is the loading view
        // hidden.
        if (null != mDataBind.loadingIv.animation) {
            val animation = mDataBind.loadingIv.animation
            animation.cancel()
            mDataBind.loadingIv.clearAnimation()

            mDataBind.loadingView.hide()
        }
    }

}
