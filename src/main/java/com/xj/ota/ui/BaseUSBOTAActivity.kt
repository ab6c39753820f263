/*
 * Runs a USB firmware upgrade for a connected gamepad. It shows the device's version and battery,
 * then loads a server firmware list through the view model or takes a local file that
 * FirmwareCheckUtil checks. The upgrade itself is started by OTAUtils.startOta, using the OTAInfor
 * held in gamepadInfor. gamepadInfor is the shared state: the list observer, the firmware-list
 * dialog and the local-file check each replace its OTAInfor and then call refreshUpgradeState,
 * which sets the button and texts. Progress and results return through upListener and end in
 * onUpFinish and then showUpFinishResult, while the device listener is removed for the length of
 * an upgrade.
 */
package com.xj.ota.ui

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.TimeUtils
import com.blankj.utilcode.util.Utils
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.interfaces.SimpleCallback
import com.therouter.TheRouter
import com.xj.base.base.activity.BaseVmActivity
import com.xj.base.sdkconfig.GlideApp
import com.xj.bussiness.devicemanagement.entity.DeviceInfo
import com.xj.bussiness.devicemanagement.entity.DeviceItemEntity
import com.xj.bussiness.devicemanagement.utils.DeviceCheckUtils
import com.xj.bussiness.devicemanagement.utils.DeviceManager
import com.xj.bussiness.devicemanagement.utils.MatchDeviceUtils
import com.xj.bussiness.devicemanagement.utils.USBManager
import com.xj.common.utils.VUiKit
import com.xj.common.utils.XjLog
import com.xj.common.view.dialog.CommonVerifyDialogFragment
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

/**
 * Open base activity bound to BaseOtaVM and the ActivityT4nliteOtaOtaBinding layout. Subclasses
 * inherit the whole upgrade flow and can override the open hooks: compareVersion, initExtra,
 * startUpgrade, loadFirmwareList and onDfuUpdate.
 */
open class BaseUSBOTAActivity<T, U>: BaseVmActivity<BaseOtaVM, ActivityT4nliteOtaOtaBinding>(){

    /**
     * Loading Dialog
     */
    private var progressDialog: CustomProgressDialog? = null

    //设备信息相关控件
    private var deviceImage: ImageView? = null
    /**
     * Set by BatteryUtils in showDeviceInfo, and only when the reported battery value is not 0.
     */
    private var batteryImage: ImageView? = null
    /**
     * Filled by showDeviceInfo with DeviceManager's current firmware version string.
     */
    private var currentVersionText: TextView? = null
    /**
     * Shows either the can-update label followed by the new version or the latest-version text;
     * both are set in refreshUpgradeState.
     */
    private var newVersionText: TextView? = null
    /**
     * Upgrade heading. refreshUpgradeState shows it only when the selected firmware has a
     * non-empty message, in white. prepareUpgradeUi replaces it with the red highlight text while
     * upgrading.
     */
    private var particularsText: TextView? = null
    /**
     * Holds the selected firmware's upgrade message, or the device-specific warning from
     * getUpgradeHint once an upgrade starts.
     */
    private var contentText: TextView? = null

    /**
     * One view acts as start button, progress bar and status text. setState 0 is set when an
     * update is available, 1 when the upgrade UI is prepared, and 2 after the upgrade starts, at
     * 100% download, or when no update is needed.
     */
    private var progressView: UpgradeProgressView? = null
    /**
     * The local-file, more and divider views are made INVISIBLE during an upgrade, so they keep
     * their layout space. They are shown again by showDeviceInfo or showUpFinishResult.
     */
    private var localFileView: TextView? = null
    private var moreView: TextView? = null
    private var cutOffLineView: TextView? = null

    //升级状态
    private var upgrading = false



    //升级耗时
    private var startTime: Long = 0

    /**
     * The single shared holder for device name, type, version and the selected OTAInfor. Every
     * path that selects firmware writes here before refreshUpgradeState reads it.
     */
    private val gamepadInfor = GamepadInfor()

    /**
     * 手柄服务器版本
     */
    private var firmwareList: List<GameSirersionsState.DataBean> = ArrayList<GameSirersionsState.DataBean>()



    //强制升级类型，来自 Intent 的 Force_Firmware_Upgrade，未传入时为 -1
    private var forceUpgradeType: Int = -1


