/*
 * Builds the About tab of the launcher settings. It shows phone, Android and app version text,
 * details of the current or last connected controller, and the activation state, and it can copy
 * all of this to the clipboard. initView fills the views and starts the activation query. onResume
 * asks the server for upgrade info and stores it in apkUpdateEntity, which the app-version click
 * then reads. Hidden tap counters on the version titles and on list items open a log view, turn on
 * debug logging or show the environment. Copy requests arrive as ClickCopyInfoEvent, and focus
 * changes are forwarded to the shared SettingMainMenuVM.
 */
package com.xj.landscape.launcher.ui.setting.tab

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.graphics.Color
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.core.graphics.toColorInt
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.drake.channel.receiveEvent
import com.drake.channel.sendEvent
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.zenverex.inject.utils.InjectActivationUtils
import com.zenverex.inject.utils.InjectSocketUtils
import com.zenverex.sdk.gcm.GCMKeyModeV2
import com.xj.base.base.fragment.BaseVmFragment
import com.xj.base.base.viewmodel.BaseViewModel
import com.xj.bussiness.devicemanagement.entity.DeviceInfo
import com.xj.bussiness.devicemanagement.utils.DeviceManager
import com.xj.common.config.Constants
import com.xj.common.user.UserManager
import com.xj.common.utils.LogA
import com.xj.common.utils.toast.CustomToastUtils
import com.xj.landscape.launcher.R
import com.xj.landscape.launcher.data.model.entity.ApkUpdateEntity
import com.xj.landscape.launcher.data.model.vo.SettingItemVo
import com.xj.landscape.launcher.databinding.LlauncherFragmentSettingAboutBinding
import com.xj.landscape.launcher.event.ClickCopyInfoEvent
import com.xj.landscape.launcher.event.ResetSettingTabItemSelectPositionEvent
import com.xj.landscape.launcher.event.ShowCopyButtonEven
import com.xj.landscape.launcher.ui.setting.adapter.RecordingSettingFragmentAdapter
import com.xj.landscape.launcher.utils.ApkUpdateUtils
import com.xj.landscape.launcher.utils.GlobalLogViewUtils
import com.xj.landscape.launcher.vm.SettingMainMenuVM

