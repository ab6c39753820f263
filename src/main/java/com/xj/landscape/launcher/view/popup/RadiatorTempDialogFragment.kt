/*
 * Shows a radiator's temperature and lets the user pick one of three power modes (0 close, 1 mute,
 * 2 overclock) through GcmProtocol. onCreateDialog inflates the binding, wires the buttons in
 * initView, then registers both callbacks and sends a radiator query. Replies come back through
 * the callbacks, which store the RadiatorCfg and voltage, and then re-derive which buttons are
 * enabled, selected and highlighted. A tap or key press calls setPowerMode, which changes
 * radiatorCfg.power in place, and sendRadiatorCfg then checks the voltage before sending.
 * radiatorCfg, selectedMode and DeviceManager's shared temp and voltage are the state that the
 * callbacks, listeners and send gating all read.
 */
package com.xj.landscape.launcher.view.popup

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ColorUtils
import com.hjq.shape.view.ShapeTextView
import com.zenverex.sdk.callback.DevInfoCallback
import com.zenverex.sdk.callback.RadiatorCfgCallback
import com.zenverex.sdk.device.config.base.DevBasicInfo
import com.zenverex.sdk.device.config.base.DevHostBatteryInfo
import com.zenverex.sdk.device.config.base.DevMacInfo
import com.zenverex.sdk.device.config.base.DevRadiatorDynamicInfo
import com.zenverex.sdk.device.config.base.DevSlaveInfo
import com.zenverex.sdk.device.config.base.DevTouchPadInfo
import com.zenverex.sdk.device.config.base.GcmUuid
import com.zenverex.sdk.device.config.base.RadiatorCfg
import com.zenverex.sdk.gcm.GcmProtocol
import com.xj.bussiness.devicemanagement.utils.DeviceManager
import com.xj.common.utils.LogA
import com.xj.common.utils.VUiKit
import com.xj.common.utils.setThrottledClickListener
import com.xj.common.utils.toast.Toaster
import com.xj.landscape.launcher.R
import com.xj.landscape.launcher.databinding.LlauncherDialogFragmentRadiatorTempBinding
import kotlin.math.abs

/**
 * 显示散热器的功率与当前温度
 *
 */

class RadiatorTempDialogFragment : DialogFragment() {

    //ui界面
    private lateinit var binding: LlauncherDialogFragmentRadiatorTempBinding

    //散热器配置
    private var radiatorCfg: RadiatorCfg? = null

    // 记录按下时的时间戳（毫秒）
    private var touchDownTime = 0L

    // 记录按下时的坐标，用于判断移动距离
    private var touchDownX: Float = 0f
    private var touchDownY: Float = 0f

    // X坐标阈值
    private val maxTapX: Int = 200

    // 当前选中的模式
    private var selectedMode: Int = -1 // 0: 关闭, 1: 静音, 2: 超频

    // 设备信息回调
    private val devInfoCallback: DevInfoCallback = object : DevInfoCallback {
        override fun onBasicInfoChanged(devInfo: DevBasicInfo) {
            LogA.debug("成功获取到手柄信息 $devInfo")
        }

        override fun onGetUuid(uuidInfo: GcmUuid) {
        }

        // The log prints the voltage held before this update, because the assignment comes after
        // it. The voltage written here is what checkModeAvailable, refreshModeUi and
        // sendRadiatorCfg read later, so each new reading changes the mode gating.
        override fun onRadiatorDynamicInfo(info: DevRadiatorDynamicInfo) {
            LogA.debug("成功获取散热器温度 ${info.temp} ${DeviceManager.getDeviceInfo().voltage}")
            DeviceManager.getDeviceInfo().temp = info.temp
            DeviceManager.getDeviceInfo().voltage = info.voltage
            // A temperature of 0 is treated as no reading, so the title keeps whatever it last
            // showed.
            if (info.temp != 0) {
                VUiKit.post { refreshTempTitle() }
            }
        }

        override fun onHostBatteryInfo(hostBatteryInfo: DevHostBatteryInfo) {
        }

        override fun onSlaveInfo(slaveInfo: DevSlaveInfo) {
        }

        override fun onGetPdFirmwareVer(version: String) {
        }

        override fun onMacInfo(list: List<DevMacInfo>) {
        }

        override fun onTouchPadInfo(cfg: DevTouchPadInfo) {
        }

        override fun onGetSlaveFirmwareVer(version: String) {
        }

        override fun onGetDFUMainFirmwareVer(version: String) {
        }

    }