    /**
     * 升级回调
     */
    protected val upListener: IUpListener = object: IUpListener {
        // Every callback here posts through VUiKit before touching views. The download text is the
        // label plus the raw float, so a step of 45.5 shows the label followed by "45.5%".
        override fun onDownloadProgress(step: Float) {
            VUiKit.post {
                progressView?.setUpProgress(step)
                progressView?.setText(getString(R.string.ota_is_downloading_firmware) + step + "%")
                // Only exactly 100f switches the view to state 2; a final value such as 99.99
                // leaves the state unchanged.
                if (step == 100f) {
                    progressView?.setState(2)
                }
            }
        }

        // Failure and success both go through onUpFinish; success always passes state 0.
        override fun onUpFail(state: Int) {
            onUpFinish(false, state)
        }

        override fun onUpSuccess() {
            onUpFinish(true, 0)
        }

        // Maps upgrade status codes to progress texts. Codes not listed below are only logged and
        // change nothing on screen.
        override fun onUpState(state: Int) {
            Log.d("BaseUSBOTAActivity", "onUpState: $state")
            VUiKit.post {
                when (state) {
                    258 -> {//验证固件中
                        progressView?.setText(getString(R.string.ota_firmware_verification))
                    }

                    257, 259 -> {//连接设备
                        progressView?.setText(getString(R.string.ota_device_connecting))
                    }
                    // 301 is routed into onUpFail, so onUpFinish receives 301, keeps the device
                    // connected and shows the backup-failure text.
                    301 //备份失败

                        -> onUpFail(state)
                    300 -> {//备份设备
                        progressView?.setText(getString(R.string.ota_backed_up_gamepad_cfg))
                    }

                    // 310 opens the calibration route with the device name and then reports
                    // success with state 310. With that state, showUpFinishResult finishes this
                    // activity without a dialog.
                    310 -> {
                        TheRouter.build("/landscape/launcher/ui/guide/GamePadCalibrationG7Activity") // set activity routePath
                            .withString("device_name", gamepadInfor.getDeviceName())  // put a param to route
                            .navigation(Utils.getApp())

                        onUpFinish(true, state) //校正的时候升级完成了
                    }
                }
            }
        }

        // Formats the step to two decimals with Locale.CHINA, which uses a dot separator. For
        // example, 37.456 becomes "37.46%" after the label.
        override fun onUpProgress(step: Float) {
            VUiKit.post {
                val str_progress = String.format(Locale.CHINA, "%.2f", step)
                val progress = "$str_progress%"
                progressView?.setUpProgress(step)
                progressView?.setText(getString(R.string.ota_dfu_is_uping) + progress)
            }
        }
    }