class AboutSettingFragment :
    BaseVmFragment<BaseViewModel, LlauncherFragmentSettingAboutBinding>() {
    private val TAG = "AboutSettingFragment"

    /**
     * Incremented by taps on the system-version title and by list items titled with the phone-type
     * string; reset to 0 when it reaches 15.
     */
    private var phoneTypeClickCount = 0
    /**
     * Incremented by taps on the phone-version title and by android-version list items; reset to 0
     * after it reaches 15 and debug logging is enabled.
     */
    private var androidVersionClickCount = 0
    /**
     * Never reset, so once it reaches 15 every further counted tap shows the environment toast
     * again.
     */
    private var buildClickCount = 0
    /**
     * Scoped to the host activity, so the focus state reported here reaches the settings main
     * menu.
     */
    private val mainMenuVM: SettingMainMenuVM by activityViewModels()
    /**
     * Read by onItemSelected by position; the position passed in must be a valid index into this
     * list.
     */
    private val settingItems = mutableListOf<SettingItemVo>()
    /**
     * Set by the upgrade request in onResume; it stays null until that request returns, and while
     * it is null the app-version click shows the "latest version" toast.
     */
    private var apkUpdateEntity: ApkUpdateEntity? = null

    private var selectedPosition = 0

    /**
     * The adapter callbacks route focus to onItemFocusChanged and selection to onItemSelected. The
     * adapter's own selectedPosition is cleared by the reset event and redrawn in onResume.
     */
    private val adapter =
        RecordingSettingFragmentAdapter(
            { hasFocus: Boolean, position: Int ->
                onItemFocusChanged(hasFocus, position)
            },
            { position: Int -> onItemSelected(position) }
        )

    /**
     * Returns NO_POSITION (-1), so no item index is given as the default focus.
     */
    override fun getDefaultFocusIndex(): Int = RecyclerView.NO_POSITION

    /**
     * 复制信息提示
     */
    private fun copyInfoToClipboard() {
        // Returns without copying when the clipboard service cannot be obtained.
        val clipboard =
            requireActivity().getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager? ?: return
        val sb = StringBuilder()
        // Each line is "label： value" with a full-width colon; values are trimmed from the text on
        // screen, so the copy matches what is displayed.
        sb.append(getString(R.string.llauncher_setting_about_phone_type) + "： ")
        sb.append(mBinding.tvPhoneVersion.text.toString().trim())
        sb.append("\n")
        sb.append(getString(R.string.llauncher_setting_about_android_version) + "： ")
        sb.append(mBinding.tvSystemVersion.text.toString().trim())
        sb.append("\n")
        sb.append(getString(R.string.llauncher_setting_about_app_version) + "： ")
        sb.append(mBinding.tvAppVersion.text.toString().trim())
        // Controller lines are added only when the controller block is visible. The MAC line is
        // still appended when initView has hidden that row.
        if (mBinding.clControllerInfo.visibility == View.VISIBLE) {
            sb.append("\n")
            sb.append(getString(R.string.llauncher_setting_about_me_phone_device_type) + "： ")
            sb.append(mBinding.tvControllerType.text.toString().trim())
            sb.append("\n")
            sb.append(getString(R.string.llauncher_setting_about_mac_address) + "： ")
            sb.append(mBinding.tvMacAddress.text.toString().trim())
            sb.append("\n")
            sb.append(getString(R.string.llauncher_setting_about_me_phone_fw_version) + "： ")
            sb.append(mBinding.tvFirmwareVersion.text.toString().trim())
            sb.append("\n")
            sb.append(getString(R.string.llauncher_setting_about_me_active_status) + "： ")
            sb.append(mBinding.tvMappingVersion.text.toString().trim())
            sb.append("\n")
            sb.append(getString(R.string.llauncher_setting_about_me_mode) + "： ")
            sb.append(mBinding.tvDevMode.text.toString().trim())
        }
        val mClipData = ClipData.newPlainText("text", sb.toString())
        clipboard.setPrimaryClip(mClipData)
        CustomToastUtils.showResToast(R.string.llauncher_setting_about_me_copy_success)
    }

    /**
     * 激活信息
     */
    private fun onActiveResult(isSuccess: Boolean) {
        if (isSuccess) {
            // On success the profile version is fetched through a callback, and the text is set
            // only when onActiveSuccess runs.
            InjectSocketUtils.getProfileVersion { version: String? -> this.onActiveSuccess(version) }
        } else {
            mBinding.tvMappingVersion.text =
                getString(R.string.llauncher_setting_about_me_active_fail)
        }
    }

    /**
     * 激活信息成功
     */
    private fun onActiveSuccess(version: String?) {
        // Example: version "3" gives the success string followed by "v3"; a null or empty version
        // shows the success string alone.
        mBinding.tvMappingVersion.text =
            (getString(R.string.llauncher_setting_about_me_active_success)
                    + (if (version.isNullOrEmpty()) "" else "v" + version))
    }

    private fun onAppVersionClick(v: View?) {
        // 检测更新
        if (apkUpdateEntity != null && !apkUpdateEntity!!.download_url.isBlank()) {
            ApkUpdateUtils.showUpgradeDialog(apkUpdateEntity, requireActivity() as AppCompatActivity)
        } else {
            CustomToastUtils.showToast(getString(R.string.llauncher_setting_about_app_version_last))
        }
    }

    /**
     * 聚焦 App 版本
     */
    private fun onAppVersionFocusChanged(v: View?, hasFocus: Boolean) {
        if (hasFocus) {
            // Focused: white background with dark text. A badge that reads "New" keeps its white
            // text, so it stays readable on its red background.
            mBinding.clAppVersion.shapeDrawableBuilder.setSolidColor(
                ColorUtils.getColor(
                    com.xj.common.R.color.comm_white
                )
            ).intoBackground()
            mBinding.tvAppVersionTitle.setTextColor(ColorUtils.getColor(com.xj.common.R.color.comm_l_text_color_252525))
            mBinding.tvAppVersion.setTextColor(ColorUtils.getColor(com.xj.common.R.color.comm_l_text_color_252525))
            if (mBinding.tvAppVersionUpdateRed.text != "New") {
                mBinding.tvAppVersionUpdateRed.setTextColor(ColorUtils.getColor(com.xj.common.R.color.comm_l_text_color_252525))
            }
            // 复制按钮显示
            sendEvent(ShowCopyButtonEven())
        } else {

            // Unfocused: grey background and light text, again leaving the text of a "New" badge
            // unchanged.
            mBinding.clAppVersion.shapeDrawableBuilder.setSolidColor("#565D6B".toColorInt())
                .intoBackground()
            mBinding.tvAppVersionTitle.setTextColor(ColorUtils.getColor(com.xj.common.R.color.comm_white))
            mBinding.tvAppVersion.setTextColor(ColorUtils.getColor(com.xj.common.R.color.comm_l_text_color_B4B4B4))
            if (mBinding.tvAppVersionUpdateRed.text != "New") {
                mBinding.tvAppVersionUpdateRed.setTextColor("#B4B4B4".toColorInt())
            }
        }
        // Focus gain and focus loss are both pushed to the shared main-menu view model.
        mainMenuVM.updateFocus(hasFocus)
    }

    /**
     * 连续点击 15 次及以上时提示当前环境
     */
    private fun onAppVersionTitleClick(view: View?) {
        buildClickCount++
        LogA.debug("click  $buildClickCount")
        // Uses >= and never resets, so every tap from the 15th on repeats the toast.
        if (buildClickCount >= 15) {
            CustomToastUtils.showToast("652801 " + Constants.env)
        }
    }

    /**
     * 连续点击 15 次显示日志视图
     */
    private fun onSystemVersionClick(view: View?) {
        // Shares phoneTypeClickCount with the phone-type list items in onItemSelected, so taps on
        // both count toward 15.
        phoneTypeClickCount++
        if (phoneTypeClickCount == 15) {
            GlobalLogViewUtils.showLogView()
            phoneTypeClickCount = 0
        }
    }

    /**
     * 连续点击 15 次开启调试日志
     */
    private fun onPhoneVersionClick(view: View) {
        // Shares androidVersionClickCount with the android-version list items; at exactly 15 debug
        // logging is enabled and the count starts again from zero.
        androidVersionClickCount++
        if (androidVersionClickCount == 15) {
            LogA.isEnabled = true
            androidVersionClickCount = 0
            CustomToastUtils.showToast(getString(R.string.llauncher_setting_about_debug_open))
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        val binding = mBinding
        // Example: version name "1.2.0" is formatted into the current-version string resource.
        binding.tvAppVersion.text =
            getString(R.string.llauncher_setting_about_app_current_version, AppUtils.getAppVersionName())
        binding.clAppVersion.setOnClickListener { v: View? -> this.onAppVersionClick(v) }


        binding.clAppVersion.setOnFocusChangeListener { v: View?, hasFocus: Boolean ->
            onAppVersionFocusChanged(
                v,
                hasFocus
            )
        }
        // No separator is added, so release 13 shows "Android13"; brand and model are also joined
        // directly.
        binding.tvSystemVersion.text = "Android" + Build.VERSION.RELEASE
        binding.tvPhoneVersion.text = Build.BRAND + Build.MODEL

        binding.tvAppVersionTitle.setOnClickListener {
            onAppVersionTitleClick(it)
        }
        binding.tvSystemVersionTitle.setOnClickListener {
            onSystemVersionClick(it)
        }
        binding.tvPhoneVersionTitle.setOnClickListener {
            onPhoneVersionClick(it)
        }
        // 读取上次连接的设备信息
        val jsonData: String? = SPUtils.getInstance().getString("sp_user_last_connect_device")
        // Saved JSON is parsed only when it is not blank. A missing or blank entry leaves
        // lastDevice null, which hides the controller section when nothing is connected.
        val lastDevice: DeviceInfo? =
            jsonData?.takeIf { it.isNotBlank() }?.let {
                GsonUtils.fromJson(it, DeviceInfo::class.java)
            }

        // 连接的控制器信息：没连接显示上次连接的，没连接过则隐藏
        if (DeviceManager.isDeviceConnected()) {
            // 当前连接的控制器
            binding.lineDevice.visibility = View.VISIBLE
            binding.clControllerInfo.visibility = View.VISIBLE
            // While a device is connected, its live info is used in place of the saved record.
            val deviceConnectedInfo = DeviceManager.getDeviceInfo()
            binding.tvControllerType.text = deviceConnectedInfo.deviceName
            // mac地址是不是空的，
            if (deviceConnectedInfo.macAddress.isEmpty() || deviceConnectedInfo.macAddress.isBlank()) {
                binding.tvMacAddress.visibility = View.GONE
                binding.tvMacAddressTitle.visibility = View.GONE

            } else {
                binding.tvMacAddress.text = deviceConnectedInfo.macAddress
                binding.tvMacAddress.visibility = View.VISIBLE
                binding.tvMacAddressTitle.visibility = View.VISIBLE
            }
            binding.tvFirmwareVersion.text = deviceConnectedInfo.firmwareVersion
            // GCMKeyModeV2 turns the mode numbers into names before they are formatted into the
            // main/sub mode string.
            val mainMode = GCMKeyModeV2.getMainModeName(deviceConnectedInfo.mainMode)
            val subMode = GCMKeyModeV2.getSubModeName(deviceConnectedInfo.subMode)
            // When Constants.isAvailable is false, the sub-mode text also carries the device's
            // color id.
            binding.tvDevMode.text = getString(
                R.string.llauncher_setting_about_me_mode_main_sub, mainMode,
                if (!Constants.isAvailable) {
                    "$subMode 当前的设备colorId是 ${DeviceManager.getDeviceInfo().color}"
                } else {
                    subMode
                }
            )
            binding.tvDevMode.visibility = View.VISIBLE
            binding.tvDevModeTitle.visibility = View.VISIBLE
        } else {
            // 有上次连接的用上次连接的
            if (lastDevice != null) {
                // The saved-device path fills only name, MAC and firmware; tvDevMode is not
                // touched here, so its text and visibility stay as set in the layout.
                binding.lineDevice.visibility = View.VISIBLE
                binding.clControllerInfo.visibility = View.VISIBLE
                binding.tvControllerType.text = lastDevice.deviceName


                // mac地址是不是空的，
                if (lastDevice.macAddress.isNullOrEmpty() || lastDevice.macAddress!!.isBlank()) {
                    binding.tvMacAddress.visibility = View.GONE
                    binding.tvMacAddressTitle.visibility = View.GONE
                } else {
                    binding.tvMacAddress.text = lastDevice.macAddress
                    binding.tvMacAddress.visibility = View.VISIBLE
                    binding.tvMacAddressTitle.visibility = View.VISIBLE
                }
                binding.tvFirmwareVersion.text = lastDevice.firmwareVersion
            } else {
                // With neither a live nor a saved device, the divider and the whole controller
                // block are hidden, which also leaves those lines out of the copied text.
                binding.lineDevice.visibility = View.GONE
                binding.clControllerInfo.visibility = View.GONE
            }

        }


        mBinding.let {
            // The app-version row takes focus as a whole, so its focus listener drives the
            // highlight. The system and phone rows and the scroll view are made non-focusable so
            // key focus does not stop on them.
            it.clAppVersion.descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
            it.clSystemVersion.isFocusable = false
            it.clSystemVersion.isFocusableInTouchMode = false
            it.clSystemVersion.descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
            it.clPhoneVersion.isFocusable = false
            it.clPhoneVersion.isFocusableInTouchMode = false
            it.clPhoneVersion.descendantFocusability = ViewGroup.FOCUS_BLOCK_DESCENDANTS
            it.scrollAbout.isFocusable = false
            it.scrollAbout.isFocusableInTouchMode = false

        }

        // 激活信息
        InjectActivationUtils.instance
            .isActivation { isSuccess: Boolean ->
                onActiveResult(isSuccess)
            }

    }

    /**
     * Clearing the adapter's selectedPosition on this event lets onResume skip redrawing an item.
     */
    override fun lazyLoadData() {
        // 监听重置选中位置的事件
        receiveEvent<ResetSettingTabItemSelectPositionEvent> {
            // 重置选中位置
            adapter.selectedPosition = RecyclerView.NO_POSITION
        }
    }


    private fun onItemFocusChanged(hasFocus: Boolean, position: Int) {
        Log.i(TAG, "RecordVideoFragment hasFocusInv~~~~$hasFocus~~~$position~~~~")
        // Stores the focused position and forwards the focus state to the shared view model.
        mainMenuVM.updateFocus(hasFocus)
        selectedPosition = position
    }

    /**
     * 选中位置
     * @param position Int
     */
    private fun onItemSelected(position: Int) {
        // Every rule below is checked on each selection, so a single tap can advance a counter and
        // trigger that counter's action in the same call.
        selectedPosition = position
        // 检测更新
        if (position == 0) {
            // Position 0 passes apkUpdateEntity to the dialog even while it is still null.
            ApkUpdateUtils.showUpgradeDialog(apkUpdateEntity, requireActivity() as AppCompatActivity)
        }
        // 点击手机型号，累计 15 次显示日志视图
        if (settingItems[selectedPosition].title == getString(R.string.llauncher_setting_about_phone_type)) {
            phoneTypeClickCount++
        }
        // The threshold checks run on every selection, but the counters change only on matching
        // titles, so each action fires on the tap that reaches 15.
        if (phoneTypeClickCount == 15) {
            GlobalLogViewUtils.showLogView()
            phoneTypeClickCount = 0
        }
        // 点击安卓系统版本，累计 15 次开启调试日志
        if (settingItems[selectedPosition].title == getString(R.string.llauncher_setting_about_android_version)) {
            androidVersionClickCount++
        }
        if (androidVersionClickCount == 15) {
            LogA.isEnabled = true
            androidVersionClickCount = 0
            CustomToastUtils.showToast(getString(R.string.llauncher_setting_about_debug_open))
        }
        // 点击打包版本，累计 15 次及以上时提示当前环境
        if (settingItems[selectedPosition].title == getString(R.string.llauncher_setting_about_build)) {
            buildClickCount++
        }
        // As with the title gesture, this check keeps passing from the 15th counted tap onward.
        if (buildClickCount >= 15) {
            CustomToastUtils.showToast("652801 " + Constants.env)
        }
        // Item id 5 switches to environment 0 and id 6 to environment 1; the return after id 5
        // skips the id 6 check.
        if (settingItems[selectedPosition].id == 5) {
            Constants.setEnvAndRelaunch(0)
            return
        }
        if (settingItems[selectedPosition].id == 6) {
            Constants.setEnvAndRelaunch(1)
        }

    }

    override fun getLayoutId(): Int = R.layout.llauncher_fragment_setting_about


    override fun onResume() {
        super.onResume()
        // Redraws the remembered item so its selected state shows again after returning to the
        // screen.
        if (adapter.selectedPosition != RecyclerView.NO_POSITION) {
            adapter.notifyItemChanged(adapter.selectedPosition)
        }

        // The request runs in the fragment's network lifecycle scope and is repeated on every
        // resume, refreshing apkUpdateEntity each time.
        scopeNetLife {
            apkUpdateEntity = Post<ApkUpdateEntity?>("/uc/upgrade/getAppUpgradeApk") {
                val params = HashMap<String, String>()
                // Sends the user token, the installed version code and is_active=1 as a JSON body.
                params["token"] = UserManager.getToken()
                params["versionCode"] = AppUtils.getAppVersionCode().toString()
                params["is_active"] = "1"
                json(params)
            }.await()
            // A null result or a blank download URL shows a transparent "latest version" badge.
            // Otherwise the badge is red with white "New" text, which the focus handler then
            // leaves unchanged.
            if (apkUpdateEntity == null || apkUpdateEntity?.download_url.isNullOrBlank()) {
                mBinding.tvAppVersionUpdateRed.shapeDrawableBuilder.setSolidColor(Color.TRANSPARENT)
                    .intoBackground()
                mBinding.tvAppVersionUpdateRed.text = getString(R.string.llauncher_setting_about_app_version_last)
                mBinding.tvAppVersionUpdateRed.setTextColor("#B4B4B4".toColorInt())
            } else {
                mBinding.tvAppVersionUpdateRed.shapeDrawableBuilder.setSolidColor("#DF4A45".toColorInt())
                    .intoBackground()
                mBinding.tvAppVersionUpdateRed.text = "New"
                mBinding.tvAppVersionUpdateRed.setTextColor(ColorUtils.getColor(com.xj.common.R.color.comm_white))
            }
        }
    }
    override fun initObserver() {
        // 复制事件事件
        receiveEvent<ClickCopyInfoEvent> {
            // The copy reads the current view text, so it reflects whatever initView and the
            // activation callbacks have written so far.
            copyInfoToClipboard()
        }
    }


}
