package com.xj.devicesetting.gamepad

import android.graphics.Color
import android.os.Bundle
import android.util.Log
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.therouter.router.Route
import com.xj.base.base.activity.BaseVmActivity
import com.xj.base.base.viewmodel.BaseViewModel
import com.xj.base.ext.hideView
import com.xj.base.ext.showView
import com.xj.bussiness.devicemanagement.entity.AxisEvent
import com.xj.bussiness.devicemanagement.entity.DeviceInfo
import com.xj.bussiness.devicemanagement.utils.DeviceManager
import com.xj.bussiness.devicemanagement.utils.GCMUtils
import com.xj.common.utils.VUiKit
import com.xj.common.utils.setThrottledClickListener
import com.xj.common.view.JProgressView
import com.xj.devicesetting.R
import com.xj.devicesetting.databinding.LlauncherActivityGamepadTestBinding
import com.zenverex.sdk.callback.v2.DevModeCallbackV2
import com.zenverex.sdk.device.config.base.KeyModeV2Cfg
import com.zenverex.sdk.gcm.GcmProtocol
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlin.math.abs
import kotlin.math.roundToInt
import kotlin.math.sqrt

/**
 * Controller test for the controllers without a screen of their own (the G9 family has
 * GamePadG9TestActivity): lights the pressed keys and shows the sticks and triggers.
 */
@Route(path = "/landscape/launcher/ui/gamepad/GamePadTestActivity")
@Route(path = "/landscape/launcher/ui/device/GamePadTestActivity")
class GamePadTestActivity : BaseVmActivity<BaseViewModel, LlauncherActivityGamepadTestBinding>() {


    override fun setVariableId(): Int {
        return 0
    }

    override fun initObserver() {
        // 0 is View.NOT_FOCUSABLE, so D-pad presses cannot move focus onto these views.
        mDataBind.leftCalibrationTv.setFocusable(0)
        mDataBind.leftCalibrationTv.setThrottledClickListener{onLeftCalibrationClick(it)}
        mDataBind.rightCalibrationTv.setFocusable(0)
        mDataBind.rightCalibrationTv.setThrottledClickListener{onRightCalibrationClick(it)}
        mDataBind.calibrationLayout.setFocusable(0)
        mDataBind.calibrationLayout.setThrottledClickListener{onCalibrationLayoutClick(it)}
    }

    var startTimeMillis: Long = 0
    var isProgressRunning = false
    override fun initView(savedInstanceState: Bundle?) {
        enableImmersionBar()
        DeviceManager.addDeviceStateListener(deviceStateListener)
        DeviceManager.registerGameSirKeyCallBack(gameSirKeyListener)

        // The max value of 360 matches the setProgress(360f) target used for hold-to-exit, so one
        // animation is one full ring.
        mDataBind.progresssView
            .setProgress(0f)
            .setMaxValue(360)
            .setAnimateDuration(animDuration)
            .setProgressColor(Color.parseColor("#1F70FF"))
            .setProgressType(1)
            .setBackgroundStrokeWidth(com.xj.common.utils.VUiKit.dpToPxFloat(2))
            .setProgressStrokeWidth(com.xj.common.utils.VUiKit.dpToPxFloat(2))
            .refreshView() // 刷新视图
        mDataBind.backLayout.setFocusable(0)
        mDataBind.backLayout.setOnClickListener{onBackClick(it)}
        // Turned on for the life of this screen and turned off again in onDestroy.
        DeviceManager.sendingEnabled = true
        // The mode callback is registered before the request is sent.
        GcmProtocol.addDevModeCallback(devModeCallback)
        GcmProtocol.sendDevModeSave()
    }

    override fun layoutId() = R.layout.llauncher_activity_gamepad_test

    /**
     * Removes every listener and callback added in initView and stops sending, so no callbacks
     * reach this finished activity.
     */
    override fun onDestroy() {
        super.onDestroy()
        DeviceManager.removeDeviceStateListener(deviceStateListener)
        DeviceManager.unregisterGameSirKeyCallBack(gameSirKeyListener)
        DeviceManager.sendingEnabled = false
        GcmProtocol.removeDevModeCallback(devModeCallback)
    }

