/*
 * Drives the slide-mode settings panel for a mapped joystick button, reading and writing
 * per-button values through ConfigUtil. refreshUi loads the stored mode, time interval, X and Y
 * steps and reverse flag into the widgets, and each widget listener writes its change straight
 * back. On back, saveMode settles the final mode from the scope radio group and the fullscreen
 * checkbox. Mode 1 means area scope, 2 full scope with fullscreen swiping, and 14 or 15 full scope
 * without it, picked by whether event injection is enabled. The fields are filled only in
 * initView; until then the safe calls do nothing and saveMode throws.
 */
package com.xj.mapping.view.btnsetting.mode

import android.content.Context
import android.util.Log
import android.view.View
import android.widget.CheckBox
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.SeekBar
import android.widget.TextView
import com.zenverex.sdk.gcm.GcmProtocol
import com.xj.bussiness.devicemanagement.utils.DeviceManager
import com.xj.common.utils.XjLog
import com.xj.mapping.R
import com.xj.mapping.bean.Btn
import com.xj.mapping.utils.ConfigUtil
import com.xj.mapping.utils.inject.EventInjectUtil
import com.xj.mapping.view.NewSeekBarRelativeLayout
import com.xj.mapping.view.NewSeekBarRelativeLayout.Companion.SimpleSeekBarChangeListener
import com.xj.mapping.view.btnsetting.BaseSettingDialogView