    /**
     * 设备回调 radiator
     */
    private val radiatorCfgCallback = object : RadiatorCfgCallback {
        // Unlike setRadiatorCfgChanged, this runs its color reset and highlight inline. Only
        // refreshModeUi, reached through applyRadiatorCfg, goes through VUiKit.post. A null config
        // is ignored and leaves the previous state.
        override fun setRadiatorCfgLoaded(cfg: RadiatorCfg?) {
            cfg ?: return
            radiatorCfg = cfg
            applyRadiatorCfg(cfg)

            // 重置按钮颜色
            refreshButtonColors()

            // 恢复选中模式与 UI
            when (cfg.power) {
                1 -> {
                    selectedMode = 1
                    highlightModeButton(binding.btnModeMute)
                }

                2 -> {
                    selectedMode = 2
                    highlightModeButton(binding.btnModeOverclock)
                }

                0 -> {
                    selectedMode = 0
                    highlightModeButton(binding.btnModeClose)
                }
            }
        }

        // The close button is re-enabled and its cover hidden before the null check, so even a
        // null change result restores them.
        override fun setRadiatorCfgChanged(cfg: RadiatorCfg?) {
            VUiKit.post {
                binding.btnModeClose.isEnabled = true
                binding.viewBlockClose.visibility = View.GONE
                cfg ?: return@post

                radiatorCfg = cfg
                applyRadiatorCfg(cfg)

                // 重置按钮颜色
                refreshButtonColors()

                // 恢复选中模式与 UI
                when (cfg.power) {
                    0 -> {
                        // btnModeClose.isEnabled was set to true at the top of this block, so this
                        // branch always selects close.
                        if (binding.btnModeClose.isEnabled) {
                            selectedMode = 0
                            highlightModeButton(binding.btnModeClose)
                        }
                    }

                    1 -> {
                        if (binding.btnModeMute.isEnabled) {
                            selectedMode = 1
                            highlightModeButton(binding.btnModeMute)
                        } else {
                            selectedMode = 0
                            highlightModeButton(binding.btnModeClose)
                        }
                    }

                    2 -> {
                        if (binding.btnModeOverclock.isEnabled) {
                            selectedMode = 2
                            highlightModeButton(binding.btnModeOverclock)
                        } else {
                            selectedMode = 0
                            highlightModeButton(binding.btnModeClose)

                        }
                    }
                }
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Falls through to the default; the dialog's content is supplied in onCreateDialog
        // instead.
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * binding is created here, and initView runs before registerCallbacks, so no callback can
     * reach an uninitialized binding. The width comes from the dp_640 dimension, or 0 if no
     * context is attached.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        binding =
            LlauncherDialogFragmentRadiatorTempBinding.inflate(LayoutInflater.from(requireContext()))
        val dialog = Dialog(requireActivity(), 0)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(binding.root)
        // Touching outside the dialog dismisses it, which removes nothing; the callbacks are
        // removed only in onDestroy.
        dialog.setCanceledOnTouchOutside(true)
        val window = dialog.window
        if (window != null) {
            //背景透明
            window.setBackgroundDrawableResource(com.luck.picture.lib.R.color.ps_color_transparent)

            val lp = window.attributes
            lp.gravity = Gravity.CENTER
            lp.width = context?.resources?.getDimensionPixelSize(com.xj.base.R.dimen.dp_640) ?: 0
            lp.height = ViewGroup.LayoutParams.WRAP_CONTENT
            window.attributes = lp
        }
        initView()
        registerCallbacks()
        binding.closeIv.setThrottledClickListener { dismiss() }
        return dialog
    }


    /**
     * Mute and overclock start disabled until a config arrives and refreshModeUi enables them by
     * voltage. Each button gets both listeners. Because the touch listener consumes every event,
     * finger taps go through setTapListener, while the throttled click listener serves key or
     * controller presses.
     */
    private fun initView() {
        // 初始化按钮颜色
        applyButtonColors()
        binding.btnModeMute.isEnabled = false
        binding.btnModeOverclock.isEnabled = false

        //设置温度
        if (DeviceManager.getDeviceInfo().temp != 0) {
            binding.tvRadiatorTempTitle.visibility = View.VISIBLE
            val radiatorTemp = DeviceManager.getDeviceInfo().temp
            binding.tvRadiatorTempTitle.text = getString(R.string.llanucher_radiatorTemp, radiatorTemp)
        }


        // Modes are numbered 0, 1 and 2 here, and the same numbers are used in selectedMode,
        // setPowerMode and RadiatorCfg.power.
        bindClickListener(0, binding.btnModeClose)
        setTapListener(binding.btnModeClose) { selectCloseMode() }

        bindClickListener(1, binding.btnModeMute)
        setTapListener(binding.btnModeMute) { selectMuteMode() }

        bindClickListener(2, binding.btnModeOverclock)
        setTapListener(binding.btnModeOverclock) { selectOverclockMode() }

        // 按钮焦点改变反馈
        onModeFocusChangedListener(0, binding.btnModeClose)
        onModeFocusChangedListener(1, binding.btnModeMute)
        onModeFocusChangedListener(2, binding.btnModeOverclock)

        // 点击遮罩时提示不可用原因
        binding.viewBlockMute.setThrottledClickListener { checkModeAvailable(1) }
        binding.viewBlockOverclock.setThrottledClickListener { checkModeAvailable(2) }

    }

    /** 注册回调并请求刷新 */
    private fun registerCallbacks() {
        // Both listeners are added before sendRadiatorQuery, so the reply to the query has a
        // receiver.
        GcmProtocol.addRadiatorCallback(radiatorCfgCallback)
        // 添加设备信息回调
        GcmProtocol.addDevInfoCallback(devInfoCallback)
        GcmProtocol.sendRadiatorQuery()
    }


    /**
     * These extensions are declared on Fragment but cast to this class. They are only called with
     * this fragment as the receiver; any other Fragment would throw ClassCastException.
     */
    private fun Fragment.selectCloseMode() {
        (this as RadiatorTempDialogFragment).setPowerMode(0)
    }

    private fun Fragment.selectMuteMode() {
        (this as RadiatorTempDialogFragment).setPowerMode(1)
    }

    private fun Fragment.selectOverclockMode() {
        (this as RadiatorTempDialogFragment).setPowerMode(2)
    }

    /**
     * Does nothing until a config has been loaded. The bands match refreshModeUi's covers: at 0
     * only close is allowed, and at 1 to 8 only overclock is refused. For example, voltage 5 with
     * power 1 shows no hint.
     */
    private fun checkModeAvailable(power: Int) {
        val phoneLevel = DeviceManager.getDeviceInfo().voltage
        if (radiatorCfg == null) return

        when {
            // 手柄没有电，只能操作关闭模式
            phoneLevel == 0 -> {
                if (power != 0) {
                    VUiKit.post {
                        showUnpoweredHint()
                    }
                }
            }
            // 手柄低电量，不能超频
            phoneLevel in 1..8 -> {
                if (power == 2) {
                    VUiKit.post {
                        showLowPowerHint()
                    }
                }
            }
            // 正常电量，可正常操作（已通过enable状态控制）
            else -> return
        }
    }

    /**
     * A null config counts as power 0. The selected mode is clamped by voltage: 7 with power 2
     * becomes 1, 0 always becomes 0, and 12 keeps 2.
     */
    private fun refreshModeUi(cfg: RadiatorCfg?) {

        VUiKit.post {
            val power = cfg?.power ?: 0

            // 电压不足 9 时超频降为静音，无电压时只能关闭
            val enhancedPower = if (DeviceManager.getDeviceInfo().voltage != 0) {
                if (DeviceManager.getDeviceInfo().voltage < 9) {
                    if (power == 0) {
                        0
                    } else {
                        1
                    }
                } else {
                    power
                }
            } else {
                0
            }
            // isSelected is only set to true here, never cleared. When voltage is 9 or more, a
            // power outside 0 to 2 matches no branch and leaves selectedMode unchanged.
            when (enhancedPower) {
                1 -> {
                    selectedMode=1
                    binding.btnModeMute.isSelected = true
                    binding.btnModeMute.isEnabled = true
                    binding.viewBlockMute.visibility = View.GONE
                    binding.btnModeMute.requestFocus()

                }

                2 -> {
                    selectedMode=2
                    binding.btnModeOverclock.isSelected = true
                    binding.btnModeOverclock.isEnabled = true
                    binding.viewBlockOverclock.visibility = View.GONE
                    binding.btnModeOverclock.requestFocus()

                }

                0 -> {
                    selectedMode=0
                    binding.btnModeClose.isSelected = true
                    binding.btnModeClose.requestFocus()
                }
            }

            // ===== 动态遮罩刷新 =====
            val level = DeviceManager.getDeviceInfo().voltage
            if (level >= 9) {
                // 全开
                binding.btnModeOverclock.isEnabled = true
                binding.viewBlockOverclock.visibility = View.GONE
                binding.btnModeMute.isEnabled = true
                binding.viewBlockMute.visibility = View.GONE
            } else if (level > 0) {
                // 1-8 → 静音可用，超频禁用，关闭可用
                binding.btnModeOverclock.isEnabled = false
                binding.viewBlockOverclock.visibility = View.VISIBLE
                binding.btnModeMute.isEnabled = true
                binding.viewBlockMute.visibility = View.GONE
            } else {
                // 无电压 → 静音、超频全禁用，只有关闭可用
                binding.btnModeMute.isEnabled = false
                binding.btnModeOverclock.isEnabled = false
                binding.viewBlockMute.visibility = View.VISIBLE
                binding.viewBlockOverclock.visibility = View.VISIBLE
            }
        }

    }

    /**
     * Any value other than 1 or 2 maps to 0. The stored radiatorCfg keeps the requested power even
     * if sendRadiatorCfg then refuses to send it. Without a loaded config nothing happens.
     */
    private fun setPowerMode(power: Int) {
        when (power) {
            1 -> radiatorCfg?.power = 1
            2 -> radiatorCfg?.power = 2
            else -> radiatorCfg?.power = 0
        }
        radiatorCfg?.let { sendRadiatorCfg(it) }
    }

    private fun showUnpoweredHint() {
        Toaster.show(R.string.llanucher_radiator_setting_hint_unpowered)
    }

    private fun showLowPowerHint() {
        Toaster.show(R.string.llanucher_radiator_setting_hint_low_power)
    }


    /**
     * 发送配置，按电量过滤当前不可用的模式
     */
    private fun sendRadiatorCfg(cfg: RadiatorCfg) {
        val batteryLevel = DeviceManager.getDeviceInfo().voltage

        // Sending is gated on voltage bands: 0 allows only close, 1
        // to 5 refuses overclock, above 5 sends any mode.
        when {
            // 手柄没电只能操作关闭模式
            batteryLevel == 0 -> {
                if (cfg.power != 0) {
                    showUnpoweredHint()// 提醒用户手柄没电，不能切换静音或超频
                } else {
                    GcmProtocol.sendRadiatorCfg(cfg)
                }
            }
            // 手柄低电量 (1-5) → 超频不能用
            batteryLevel in 1..5 -> {
                if (cfg.power == 2) {
                    showLowPowerHint()// 提醒超频不可用
                } else {
                    GcmProtocol.sendRadiatorCfg(cfg)
                }
            }
            // 手柄正常电量 (>5) → 所有模式可用
            else -> {
                GcmProtocol.sendRadiatorCfg(cfg)
            }
        }

    }


    /**
     * Sets the unselected look on all three buttons, grey background with white text; every
     * highlight starts from this.
     */
    private fun applyButtonColors() {

        binding.btnModeClose.textColorBuilder
            .setTextColor(ColorUtils.getColor(com.xj.common.R.color.comm_white))
            .intoTextColor()
        binding.btnModeClose.shapeDrawableBuilder
            .setSolidColor(ColorUtils.getColor(com.xj.common.R.color.comm_l_bg_color_5A6375))
            .intoBackground()

        binding.btnModeMute.textColorBuilder
            .setTextColor(ColorUtils.getColor(com.xj.common.R.color.comm_white))
            .intoTextColor()

        binding.btnModeMute.shapeDrawableBuilder
            .setSolidColor(ColorUtils.getColor(com.xj.common.R.color.comm_l_bg_color_5A6375))
            .intoBackground()


        binding.btnModeOverclock.textColorBuilder
            .setTextColor(ColorUtils.getColor(com.xj.common.R.color.comm_white))
            .intoTextColor()

        binding.btnModeOverclock.shapeDrawableBuilder
            .setSolidColor(ColorUtils.getColor(com.xj.common.R.color.comm_l_bg_color_5A6375))
            .intoBackground()
    }

    /**
     * Resets all buttons, then paints the target blue. When requestFocus actually moves focus, the
     * focus listener repaints the target white with dark text, and the blue only shows once focus
     * leaves, which is why selectedMode is set before this call.
     */
    private fun Fragment.highlightModeButton(target: ShapeTextView) {
        // 先重置
        applyButtonColors()
        // 高亮选中的
        target.textColorBuilder
            .setTextColor(ColorUtils.getColor(com.xj.common.R.color.comm_white))
            .intoTextColor()
        target.shapeDrawableBuilder
            .setSolidColor(ColorUtils.getColor(com.xj.common.R.color.comm_l_bg_color_4D8FFF))
            .intoBackground()
        target.requestFocus()
    }


    /**
     * Key presses reach setPowerMode directly, with only throttling and none of the tap
     * thresholds.
     */
    private fun Fragment.bindClickListener(mode: Int, button: ShapeTextView) {
        button.setThrottledClickListener { setPowerMode(mode) }
    }

    /**
     * 统一的触摸监听（移动距离与时长都在阈值内时视为点击）
     */
    private fun Fragment.setTapListener(view: View, onTapAction: () -> Unit) {
        view.setOnTouchListener { v, event ->
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    touchDownX = event.x
                    touchDownY = event.y
                    this@RadiatorTempDialogFragment.touchDownTime = System.currentTimeMillis()
                }

                MotionEvent.ACTION_UP -> {
                    val deltaX = abs(event.x - touchDownX)
                    val deltaY = abs(event.y - touchDownY)
                    val timeDiff =
                        System.currentTimeMillis() - this@RadiatorTempDialogFragment.touchDownTime

                    val thresholdDistance = 10f  // 距离阈值：手指移动不超过10px视为点击（防抖动）
                    val maxTapTimeMs = 200L  // 时间阈值：200ms内抬起视为点击

                    if (deltaX <= thresholdDistance && deltaY <= thresholdDistance && timeDiff <= maxTapTimeMs) {
                        // 视为点击
                        v.requestFocus()
                        onTapAction.invoke()
                    } else if (event.eventTime - event.downTime <= maxTapTimeMs || !(event.x > maxTapX)) {
                        // 非点击：不处理
                        event.y
                    }
                }
            }
            true  // 消费事件
        }
    }