    private fun onLeftCalibrationClick(it: View) {
        ActivityUtils.startActivity(GamePadCalibrationActivity::class.java)
    }

    private fun onRightCalibrationClick(it: View) {
        ActivityUtils.startActivity(GamePadCalibrationActivity::class.java)
    }

    private fun onCalibrationLayoutClick(it: View) {
        ActivityUtils.startActivity(GamePadCalibrationActivity::class.java)
    }

    private fun onBackClick(it: View) {
        finish()
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // SELECT and MENU are taken here, press and release, before onKeyDown/onKeyUp run, so the
        // mainMode == 2 check does not apply to them. MENU has no branch in applyKeyState and
        // reaches the base handling.
        if (event.keyCode == KeyEvent.KEYCODE_BUTTON_SELECT || event.keyCode == KeyEvent.KEYCODE_MENU) {
            applyKeyState(event.action == KeyEvent.ACTION_DOWN, event)
            return true
        }
        // Only the HOME/MODE press is taken here. The release falls through to onKeyUp, which
        // resets the hold-to-exit progress in every mode.
        if (event.keyCode == KeyEvent.KEYCODE_BUTTON_MODE || event.keyCode == KeyEvent.KEYCODE_HOME) {
            if (event.action == KeyEvent.ACTION_DOWN) {
                applyKeyState(true, event)
                return true
            }
        }
        return super.dispatchKeyEvent(event)
    }


    var mainMode: Int = -1
    var subMode: Int = -1
    private val logTag = "GamePadTestActivity"

    private val deviceStateListener = object : DeviceManager.IDeviceStateChangeListener {
        override fun onDeviceInfo(deviceInfo: DeviceInfo) {}
        override fun onConnectState(connectState: Boolean) {
            // Losing the controller connection closes the test screen.
            if (!connectState) {
                finish()
            }
        }
    }

    private val devModeCallback: DevModeCallbackV2 = object : DevModeCallbackV2 {
        override fun onSetDevMode(keyMode: KeyModeV2Cfg?) {
        }

        override fun onGetDevMode(keyMode: KeyModeV2Cfg?) {
            if (keyMode != null) {
                // A null mode keeps the previous values. mainMode controls whether key and motion
                // input is shown at all.
                mainMode = keyMode.keyMainMode
                subMode = keyMode.keySubMode
                Log.d(logTag,"onGetMode: main=$mainMode")
            }
        }
    }

    private var isLeftRockerInitialized = false
    private var leftRockerCenterX: Int = 0
    private var leftRockerCenterY: Int = 0
    private var leftRockerHalfWidth: Int = 0
    private var leftRockerHalfHeight: Int = 0
    private var isRightRockerInitialized = false
    private var rightRockerCenterX: Int = 0
    private var rightRockerCenterY: Int = 0
    private var rightRockerHalfWidth: Int = 0
    private var rightRockerHalfHeight: Int = 0