class NewJoystickSlideModeViewWrap(newJoystickSettingDialogView: BaseSettingDialogView, context: Context) :
    ModeViewWrap(newJoystickSettingDialogView, context) {
    /**
     * Scope choice (area or full); saveMode reads its checked id with a non-null assertion.
     */
    private var scopeRadioGroup: RadioGroup? = null
    private var directionRadioGroup: RadioGroup? = null
    private var increaseSeekBar: NewSeekBarRelativeLayout? = null //移动速度
    private var frequencySeekBar: NewSeekBarRelativeLayout? = null //移动速度Y
    private var timeIntervalSeekBar: NewSeekBarRelativeLayout? = null //时间间隔
    /**
     * When checked, a change on either step slider is also saved to the other axis and mirrored
     * onto the other slider.
     */
    private var xyTogetherCheckBox: CheckBox? = null
    private var fullscreenCheckBox: CheckBox? = null

    override val title: String
        get() = getContext().getString(R.string.mapping_dialog_item_slide_mode_txt)

    /**
     * The four mode values this panel reads in refreshUi and writes through setMode.
     */
    override fun getSupportedModes(): IntArray {
        return intArrayOf(1, 2, 15, 14)
    }


    override val layoutId: Int
        get() = R.layout.mapping_modeview_joystick_slide

    override fun initView() {
        scopeRadioGroup = getRootView()?.findViewById(R.id.rg_scope_of_action)
        directionRadioGroup = getRootView()?.findViewById(R.id.rg_rocker_direction)

        //反向
        directionRadioGroup?.setOnCheckedChangeListener { group, checkedId ->
            val isReverse = checkedId == R.id.reverse_radio
            XjLog.info(TAG, "saveBtnReverse: $isReverse")
            saveReverse(getBtn(), isReverse)
        }

        // Full scope writes mode 2 here; saveMode on back turns it into 14 or 15 when the
        // fullscreen box is unchecked.
        scopeRadioGroup?.setOnCheckedChangeListener { group, checkedId ->
            val btn = getBtn()
            if (checkedId == R.id.area_radio) { //范围有效
                setMode(
                    btn,
                    1
                )
            } else if (checkedId == R.id.full_radio) {
                setMode(
                    btn,
                    2
                )
                // applyFullscreenMode(true) writes nothing, so mode 2 from the line above stands.
                if (fullscreenCheckBox?.isChecked == true) {
                    applyFullscreenMode(true)
                }
            }
        }

        fullscreenCheckBox = getRootView()?.findViewById(R.id.cbFullscreenSwiping)
        // Toggling the box forces full scope and writes mode 2, then on uncheck
        // applyFullscreenMode overwrites it with 14 or 15.
        fullscreenCheckBox?.setOnCheckedChangeListener { buttonView, isChecked ->
            scopeRadioGroup?.check(R.id.full_radio)
            setMode(
                getBtn(), 2
            )
            applyFullscreenMode(isChecked)
        }

        // Wrapper row holding the interval slider; it is hidden or shown below as a whole.
        val ll_time_interval_edit_value_seekbar: LinearLayout? =
            findView(R.id.ll_time_interval_edit_value_seekbar) as LinearLayout?
        timeIntervalSeekBar =
            findView(R.id.time_interval_edit_value_seekbar) as NewSeekBarRelativeLayout?
        timeIntervalSeekBar?.setRange(1, 50);
        timeIntervalSeekBar?.setLabels(getContext().getString(R.string.mapping_str_slow), getContext().getString(R.string.mapping_str_quick));
        //间隔
        timeIntervalSeekBar?.setOnSeekBarChangeListener(object : SimpleSeekBarChangeListener() {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                XjLog.info(TAG, "onProgressChanged i:" + progress)
                var interval = progress
                // Clamp to 0..49 so the stored value 50 - interval always lands in 1..50. The endpoints
                // of the 1..50 slider become 0 and 49.
                if (interval <= 1) {
                    interval = 0
                } else if (interval >= 50) {
                    interval = 49
                }
                // Example: slider at 30 saves 50 - 30 = 20; slider at 50 is clamped to 49 and
                // saves 1; slider at 1 becomes 0 and saves 50.
                val btn = getBtn()
                saveTimeInterval(btn, interval)
            }
        })
        val mainMode = DeviceManager.getDeviceInfo().mainMode
        Log.d(
            "TimeInterval",
            "mainMode:" + mainMode + " subMode:" + GcmProtocol.devConfig?.keyModeCfg?.gTouchMode
        )
        // Main mode 3 together with touch mode 3 hides the interval row; refreshUi applies the
        // same test to the fullscreen box.
        if (mainMode == 3 && GcmProtocol.devConfig?.keyModeCfg
                ?.gTouchMode == 3
        ) {
            ll_time_interval_edit_value_seekbar?.setVisibility(View.GONE)
        } else {
            ll_time_interval_edit_value_seekbar?.visibility = View.VISIBLE
        }


        //X、Y 移动速度联动
        xyTogetherCheckBox = getRootView()?.findViewById(R.id.xy_together2)

        //移动速度 X
        increaseSeekBar =
            getRootView()?.findViewById(R.id.incerase_edit_value_seekbar2) as NewSeekBarRelativeLayout?
        increaseSeekBar?.setRange(1, 120);
        increaseSeekBar?.setLabels(getContext().getString(R.string.mapping_str_slow), getContext().getString(R.string.mapping_str_quick));
        increaseSeekBar?.setOnSeekBarChangeListener(object : SimpleSeekBarChangeListener() {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                XjLog.info(TAG, "onProgressChanged i:" + progress)
                var step = progress
                // Progress of 0 or below is pushed back to 1 on the slider and saved as 1, so the
                // stored step is never below 1.
                if (step <= 0) {
                    increaseSeekBar?.setProgress(1)
                    step = 1
                }
                val btn = getBtn()
                saveStepX(btn, step)

                // Linked axes: the X value is also saved as Y and shown on the Y slider.
                if (xyTogetherCheckBox?.isChecked == true) {
                    saveStepY(btn, step)
                    frequencySeekBar?.setProgress(step)
                }
            }

        })

        //移动速度 y
        frequencySeekBar =
            getRootView()?.findViewById(R.id.frequency_edit_value_seekbar2) as NewSeekBarRelativeLayout?
        frequencySeekBar?.setRange(1, 120)
        frequencySeekBar?.setLabels(getContext().getString(R.string.mapping_str_slow), getContext().getString(R.string.mapping_str_quick))
        frequencySeekBar?.setOnSeekBarChangeListener(object : SimpleSeekBarChangeListener() {
            override fun onProgressChanged(seekBar: SeekBar?, progress: Int, fromUser: Boolean) {
                XjLog.info(TAG, "onProgressChanged i:" + progress)
                val btn = getBtn()
                var step = progress
                // Same floor of 1 as the X slider.
                if (step <= 0) {
                    frequencySeekBar?.setProgress(1)
                    step = 1
                }
                saveStepY(btn, step)

                // Linked axes: the Y value is also saved as X and shown on the X slider.
                if (xyTogetherCheckBox?.isChecked == true) {
                    saveStepX(btn, step)
                    increaseSeekBar?.setProgress(step)
                }
            }

        })

        //设置默认文字
        val btn: Btn? = getBtn()
        // Button index 16 gets its own description text; a null button keeps the default.
        if (btn != null && btn.index == 16) {
            val tvDescription: TextView = findView(R.id.description_text) as TextView
            tvDescription.setText(R.string.mapping_x1_wasd_tip)
        }
    }

    /**
     * Always saves the mode and reports the back press as handled.
     */
    override fun handleBack(): Boolean {
        saveMode()
        return true
    }

    override fun saveMode() {
        val btn = getBtn()
        // Throws if initView has not assigned the radio group.
        val checkId: Int = scopeRadioGroup!!.checkedRadioButtonId
        if (checkId == R.id.area_radio) {
            setMode(btn, 1)
        } else if (checkId == R.id.full_radio) {
            // A null checkbox gives null here and falls to the non-fullscreen branch.
            val isFullScreen = fullscreenCheckBox?.isChecked
            if (isFullScreen == true) {
                setMode(btn, 2)
            } else {
                // Injection enabled selects 14, otherwise 15; applyFullscreenMode uses the same
                // rule.
                if (EventInjectUtil.getInstance().isInjectEnabled()) {
                    setMode(
                        btn,
                        14
                    )
                } else {
                    setMode(
                        btn,
                        15
                    )
                }
            }
        }
    }

    override fun refreshUi() {
        val btn = getBtn()
        val mode: Int = getMode(btn)
        // Mode 2 only ticks the box; if it was unticked, the box listener then checks full_radio
        // and writes mode 2 again. Any mode outside 1, 2, 14 and 15 leaves the scope widgets as
        // they are.
        when (mode) {
            1 -> {
                scopeRadioGroup?.check(R.id.area_radio)
            }

            2 -> fullscreenCheckBox?.isChecked = true

            // Unticking a ticked box fires its listener, which rewrites 14 or 15 from the current
            // injection state.
            14, 15 -> {
                scopeRadioGroup?.check(R.id.full_radio)
                fullscreenCheckBox?.isChecked = false
            }
        }
        val mainMode = DeviceManager.getDeviceInfo().mainMode
        Log.d(
            "setData",
            "mainMode:" + mainMode + " subMode:" + GcmProtocol.devConfig?.keyModeCfg?.gTouchMode
        )
        if (mainMode == 3 && GcmProtocol.devConfig?.keyModeCfg
                ?.gTouchMode == 3
        ) {
            // In this device state the box is hidden and forced on; if it was off, its listener
            // writes mode 2.
            fullscreenCheckBox?.setVisibility(View.GONE)
            fullscreenCheckBox?.setChecked(true)
        } else {
            fullscreenCheckBox?.visibility = View.VISIBLE
        }

        //初始化时间间隔
        var timeInterval = getTimeInterval(btn)
        // Reverses the save mapping: stored 20 gives 30, stored 1 gives 49, which is shown as 50
        // so the slider end matches the clamp in the listener.
        if (timeInterval >= 49) {
            timeInterval = 50
        }
        timeIntervalSeekBar?.setProgress(timeInterval)

        //初始化移动速度 x
        val increaseProgress = getStepX(btn)
        increaseSeekBar?.setProgress(increaseProgress)
        XjLog.info(TAG, "initRockView: $increaseProgress")

        //初始化移动速度 y
        val stepYProgress = getStepY(btn)
        frequencySeekBar?.setProgress(stepYProgress)

        //初始化方向
        val isReverse = readReverse(btn)
        XjLog.info(TAG, "getBtnReverse: $isReverse")
        //设置方向
        directionRadioGroup?.check(if (isReverse) R.id.reverse_radio else R.id.positive_radio)
    }

    /**
     * Only the false case writes a mode; true leaves the mode set by the caller.
     */
    private fun applyFullscreenMode(isFullScreen: Boolean) {
        if (!isFullScreen) {
            val btn = getBtn()
            if (EventInjectUtil.getInstance().isInjectEnabled()) {
                setMode(
                    btn,
                    14
                )
            } else {
                setMode(
                    btn,
                    15
                )
            }
        }
    }

    /**
     * A null button is ignored, and the same holds for the other save helpers.
     */
    private fun saveStepX(btn: Btn?, stepValue: Int) {
        if (btn == null) return
        XjLog.debug(TAG, "saveBtnStepX() called with: btn = [" + btn.name + "], stepValue = [" + stepValue + "]")
        ConfigUtil.setBtnStepX(btn, stepValue)
    }

    /**
     * The null button is passed through to ConfigUtil as is.
     */
    private fun getStepX(btn: Btn?): Int {
        XjLog.debug(TAG, "getBtnStepX() called with: btn = [$btn]")
        return ConfigUtil.getBtnStepX(btn)
    }

    private fun saveStepY(btn: Btn?, stepValue: Int) {
        if (btn == null) return
        XjLog.debug(TAG, "saveBtnStepY() called with: btn = [" + btn.name + "], stepValue = [" + stepValue + "]")
        ConfigUtil.setBtnStepY(btn, stepValue)
    }

    private fun getStepY(btn: Btn?): Int {
        return ConfigUtil.getBtnStepY(btn)
    }


    /**
     * Larger slider values mean shorter stored intervals: the stored value is 50 minus the slider
     * value.
     */
    private fun saveTimeInterval(btn: Btn?, timeIntervalValue: Int) {
        if (btn == null) return
        //时间间隔，度数越大越慢
        val interval = 50 - timeIntervalValue
        XjLog.debug(
            TAG,
            "saveBtnTimeInterval() called with: btn = [" + btn.name + "], timeIntervalValue=[" + timeIntervalValue + "], interval=[" + interval + "]"
        )
        ConfigUtil.setBtnTimeInterval(btn, interval)
    }

    /**
     * Returns 50 minus the stored value, the slider scale used by refreshUi.
     */
    private fun getTimeInterval(btn: Btn?): Int {
        //时间间隔，度数越大越慢
        val timeIntervalValue = ConfigUtil.getBtnTimeInterval(btn)
        val interval = 50 - timeIntervalValue
        XjLog.debug(
            TAG,
            "getBtnTimeInterval() called with: btn = [" + btn?.name + "], timeIntervalValue=[" + timeIntervalValue + "], interval=[" + interval + "]"
        )
        return interval
    }


    /**
     * A null button reads as forward.
     */
    private fun readReverse(btn: Btn?): Boolean {
        if (btn == null) return false
        return ConfigUtil.getBtnReverse(btn)
    }

    private fun saveReverse(btn: Btn?, isReverse: Boolean) {
        if (btn == null) return
        // Stored as the text "true" or "false".
        ConfigUtil.setBtnReverse(btn, isReverse.toString())
    }

    companion object {
        private val TAG = "NewJoystickSlideModeViewWrap"
    }
}