    /**
     * 统一的焦点改变监听（获得/失去焦点时变色）
     */
    private fun Fragment.onModeFocusChangedListener(targetMode: Int, view: View) {
        // On losing focus, the color depends on whether targetMode equals selectedMode at that
        // moment: blue if selected, grey otherwise.
        view.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                // 获得焦点：白底黑字
                (view as ShapeTextView).textColorBuilder
                    .setTextColor(ColorUtils.getColor(com.xj.common.R.color.comm_l_text_color_252525))
                    .intoTextColor()
                view.shapeDrawableBuilder
                    .setSolidColor(ColorUtils.getColor(com.xj.common.R.color.comm_white))
                    .intoBackground()
            } else {
                // 失去焦点：根据选中/未选中恢复颜色
                if (targetMode == selectedMode) {
                    (view as ShapeTextView).textColorBuilder
                        .setTextColor(ColorUtils.getColor(com.xj.common.R.color.comm_white))
                        .intoTextColor()
                    view.shapeDrawableBuilder
                        .setSolidColor(ColorUtils.getColor(com.xj.common.R.color.comm_l_bg_color_4D8FFF))
                        .intoBackground()
                } else {
                    (view as ShapeTextView).textColorBuilder
                        .setTextColor(ColorUtils.getColor(com.xj.common.R.color.comm_white))
                        .intoTextColor()
                    view.shapeDrawableBuilder
                        .setSolidColor(ColorUtils.getColor(com.xj.common.R.color.comm_l_bg_color_5A6375))
                        .intoBackground()
                }
            }
        }
    }

    /**
     * Only forwards to refreshModeUi, so its UI work goes through VUiKit.post.
     */
    private fun applyRadiatorCfg(cfg: RadiatorCfg) {
        refreshModeUi(cfg)
    }

    /**
     * Resets to the unselected grey through applyButtonColors.
     */
    private fun refreshButtonColors() {
        applyButtonColors()
    }
    /**
     * Formats the latest shared temperature into the title string and forces the title visible.
     */
    private fun refreshTempTitle() {
        binding.tvRadiatorTempTitle.visibility = View.VISIBLE
        val radiatorTemp = DeviceManager.getDeviceInfo().temp
        binding.tvRadiatorTempTitle.text = getString(R.string.llanucher_radiatorTemp, radiatorTemp)
    }


    /**
     * Both callbacks hold this fragment and write to binding, so they are removed here. Until
     * then, a dismissed dialog still receives updates.
     */
    override fun onDestroy() {
        super.onDestroy()
        //释放驱动接口
        GcmProtocol.removeRadiatorCallback(radiatorCfgCallback)
        GcmProtocol.removeDevInfoCallback(devInfoCallback)
    }
}