    /**
     * 固件检查结果回调
     */
    protected val firmwareCheckCallback: IFirmwareCheckCallback =
        object: IFirmwareCheckCallback {
            // A non-empty pathVer means the local file suits this device, so a type 1 OTAInfor is
            // built from the file path and the check's manifest and replaces the current one. The
            // toast appears only when refreshUpgradeState returns true. A null or empty pathVer
            // shows the selection error instead, and the result flag is not read.
            override fun onCheckResult(
                result: Boolean, pathVer: String?, fileCheckVers: List<GameSirersionsState.FirmwareDataBean>?,
                firmwarePath: String
            ) {
                VUiKit.post {
                    if (!TextUtils.isEmpty(pathVer)) {
                        val otaInfor = OTAInfor().apply {
                            setOtaType(1)
                            setFilePath(firmwarePath)
                            setUpFirmwareVer(pathVer)
                            setDeviceVer(gamepadInfor.getDeviceVer())
                            setDeviceName(gamepadInfor.getDeviceName())
                            setManifest(fileCheckVers)
                            setFirmwareDataBeans(convertFirmwareData(DeviceManager.getDeviceInfo().firmwareDataBeans))
                            setMacAddress(DeviceManager.getDeviceInfo().macAddress)
                            // For the three listed device type strings both decode flags are set
                            // to 1; for other devices this block leaves them unset.
                            if ("GameSir-X2 Type-C" == gamepadInfor.getDeviceType() || "Gamesir-X3 Type-C" == gamepadInfor.getDeviceType()
                                || "GameSir-X2 Pro-Xbox" == gamepadInfor.getDeviceType()) {
                                setLDecode( 1)
                                setRDecode( 1)
                            }
                        }
                        gamepadInfor.setOtaInfor( otaInfor)
                        if (refreshUpgradeState()) {
                            Toast.makeText(
                                applicationContext,
                                getString(R.string.ota_selected_firmware_ver) + pathVer,
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    } else {
                        Toast.makeText(
                            applicationContext,
                            getString(R.string.ota_select_firmware_error_1) + " " + gamepadInfor.getDeviceType()
                                    + " " + getString(R.string.ota_select_firmware_error_2), Toast.LENGTH_SHORT
                        )
                            .show()
                    }

                    // Closes the progress dialog opened in onActivityResult, whichever branch ran
                    // above. showVersionTooLow also closes it on the status path.
                    progressDialog?.let {
                        if (it.isShowing()) it.dismiss()
                    }
                }
            }

            // Only status 0 is acted on. It shows the too-low toast and closes the progress
            // dialog; other statuses are ignored here.
            override fun onCheckStatus(status: Int) {
                if (status == 0) {
                    showVersionTooLow()
                }
            }
        }

    /**
     * Registered in initView and in most showUpFinishResult calls. It is removed in startUpgrade
     * and onDestroy.
     */
    protected val deviceStateListener: DeviceManager.IDeviceStateChangeListener = object: DeviceManager.IDeviceStateChangeListener {
        override fun onConnectState(connected: Boolean) {
            if (!connected) {
                // Finishes the screen only on a disconnect with connect type code 0 while sync is
                // enabled. Because startUpgrade removes this listener, a disconnect during an
                // upgrade does not close the screen.
                if (DeviceManager.getConnectTypeCode() == 0 && DeviceManager.syncEnabled) {

                    finish()

                }
            }
        }

        override fun onDeviceInfo(deviceInfo: DeviceInfo) {
            //do noting
        }
    }

    companion object {
        var downloadDirectory: String = Environment.DIRECTORY_DOWNLOADS
        var defaultForceMode: Int = 2
    }

    /**
     * Each new server list replaces firmwareList, and its first entry becomes the default target.
     * An empty list clears the OTAInfor and skips refreshUpgradeState, which reads the OTAInfor
     * with !! and would throw on null.
     */
    override fun initObserver() {
        mViewModel.getFirmwareListData().observe(this) { firmwareDataBeans: List<GameSirersionsState.DataBean> ->
            this.firmwareList = firmwareDataBeans
            if (firmwareDataBeans.isEmpty()) {
                gamepadInfor.setOtaInfor( null)
            } else {
                val firmwareInfor = buildOtaInfor(firmwareList[0])
                gamepadInfor.setOtaInfor( firmwareInfor)
                VUiKit.post( {
                    refreshUpgradeState()
                })
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        doNotRecreate = true
        // Clears any upgrade flag left in USBManager before this screen starts.
        USBManager.upgrading = false
        enableImmersionBar()
        deviceImage = findViewById(R.id.iv_device)
        // The image loads asynchronously once the matched-device list arrives.
        deviceImage?.let { loadDeviceImage(it) }
        batteryImage = findViewById(R.id.iv_battery_percentage_m)
        currentVersionText = findViewById(R.id.tv_current_dfu_version)
        newVersionText = findViewById(R.id.tv_new_dfu_version)
        particularsText = findViewById(R.id.tv_updata_particulars)
        contentText = findViewById(R.id.tv_updata_content)
        cutOffLineView = findViewById(R.id.view_cut_off_line_other)

        progressView = findViewById(R.id.tv_up_dfu)
        progressView?.setOnClickListener { v ->
            onDfuUpdate()
        }
        localFileView = findViewById(R.id.tv_local_file)
        localFileView?.setOnClickListener { v ->
            openLocalFile()
        }
        moreView = findViewById(R.id.tv_more)
        moreView?.setOnClickListener { v ->
            showMoreFirmwareDialog()
        }

        // Device texts, gamepadInfor fields and the server list request are set up only for a
        // connected device with connect type code 0. Otherwise the texts stay empty and no list is
        // requested.
        if (DeviceManager.isDeviceConnected() && DeviceManager.getConnectTypeCode() == 0 && !isDestroyed) {
            showDeviceInfo()
            applyDeviceInfo()

            loadFirmwareList()
        }
        // initExtra runs after the views and device info are set, so overrides can use them. The
        // listener is registered last.
        initExtra()
        registerDeviceListener()
    }

    /**
     * Uses BaseBleOTAActivity's request code, the same one openLocalFile passes to the picker. The
     * progress dialog stays up until firmwareCheckCallback reports.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        //本地文件升级
        if (requestCode == BaseBleOTAActivity.fileRequestCode && resultCode == Activity.RESULT_OK) {
            showProgressDialog()
            val path = data?.getStringExtra("ti.android.ble.devicemonitor.FILENAME")
            XjLog.warn("BaseBleOTAActivity",  "onActivityResult: 本地固件 $path")
            FirmwareCheckUtil.startCheck(
                applicationContext,
                path,
                gamepadInfor.getDeviceType(),
                gamepadInfor.getDeviceVer(),
                firmwareCheckCallback
            )

            //升级文件信息回调在 firmwareCheckCallback

        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * 打开本地文件选择界面
     */
    private fun openLocalFile() {
        // Choosing a local file while an upgrade runs is refused with a toast.
        if (upgrading) {
            Toast.makeText(
                applicationContext, getString(R.string.ota_load_local_upFile_hint3),
                Toast.LENGTH_SHORT
            ).show()
            return
        }

        // Below Android Q without read permission, this call only requests the permission and
        // returns; the picker does not open on that tap.
        if ((Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) && !hasPermission(Manifest.permission.READ_EXTERNAL_STORAGE)) {
            requestPermissions(arrayOf<String?>(Manifest.permission.READ_EXTERNAL_STORAGE), 1)
        } else {
            val intent = Intent(this, FileActivity::class.java)
            intent.putExtra("mDirectoryName", BaseBleOTAActivity.downloadDirectory)
            intent.putExtra("mDeviceName",gamepadInfor.getDeviceName())
            startActivityForResult(intent, BaseBleOTAActivity.fileRequestCode)
        }
    }

    /**
     * Empty hook, called at the end of initView.
     */
    open fun initExtra() {

    }

    /**
     * 升级结果回调
     *
     * @param success 是否升级成功
     * @param state 升级结束时的状态码
     */
    private fun onUpFinish(success: Boolean, state: Int) {
        // Resets DeviceManager's upgrade state and re-enables sync before any UI work. The UI
        // result is then posted, so the device state is already restored when the dialog appears.
        XjLog.info("BaseBleOTAActivity", "onUpFinish: $success, $state")
        DeviceManager.endFirmwareUpgrade() //升级结束
        Log.w("BaseUSBOTAActivity", "onUpFinish: isOnFirmwareUpgrade=" + DeviceManager.firmwareUpgrading)
        DeviceManager.syncEnabled = true


        if (success) {
            // Elapsed time since startUpgrade, logged with the mm:ss pattern on success only.
            XjLog.info( "BaseBleOTAActivity","onUpFinish: 升级耗时 ${TimeUtils.millis2String(System.currentTimeMillis() - startTime, "mm:ss")}")

        }


        // Every state except 301 disconnects the device; a backup failure keeps the connection.
        if(state != 301){
            DeviceManager.disconnect()
        }

        VUiKit.post{
            showUpFinishResult(
                success,
                state
            )

        }
    }

    /**
     * Clears both upgrade flags first, so the back key and the local-file action work again even
     * on the early-return path.
     */
    private fun showUpFinishResult(
        success: Boolean,
        state: Int
    ) {
        //更新升级
        upgrading = false
        USBManager.upgrading = false

        val currDeviceName: String = gamepadInfor.getDeviceType()
        val isT4 =
            "GameSir-X4A for Xbox" == currDeviceName
        val isMultSdk = currDeviceName == "GameSir-T3s" || currDeviceName == "GameSir-Cyclone"
                || currDeviceName == "GameSir-Cyclone Pro"
        val isT4N =
            currDeviceName == "OTA Device" || currDeviceName == "GameSir-Nova W" || currDeviceName == "GameSir-Nova G"

        XjLog.info( "BaseBleOTAActivity", "onUpFinish: isT4N=" + isT4N
                + ", success=" + success + ", state=" + state)
        // For either device-name group the method returns right after logging. It does not
        // re-register the listener, restore the views, show a result dialog or finish.
        if (isMultSdk || isT4N) {
            return
        }
        // Device info is re-read only when connect type code is 1.
        if (DeviceManager.isDeviceConnected()) {
            if (DeviceManager.getConnectTypeCode() == 1 && !isDestroyed) {
                applyDeviceInfo()
            }
        }
        registerDeviceListener()

        progressView?.visibility = View.VISIBLE
        deviceImage?.visibility = View.VISIBLE
        localFileView?.visibility = View.VISIBLE
        moreView?.visibility = View.VISIBLE
        cutOffLineView?.visibility = View.VISIBLE

        if (DeviceManager.isDeviceConnected()) {
            showDeviceInfo()
            refreshUpgradeState()
        }


        // State 310 skips the dialog and closes the screen. Any other state shows a dialog whose
        // click finishes the activity.
        if(state != 310){
            var hint: String
            if (success) {
                hint = "${getString(R.string.ota_updata_success_hint1)}"
            } else {
                XjLog.warn( "BaseBleOTAActivity","onUpFinish2: onUpFail state=$state")
                //301 备份失败
                hint = if (state == 301) {
                    getString(R.string.ota_backed_up_gamepad_cfg_fail)
                } else {
                    getString(R.string.ota_updata_fail_hint2, state)
                }
            }

            // showNow runs only while the activity is neither finishing nor destroyed, so no
            // fragment is committed to a dying activity.
            if (!isFinishing && !isDestroyed) {
                CommonVerifyDialogFragment(
                    getString(R.string.ota_base_tip),
                    content = hint,
                    confirmText = getString(R.string.ota_confirm),
                    cancelable = true,
                    dismissOnClick = true,
                    onClick = {
                        finish()

                    })
                    .showNow(supportFragmentManager, "BaseUSBOTAActivity")
            }
        }else{
            finish()
        }
    }

    /**
     * 界面销毁，注销监听
     */
    override fun onDestroy() {
        super.onDestroy()

        // Removes the shared-manager listener so DeviceManager stops calling finish on this
        // destroyed activity.
        unregisterDeviceListener()
    }

    private fun registerDeviceListener() {

        DeviceManager.addDeviceStateListener(deviceStateListener)

    }



    /**
     * Picks the first entry whose formatted name equals the connected device's set name, ignoring
     * case. With no match, Glide gets a null URL. onNoDevices leaves the image as it is.
     */
    private fun loadDeviceImage(image: ImageView) {
        MatchDeviceUtils.getMatchDeviceList(object: MatchDeviceUtils.MatchDeviceListener {
            override fun onListLoaded(deviceList: List<DeviceItemEntity>) {
                var targetDevice: DeviceItemEntity? = null
                for (entity in deviceList) {
                    val deviceName = DeviceCheckUtils.formatDeviceName(entity.device_name)
                    val isTarget = deviceName.lowercase(Locale.ROOT) == DeviceManager.getDeviceInfo().setName
                        .lowercase(Locale.ROOT)
                    if (isTarget) {
                        targetDevice = entity
                        break
                    }
                }

                val url: String? =
                    if (targetDevice != null) targetDevice.devices_img else null

                GlideApp.with(image.context)
                    .load(url)
                    .into(image)
            }

            override fun onNoDevices() {
                //do noting
            }
        })

    }

    /**
     * Width is dp_460 when resources exist, otherwise wrap content. The popup is destroyed on
     * dismiss, so each open builds a new dialog from the current firmwareList. Picking an entry
     * replaces the OTAInfor and refreshes the upgrade state.
     */
    private fun showMoreFirmwareDialog() {
        XPopup.Builder(this@BaseUSBOTAActivity)
            .hasNavigationBar(false)
            .popupWidth(if (resources != null) resources
                .getDimensionPixelSize(com.xj.base.R.dimen.dp_460) else ViewGroup.LayoutParams.WRAP_CONTENT)
            .hasStatusBar(false)
            .isViewMode(false)
            .isDestroyOnDismiss(true)
            .setPopupCallback(object : SimpleCallback() {})
            .asCustom(
                FirmwareListDialog(this@BaseUSBOTAActivity, firmwareList) { bean: GameSirersionsState.DataBean ->
                    Log.d(
                        "BaseUSBOTAActivity", "showMoreFirmwareVer: " + gamepadInfor.getDeviceName()
                                + " " + bean.getVer()
                    )
                    val firmwareInfor = buildOtaInfor(bean)
                    gamepadInfor.setOtaInfor( firmwareInfor)
                    refreshUpgradeState()
                }
            )
            .show()
    }

    /**
     * Created once and then reused. It cannot be cancelled by touch or back, so it closes only
     * through the dismiss calls in the check paths.
     */
    private fun showProgressDialog() {
        if (progressDialog == null) {
            progressDialog = CustomProgressDialog(this)
            progressDialog?.setCanceledOnTouchOutside(false)
            progressDialog?.setCancelable(false)
        }
        progressDialog?.setMessage(getString(R.string.ota_pares_hint))
        progressDialog?.let {
            if (!it.isShowing()) {
                it.show()
            }
        }
    }

    /**
     * Only a click result of 1 starts the upgrade; any other result does nothing here.
     */
    private fun showUpgradeConfirm() {


        val hightLightStr = getString(R.string.ota_uphint_highlight, gamepadInfor.getDeviceType())

        val tipStr = (" " + getUpgradeHint(gamepadInfor.getDeviceType()) + " ").trimIndent()

        CommonVerifyDialogFragment(
            title = hightLightStr,
            content = tipStr,
            confirmText = getString(R.string.ota_confirm),
            cancelText = getString(R.string.ota_cancle),
            cancelable = true,
            onClick = {
                if (it == 1) {
                    startUpgrade()
                }
            })
            .show(supportFragmentManager, "BaseUSBOTAActivity")


    }

    /**
     * The two listed names get the specific hint and all others get the default. The second
     * default part is always appended after either one.
     */
    private fun getUpgradeHint(name: String): String {
        val sb  = StringBuilder()
        when (name) {
            "Gamesir-G8", "Legion Gaming Controller G7" -> {
                sb.append(  getString(R.string.ota_uphint_g8))
            }
            else -> {
                sb.append(  getString(R.string.ota_upgrade_hint_default))

            }
        }

        sb.append(getString(R.string.ota_upgrade_hint_default_2))

        return sb.toString()
    }

    private fun showLowBatteryHint() {

    }

    /**
     * 开始 OTA 升级
     */
    open fun startUpgrade() {
        // Order matters. The screen is kept on and the UI switched first. The listener is then
        // removed, so a disconnect cannot finish the activity. Then come the flags, USBManager
        // preparation and the timer, and only then the OTA start.
        window.decorView.keepScreenOn = true
        prepareUpgradeUi()

        unregisterDeviceListener()
        upgrading = true
        USBManager.upgrading = true
        USBManager.prepareUpgrade()
        startTime = System.currentTimeMillis()
        progressView?.setState(2)
        // Paired with endFirmwareUpgrade in onUpFinish, which runs on both success and failure.
        DeviceManager.beginFirmwareUpgrade()
        Log.d(
            "BaseUSBOTAActivity", "startOTA: isOnFirmwareUpgrade=" + DeviceManager.firmwareUpgrading
        )
        OTAUtils.startOta(
            applicationContext,
            gamepadInfor.getOtaInfor(),
            gamepadInfor.getDeviceType(),upListener
        )
    }

    /**
     * Switches the screen into upgrading mode: red warning heading, device hint, secondary actions
     * hidden, and progress at "0%".
     */
    fun prepareUpgradeUi() {
        particularsText?.text = getString(
            R.string.ota_uphint_highlight,
            gamepadInfor.getDeviceType()
        )
        particularsText?.setTextColor(getColor(com.xj.common.R.color.comm_red_tips_point))

        contentText?.text = getUpgradeHint(gamepadInfor.getDeviceType())
        localFileView?.visibility = View.INVISIBLE
        moreView?.visibility = View.INVISIBLE
        cutOffLineView?.visibility = View.INVISIBLE
        progressView?.setState(1)
        progressView?.setText(getString(R.string.ota_dfu_is_uping) + "0%")
    }

    /**
     * 比较当前设备版本和待更新版本
     *
     * @param devVer
     * @param selectedVer
     * @return
     */
    open fun compareVersion(devVer: String, selectedVer: String): Int {
        // Base result 0 makes refreshUpgradeState fall through to isNeedUpdate. In
        // refreshUpgradeState, 1 means version too low and 2 means selection error.
        return 0;
    }

    /**
     * 显示设备升级情况
     *
     * @return true 表示需要更新
     */
    fun refreshUpgradeState(): Boolean {
        // Precondition: an OTAInfor must be set, because it is read with !!. It returns true only
        // when an update is needed; callers use that to show the selected-firmware toast.
        val compareResult: Int = compareVersion(
            gamepadInfor.getDeviceVer(),
            gamepadInfor.getOtaInfor()!!.getUpFirmwareVer()
        )
        when (compareResult) {
            1 //版本过低
                -> {
                showVersionTooLow()
                return false
            }

            2

                -> {
                // Posted with runOnUiThread; the method still returns false at once, before the
                // toast shows.
                runOnUiThread {
                    showFirmwareSelectError()
                }
                return false
            }

            else -> {

                val upgradeMessage: String? = if (gamepadInfor.getOtaInfor() == null) {
                    ""
                } else {
                    gamepadInfor.getOtaInfor().getUpgradeMsg()
                }

                //需要更新
                if (gamepadInfor.isNeedUpdate()) {
                    val newVersionLabel = getResources().getString(R.string.ota_can_update) + gamepadInfor.getNewVersion()
                    newVersionText?.text = newVersionLabel
                    moreView?.setEnabled(true)

                    progressView?.setState(0)
                    progressView?.setText(getString(R.string.ota_update_firmware))
                    // The heading text appears only if the message is non-empty; otherwise it is
                    // cleared to null.
                    particularsText?.text = if (!TextUtils.isEmpty(upgradeMessage)) getString(R.string.ota_updata_particulars) else null
                    particularsText?.setTextColor(getColor(com.xj.common.R.color.comm_white))


                    contentText?.text = upgradeMessage
                   return true
                } else { //不需要更新
                    newVersionText?.text = getString(R.string.ota_is_the_latest_version)
                    moreView?.setEnabled(true)

                    // No update: the button goes to state 2 with the not-update text, and both
                    // detail texts are cleared.
                    progressView?.setState(2)
                    progressView?.setText(getString(R.string.ota_dfu_not_update))

                    particularsText?.text = null
                    contentText?.text = null

                    return false
                }
            }
        }
    }

    open fun loadFirmwareList() {
        // Requests by device type and current firmware version. The answer arrives through the
        // LiveData observed in initObserver.
        mViewModel.requestFirmwareList( this,gamepadInfor.getDeviceType(), DeviceManager.getDeviceInfo().firmwareVersion)
    }

    private fun showVersionTooLow() {
        // Wrapped in runOnUiThread because onCheckStatus and refreshUpgradeState call it without
        // posting.
        runOnUiThread(Runnable {
            Toast.makeText(
                applicationContext,
                R.string.ota_firmware_ver_too_low,
                Toast.LENGTH_SHORT
            )
                .show()

            progressDialog?.let {
                if (it.isShowing()) it.dismiss()
            }
        })
    }

    private fun unregisterDeviceListener() {

        DeviceManager.removeDeviceStateListener(deviceStateListener)

    }

    /**
     * Restores the views hidden by prepareUpgradeUi and writes the current version. A battery of 0
     * skips the icon update, so the previous icon stays.
     */
    private fun showDeviceInfo() {
        progressView?.visibility = View.VISIBLE
        deviceImage?.visibility = View.VISIBLE
        localFileView?.visibility = View.VISIBLE
        moreView?.visibility = View.VISIBLE
        cutOffLineView?.visibility = View.VISIBLE
        currentVersionText?.text = getString(
            R.string.ota_at_present_dfu_version,
            DeviceManager.getDeviceInfo().firmwareVersion
        )

        if (DeviceManager.getDeviceInfo().battery != 0) {
            BatteryUtils.showBattery(
                batteryImage,
                DeviceManager.getDeviceInfo().battery
            )
        }
    }

    /**
     * The type string comes from DeviceCheckUtils using the device name. That type then selects
     * the firmware list, hint texts and OTA path.
     */
    private fun applyDeviceInfo() {
        //已经连接
        val deviceName: String = DeviceManager.getDeviceInfo().deviceName
        val typeName: String = DeviceCheckUtils.getDeviceType(deviceName)
        gamepadInfor.setConnected( true)
        gamepadInfor.setDeviceName(deviceName)
        gamepadInfor.setDeviceType(typeName)
    }

    /**
     * 是否包含设备信息
     *
     * @return
     */
    private fun hasDeviceInfo(): Boolean {
        // Returns false only when DeviceManager has no device info object.
        if (DeviceManager.getDeviceInfo() == null) {
            return false
        } else {
            val name: String? = DeviceManager.getDeviceInfo().deviceName
            return true
        }
    }

    /**
     * Server firmware gets OTA type 0. The local file is the app firmware folder plus the part
     * after the last slash. For example, "a/b/fw.bin" gives folder + separator + "fw.bin", and a
     * path with no slash keeps the whole string.
     */
    private fun buildOtaInfor(bean: GameSirersionsState.DataBean): OTAInfor {
        val folder: String = UpgradeGameSirUtil.getFirmwareDir( applicationContext)
        val path: String =bean.path
        val firmwareName = path.substring(path.lastIndexOf("/") + 1)
        return OTAInfor().apply {
            setDeviceName( DeviceManager.getDeviceInfo().deviceName)
            setMacAddress( DeviceManager.getDeviceInfo().macAddress)
            setOtaType( 0)
            setFilePath(folder + File.separator + firmwareName)
            setSha256(bean.sha256)
            setUpFirmwareVer(bean.ver)
            setServerPath(path)
            setDeviceVer(DeviceManager.getDeviceInfo().firmwareVersion)
            setUpgradeMsg(bean.upgrade_msg)
            setLDecode(bean.l_decode)
            setRDecode(bean.r_decode)
            setFirmwareDataBeans(convertFirmwareData(DeviceManager.getDeviceInfo().firmwareDataBeans))
            setManifest(bean.manifest)
        }

    }

    /**
     * 转换固件版本数据
     *
     * @param firmwareDataBeans
     * @return
     */
    private fun convertFirmwareData(firmwareDataBeans: ArrayList<DeviceInfo.FirmwareDataBean>): List<DeviceInfo.FirmwareDataBean> {
        // Copies each entry into a new bean with the same type, version and OTA flag. Later edits
        // to DeviceManager's beans therefore do not reach the OTAInfor, and an empty input gives
        // an empty list.
        val deviceFirmwareBeans: MutableList<DeviceInfo.FirmwareDataBean> = ArrayList()
        for (firmwareDataBean in firmwareDataBeans) {
            val firmwareData: DeviceInfo.FirmwareDataBean =
                DeviceInfo.FirmwareDataBean("", "", false).apply {
                    type = (firmwareDataBean.type)
                    ver = (firmwareDataBean.ver)
                    supportOta = (firmwareDataBean.supportOta)
                }
            deviceFirmwareBeans.add(firmwareData)
        }

        return deviceFirmwareBeans
    }

    private fun hasPermission(permission: String): Boolean {
        // True only when the permission is currently granted to this activity.
        return ContextCompat.checkSelfPermission(
            this,
            permission
        ) == PackageManager.PERMISSION_GRANTED
    }

    /**
     * onDFU update
     */
    open fun onDfuUpdate() {
        // Shows the confirmation dialog when device info exists; otherwise showLowBatteryHint is
        // called.
        if (!hasDeviceInfo()) {
            XjLog.warn( "BaseBleOTAActivity", "onDfuUpdate about upgrade,low battery")
            showLowBatteryHint()
        } else {
            showUpgradeConfirm()
        }
    }

    private fun handleBackPressed() {
        // Back is ignored while upgrading. In forced mode it calls AppUtils.exitApp() instead of
        // finish().
        if (upgrading) {
            Toast.makeText(this, R.string.ota_not_close_window, Toast.LENGTH_SHORT)
                .show()
        } else if (forceUpgradeType > 0) {
            AppUtils.exitApp()
        } else {
            finish()
        }
    }

    /**
     * Consumes the back key; handleBackPressed decides whether to toast, exit the app or finish.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                handleBackPressed()
                return true
            }

            else -> return super.onKeyDown(keyCode, event)
        }
    }

    override fun setVariableId(): Int {
        return BR.a
    }

    /**
     * Gives subclasses the same holder that the upgrade flow reads and writes.
     */
    fun getGamepadInfor(): GamepadInfor {
        return gamepadInfor
    }

    override fun layoutId(): Int {
        return R.layout.activity_t4nlite_ota_ota
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read after super.onCreate, with -1 when the extra is missing. Only positive values
        // enable forced mode, which also changes back-key handling.
        this.forceUpgradeType =
            getIntent().getIntExtra("Force_Firmware_Upgrade", -1)
        if (this.forceUpgradeType > 0) {
            val tipInfo: String
            // Type 2 shows the version-too-low text; any other positive type shows the DFU text.
            // Cancelling the dialog calls AppUtils.exitApp().
            tipInfo = if (this.forceUpgradeType == 2) {
                getString(R.string.ota_force_upgrade_too_low)
            } else {
                getString(R.string.ota_force_upgrade_on_dfu)
            }

            // A click result of 1 just closes the dialog and stays on this screen; any other click
            // result exits the app.
            CommonVerifyDialogFragment(
                getString(R.string.ota_base_tip),
                content = tipInfo,
                confirmText = getString(R.string.ota_confirm),
                cancelText = getString(R.string.ota_cancle),
                cancelable = true,
                dismissOnClick = true,
                onClick = {
                    if (it != 1) {
                        //取消确认事件
                        AppUtils.exitApp()

                    }
                })
                .show(supportFragmentManager, "Force_Firmware_Upgrade")

        }
    }


    /**
     * Same text as the empty-pathVer branch in onCheckResult; refreshUpgradeState calls it for
     * compare result 2.
     */
    private fun showFirmwareSelectError(){
        Toast.makeText(
            applicationContext,
            getString(R.string.ota_select_firmware_error_1) + " " + gamepadInfor.getDeviceType()
                    + " " + getString(R.string.ota_select_firmware_error_2), Toast.LENGTH_SHORT
        )
            .show()
    }
}