    override fun onGenericMotionEvent(event: MotionEvent): Boolean {
        // Until onGetMode reports, mainMode stays -1. When it is 2, all motion input is consumed
        // with no display update.
        if (mainMode == 2){
            return true
        }
        // Hover and scroll events are returned unconsumed so default handling still sees them.
        if (event.action == MotionEvent.ACTION_HOVER_MOVE || event.action == MotionEvent.ACTION_SCROLL || event.action == MotionEvent.ACTION_HOVER_ENTER || event.action == MotionEvent.ACTION_HOVER_EXIT) {
            return false
        } else {
            var ldata = event.getAxisValue(MotionEvent.AXIS_BRAKE)
            // A device may report the left trigger on BRAKE or on LTRIGGER. A zero reading falls
            // back to the other axis.
            if (ldata == 0f) {
                ldata = event.getAxisValue(MotionEvent.AXIS_LTRIGGER)
            }

            var rdata = event.getAxisValue(MotionEvent.AXIS_GAS)
            // The right trigger is tried on GAS, then THROTTLE, then RTRIGGER. The first non-zero
            // value wins.
            if (rdata == 0f) {
                rdata = event.getAxisValue(MotionEvent.AXIS_THROTTLE)
            }
            if (rdata == 0f) {
                rdata = event.getAxisValue(MotionEvent.AXIS_RTRIGGER)
            }

            // Trigger range 0..1 is shown as 0..255. For example, 0.5 becomes 127 after
            // truncation.
            mDataBind.keyRtTv.text = (rdata * 255).toInt().toString()
            mDataBind.keyLtTv.text = (ldata * 255).toInt().toString()
            val xdata = event.getAxisValue(MotionEvent.AXIS_HAT_X)
            val ydata = event.getAxisValue(MotionEvent.AXIS_HAT_Y)
            // The hat arrows are recomputed on every motion event. Only the exact values -1 and 1
            // light an arrow, and any in-between value hides both.
            mDataBind.crossKeyIv.setImageResource(R.drawable.llauncher_gamepad_test_uncheck_cross_key)
            mDataBind.keyLeftIv.visibility = if (xdata == -1f) View.VISIBLE else View.GONE
            mDataBind.keyRightIv.visibility = if (xdata == 1f) View.VISIBLE else View.GONE
            mDataBind.keyUpIv.visibility = if (ydata == -1f) View.VISIBLE else View.GONE
            mDataBind.keyDownIv.visibility = if (ydata == 1f) View.VISIBLE else View.GONE

            updateLeftRocker(event.getAxisValue(MotionEvent.AXIS_X), event.getAxisValue(MotionEvent.AXIS_Y))
            updateRightRocker(event.getAxisValue(MotionEvent.AXIS_Z), event.getAxisValue(MotionEvent.AXIS_RZ))
            return true
        }
    }


    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (mainMode == 2){
            return true
        }
        return applyKeyState(true, event)
    }

    override fun onKeyUp(keyCode: Int, event: KeyEvent): Boolean {
        if (mainMode == 2 && keyCode != KeyEvent.KEYCODE_BUTTON_MODE && keyCode != KeyEvent.KEYCODE_HOME){
            return true
        }
        return applyKeyState(false, event)
    }

    private val gameSirKeyListener: GCMUtils.OnGamesirKeyListener = object : GCMUtils.OnGamesirKeyListener {
        override fun onKeyDown(keyCode: Int, event: KeyEvent?) {
            // Key events from this listener are applied on the main thread because applyKeyState
            // changes views. A null event throws at the !! inside the coroutine.
            mViewModel.viewModelScope.launch(Dispatchers.Main) {
                applyKeyState(true, event!!)
            }
        }

        override fun onKeyUp(keyCode: Int, event: KeyEvent?) {
            mViewModel.viewModelScope.launch(Dispatchers.Main) {
                applyKeyState(false, event!!)
            }
        }

        override fun onAxisChanged(keyCode: Int, axisEvent: AxisEvent?) {
            // The stick and trigger views are changed only on the main thread. A null axisEvent is
            // ignored.
            mViewModel.viewModelScope.launch(Dispatchers.Main) {
                if (axisEvent == null) {
                    return@launch
                }
                // A report with all four stick axes at -1 is skipped and leaves the stick display
                // unchanged.
                if (axisEvent.left3DX == -1f && axisEvent.left3DY == -1f && axisEvent.right3DZ == -1f && axisEvent.right3DRZ == -1f) {
                    return@launch
                }
                updateLeftRocker(axisEvent.left3DX, axisEvent.left3DY)
                updateRightRocker(axisEvent.right3DZ, axisEvent.right3DRZ)
                // Triggers here use the same 0..255 scaling as the MotionEvent path.
                mDataBind.keyRtTv.text = (axisEvent.r2 * 255).toInt().toString()
                mDataBind.keyLtTv.text = (axisEvent.l2 * 255).toInt().toString()
            }
        }
    }

    /**
     * One full 0→360 sweep. HOME/MODE has to be held this long for the screen to close.
     */
    private val animDuration = 1000L


    /**
     * 判断摇杆是否回中
     */
    private fun isRockerCentered(x: Float, y: Float): Boolean {
        // The dead zone is a square, with each axis under 0.05. For example, (0.04, 0.04) counts
        // as centered and (0.06, 0) does not.
        return abs(x) < 0.05f && abs(y) < 0.05f
    }

    /**
     * 判断摇杆是否在范围内
     */
    private fun isRockerInRange(x: Float, y: Float): Boolean {
        // Radius test against 0.9. For example, (0.7, 0.7) gives about 0.99, which is out of range
        // and shows the blue stroke. (0.6, 0.6) gives about 0.85, which is in range.
        val distance = sqrt((x * x + y * y).toDouble()).toFloat()
        return distance <= 0.9f
    }

    /**
     * 更新左摇杆位置
     */
    private fun updateLeftRocker(x: Float, y: Float) {
        // 获取摇杆背景的中心点（基于 View 大小）
        if (!isLeftRockerInitialized || leftRockerCenterX == 0) {
            // Before the first layout, view width is 0, which leaves the center at 0. The
            // condition re-measures until a non-zero width is seen.
            leftRockerCenterX = mDataBind.leftRockerBackgroundIv.width / 2
            leftRockerCenterY = mDataBind.leftRockerBackgroundIv.height / 2
            // 获取摇杆Image的大小
            leftRockerHalfWidth = mDataBind.leftRockerIv.width / 2
            leftRockerHalfHeight = mDataBind.leftRockerIv.height / 2
            isLeftRockerInitialized = true
        }

        // 根据输入的范围，计算摇杆Image的实时坐标
        val left = leftRockerCenterX + (leftRockerCenterX * x).roundToInt() - leftRockerHalfWidth
        val top = leftRockerCenterY + (leftRockerCenterY * y).roundToInt() - leftRockerHalfHeight
        val right = leftRockerCenterX + (leftRockerCenterX * x).roundToInt() + leftRockerHalfWidth
        val bottom = leftRockerCenterY + (leftRockerCenterY * y).roundToInt() + leftRockerHalfHeight

        // 更新摇杆Image的位置
        mDataBind.leftRockerIv.layout(left, top, right, bottom)

        // 判断摇杆是否回中
        if (isRockerCentered(x, y)) {
            // 摇杆回中，将摇杆背景设置为灰色，并显示摇杆Image与灰色十字叉
            mDataBind.leftRockerBackgroundIv.shapeDrawableBuilder
                .setStrokeColor(Color.parseColor("#b4b4b4"))
                .intoBackground()
            mDataBind.leftRedCrossIv.hideView()
            mDataBind.leftRockerIv.showView()
            mDataBind.leftGrayCrossIv.showView()
        } else {
            // 判断摇杆是否在范围内
            if (isRockerInRange(x, y)) {
                // 在范围内，将摇杆背景设置为灰色，显示红色十字叉，隐藏摇杆Image
                mDataBind.leftRockerBackgroundIv.shapeDrawableBuilder
                    .setStrokeColor(Color.parseColor("#b4b4b4"))
                    .intoBackground()
                mDataBind.leftRedCrossIv.showView()
                mDataBind.leftRockerIv.hideView()
                mDataBind.leftGrayCrossIv.hideView()
            } else {
                // 不在范围内，将摇杆背景设置为蓝色，显示红色十字叉，隐藏摇杆Image
                mDataBind.leftRockerBackgroundIv.shapeDrawableBuilder
                    .setStrokeColor(Color.parseColor("#1F70FF"))
                    .intoBackground()
                mDataBind.leftRedCrossIv.showView()
                mDataBind.leftRockerIv.hideView()
                mDataBind.leftGrayCrossIv.hideView()
            }
        }
    }

    /**
     * 更新右摇杆位置
     */
    private fun updateRightRocker(x: Float, y: Float) {
        // 获取摇杆背景的中心点（基于 View 大小）
        if (!isRightRockerInitialized || rightRockerCenterX == 0) {
            // Same deferred measuring as the left stick. It repeats while rightRockerCenterX is
            // still 0.
            rightRockerCenterX = mDataBind.rightRockerBackgroundIv.width / 2
            rightRockerCenterY = mDataBind.rightRockerBackgroundIv.height / 2
            // 获取摇杆Image的大小
            rightRockerHalfWidth = mDataBind.rightRockerIv.width / 2
            rightRockerHalfHeight = mDataBind.rightRockerIv.height / 2
            isRightRockerInitialized = true
        }

        // 根据输入的范围，计算摇杆Image的实时坐标
        val left = rightRockerCenterX + (rightRockerCenterX * x).roundToInt() - rightRockerHalfWidth
        val top = rightRockerCenterY + (rightRockerCenterY * y).roundToInt() - rightRockerHalfHeight
        val right = rightRockerCenterX + (rightRockerCenterX * x).roundToInt() + rightRockerHalfWidth
        val bottom = rightRockerCenterY + (rightRockerCenterY * y).roundToInt() + rightRockerHalfHeight

        // 更新摇杆Image的位置
        mDataBind.rightRockerIv.layout(left, top, right, bottom)

        // 判断摇杆是否回中
        if (isRockerCentered(x, y)) {
            // 摇杆回中，将摇杆背景设置为灰色，并显示摇杆Image与灰色十字叉
            mDataBind.rightRockerBackgroundIv.shapeDrawableBuilder
                .setStrokeColor(Color.parseColor("#b4b4b4"))
                .intoBackground()
            mDataBind.rightRedCrossIv.hideView()
            mDataBind.rightRockerIv.showView()
            mDataBind.rightGrayCrossIv.showView()
        } else {
            // 判断摇杆是否在范围内
            if (isRockerInRange(x, y)) {
                // 在范围内，将摇杆背景设置为灰色，显示红色十字叉，隐藏摇杆Image
                mDataBind.rightRockerBackgroundIv.shapeDrawableBuilder
                    .setStrokeColor(Color.parseColor("#b4b4b4"))
                    .intoBackground()
                mDataBind.rightRedCrossIv.showView()
                mDataBind.rightRockerIv.hideView()
                mDataBind.rightGrayCrossIv.hideView()
            } else {
                // 不在范围内，将摇杆背景设置为蓝色，显示红色十字叉，隐藏摇杆Image
                mDataBind.rightRockerBackgroundIv.shapeDrawableBuilder
                    .setStrokeColor(Color.parseColor("#1F70FF"))
                    .intoBackground()
                mDataBind.rightRedCrossIv.showView()
                mDataBind.rightRockerIv.hideView()
                mDataBind.rightGrayCrossIv.hideView()
            }
        }
    }

    private fun applyKeyState(isDown: Boolean, event: KeyEvent): Boolean {
        when (event.keyCode) {
            KeyEvent.KEYCODE_BUTTON_B -> {
                mDataBind.keyBIv.setImageResource(if (isDown) R.drawable.llauncher_gamepad_test_check_b else R.drawable.llauncher_gamepad_test_uncheck_b)
                return true
            }

            KeyEvent.KEYCODE_BUTTON_MODE, KeyEvent.KEYCODE_HOME -> {
                // Holding the key runs the progress animation; finishing it closes the screen
                if (isDown) {
                    // A held key sends repeated ACTION_DOWN events. This flag keeps each repeat
                    // from restarting the animation and from re-attaching the finish listener.
                    if (!isProgressRunning) {
                        mDataBind.progresssView.setProgress(360f).startAnimation()
                        startTimeMillis = System.currentTimeMillis()
                        isProgressRunning = true
                        mDataBind.progresssView.setAnimateFinishListener(object : JProgressView.AnimeFinishCallback {
                            override fun onFinish() {
                                finish()
                            }
                        })
                    }
                } else {
                    // Releasing before the animation completes drops the finish listener and sets
                    // progress back to 0, so the next press starts from empty.
                    mDataBind.progresssView.clearAnimateFinishListener()
                    mDataBind.progresssView.cancelAnimation()
                    mDataBind.progresssView.setProgress(0f).refreshView()
                    isProgressRunning = false
                }

                mDataBind.homeIv.setImageResource(if (isDown) R.drawable.llauncher_gamepad_test_check_home else R.drawable.llauncher_gamepad_test_uncheck_home)
                return true
            }

            KeyEvent.KEYCODE_BUTTON_SELECT -> {
                mDataBind.keySelectIv.setImageResource(if (isDown) R.drawable.llauncher_gamepad_test_check_select else R.drawable.llauncher_gamepad_test_uncheck_select)
                return true
            }

            KeyEvent.KEYCODE_BUTTON_START -> {
                mDataBind.keyStartIv.setImageResource(if (isDown) R.drawable.llauncher_gamepad_test_check_start else R.drawable.llauncher_gamepad_test_uncheck_start)
                return true
            }

            KeyEvent.KEYCODE_MEDIA_CLOSE -> {
                mDataBind.screenshotIv.setImageResource(if (isDown) R.drawable.llauncher_gamepad_test_check_m else R.drawable.llauncher_gamepad_test_uncheck_m)
                return true
            }

            // The bumper label shows a digital 1 when pressed and 0 when released, next to the
            // highlight.
            KeyEvent.KEYCODE_BUTTON_R1 -> {
                mDataBind.keyRbIv.setImageResource(R.drawable.llauncher_gamepad_test_check_rb)
                mDataBind.keyRbIv.visibility = if (isDown) View.VISIBLE else View.GONE
                mDataBind.keyRbTv.text = (if (isDown) 1 else 0).toString()
                return true
            }

            // The R2/L2 key events only toggle the highlight. The numeric readout comes from the
            // trigger axes.
            KeyEvent.KEYCODE_BUTTON_R2 -> {
                mDataBind.keyRtIv.setImageResource(R.drawable.llauncher_gamepad_test_check_rt)
                mDataBind.keyRtIv.visibility = if (isDown) View.VISIBLE else View.GONE
                return true
            }

            KeyEvent.KEYCODE_BUTTON_L2 -> {
                mDataBind.keyLtIv.setImageResource(R.drawable.llauncher_gamepad_test_check_lt)
                mDataBind.keyLtIv.visibility = if (isDown) View.VISIBLE else View.GONE
                return true
            }

            KeyEvent.KEYCODE_BUTTON_L1 -> {
                mDataBind.keyLbIv.setImageResource(R.drawable.llauncher_gamepad_test_check_lb)
                mDataBind.keyLbIv.visibility = if (isDown) View.VISIBLE else View.GONE
                mDataBind.keyLbTv.text = (if (isDown) 1 else 0).toString()
                return true
            }

            KeyEvent.KEYCODE_BUTTON_A -> {
                mDataBind.keyAIv.setImageResource(if (isDown) R.drawable.llauncher_gamepad_test_check_a else R.drawable.llauncher_gamepad_test_uncheck_a)
                return true
            }

            KeyEvent.KEYCODE_BUTTON_X -> {
                mDataBind.keyXIv.setImageResource(if (isDown) R.drawable.llauncher_gamepad_test_check_x else R.drawable.llauncher_gamepad_test_uncheck_x)
                return true
            }

            KeyEvent.KEYCODE_BUTTON_Y -> {
                mDataBind.keyYIv.setImageResource(if (isDown) R.drawable.llauncher_gamepad_test_check_y else R.drawable.llauncher_gamepad_test_uncheck_y)
                return true
            }

            KeyEvent.KEYCODE_DPAD_UP -> {
                mDataBind.keyUpIv.visibility = if (isDown) View.VISIBLE else View.GONE
                return true
            }

            KeyEvent.KEYCODE_DPAD_DOWN -> {
                mDataBind.keyDownIv.visibility = if (isDown) View.VISIBLE else View.GONE
                return true
            }

            KeyEvent.KEYCODE_DPAD_LEFT -> {
                mDataBind.keyLeftIv.visibility = if (isDown) View.VISIBLE else View.GONE
                return true
            }

            KeyEvent.KEYCODE_DPAD_RIGHT -> {
                mDataBind.keyRightIv.visibility = if (isDown) View.VISIBLE else View.GONE
                return true
            }

            KeyEvent.KEYCODE_BUTTON_THUMBL -> {
                mDataBind.keyLeftJoystickIv.setImageResource(if (isDown) R.drawable.llauncher_gamepad_test_check_joystick else R.drawable.llauncher_gamepad_test_uncheck_joystick)
                return true
            }

            KeyEvent.KEYCODE_BUTTON_THUMBR -> {
                mDataBind.keyRightJoystickIv.setImageResource(if (isDown) R.drawable.llauncher_gamepad_test_check_joystick else R.drawable.llauncher_gamepad_test_uncheck_joystick)
                return true
            }

            else -> {}
        }
        // Keys not matched above go to the base onKeyDown handling for presses and to the base
        // onKeyUp handling for releases.
        return if (isDown) super.onKeyDown(event.keyCode, event) else super.onKeyUp(event.keyCode, event)
    }
}
