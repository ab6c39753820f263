/*
 * A toggle row for a device settings screen: bind sets the title, draws the switch from the
 * current state and installs focus and click listeners on layout_2. isSwitchOn reads that state
 * either from the view model's deviceSettingEntity or from SPUtils preferences, depending on the
 * item's contentType. Clicks on device-backed items post a CmdEntity carrying the inverted value
 * to model.cmdLiveData and leave the image alone, so a later bind or updateSwitchImage call must
 * redraw it. Preference-backed items flip the stored boolean and redraw at once, and focus changes
 * recolor the row and pick the focused or plain off image.
 */
package com.xj.devicesetting.devicefunctions.view

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil

import com.blankj.utilcode.util.SPUtils
import com.drake.channel.sendEvent
import com.xj.bussiness.devicemanagement.device.set.g3.GameSirG3Management
import com.xj.bussiness.devicemanagement.utils.DeviceManager
import com.xj.common.data.model.DeviceFunctionsControlsEvent
import com.xj.devicesetting.R
import com.xj.devicesetting.bean.CmdEntity
import com.xj.devicesetting.bean.copyNew
import com.xj.devicesetting.bean.DeviceSettingItemEntity
import com.xj.devicesetting.databinding.ViewSwitchBinding
import com.xj.devicesetting.devicefunctions.DeviceSettingCmdKey
import com.xj.devicesetting.devicefunctions.DeviceSettingItemViewModel

class SwitchView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    @JvmField
    val viewBinding: ViewSwitchBinding = DataBindingUtil.inflate(
        LayoutInflater.from(context), R.layout.view_switch, this, true
    )

    /**
     * Maps each contentType to its current on/off value; a contentType not listed here, or null,
     * falls to else and reads as off.
     */
    fun isSwitchOn(entity: DeviceSettingItemEntity, model: DeviceSettingItemViewModel): Boolean {
        // The SPUtils defaults decide the state before anything is stored: grip vibration starts
        // off and ring color sync starts on, and the click handler uses the same keys and defaults
        // so both agree.
        return when (entity.contentType) {
            //摇杆/方向键互换---左
            DeviceSettingItemEntity.CONTENT_TYPE_LEFT_ROCKER_CROSS_KEY_SWITCH-> model.deviceSettingEntity.joystickData.ljs_swap_dpad
            //十字键斜方向锁定
            DeviceSettingItemEntity.CONTENT_TYPE_CROSS_KEY_OBLIQUE_KEY-> model.deviceSettingEntity.joystickData.dpad_oblique_lock
            //左扳机快速模式
            DeviceSettingItemEntity.CONTENT_TYPE_QUICK_LEFT_TRIGGER-> model.deviceSettingEntity.triggerData.left_quick_mode
            //右扳机快速模式
            DeviceSettingItemEntity.CONTENT_TYPE_QUICK_RIGHT_TRIGGER-> model.deviceSettingEntity.triggerData.right_quick_mode
            //体感抓地震动
            DeviceSettingItemEntity.CONTENT_TYPE_EXPERIENCE_GRIP_VIBRATION -> SPUtils.getInstance().getBoolean("sp_experience_grip_vibration_", false)
            //同步左右灯环颜色
            DeviceSettingItemEntity.CONTENT_TYPE_SYNC_LEFT_RIGHT_RING_COLORS -> SPUtils.getInstance().getBoolean("sp_sync_left_right_ring_colors_", true)
            //陀螺仪 总开关
            DeviceSettingItemEntity.CONTENT_TYPE_GYROSCOPE_SWITCH -> {
                // A missing gyrosMappingCfg reads as off; the return inside let leaves isSwitchOn
                // itself because let is inline, so only enabled == 1 gives true, while 0 or 2 fall
                // through to false.
                model.deviceSettingEntity.gyrosMappingCfg?.let {
                    if (it.enabled == 1) return true
                }
                false
            }
            //陀螺仪 垂直方向翻转
            DeviceSettingItemEntity.CONTENT_TYPE_GYROSCOPE_VERTICAL_REVERSAL -> {
                // Same pattern for each gyro axis: only an orientation value of 1 counts as on,
                // any other value or a null config counts as off.
                model.deviceSettingEntity.gyrosMappingCfg?.let {
                    if (it.axisZOrientation == 1) return true
                }
                false
            }
            //陀螺仪 水平方向 X轴
            DeviceSettingItemEntity.CONTENT_TYPE_GYROSCOPE_HORIZONTAL_X_AXIS_INVERSION -> {
                model.deviceSettingEntity.gyrosMappingCfg?.let {
                    if (it.axisXOrientation == 1) return true
                }
                false
            }
            //陀螺仪 水平方向 Y轴
            DeviceSettingItemEntity.CONTENT_TYPE_GYROSCOPE_HORIZONTAL_Y_AXIS_INVERSION -> {
                model.deviceSettingEntity.gyrosMappingCfg?.let {
                    if (it.axisYOrientation == 1) return true
                }
                false
            }
            //充电时中断游戏
            DeviceSettingItemEntity.CONTENT_TYPE_PLAY_WHILE_CHARGING -> model.deviceSettingEntity.otherSetting.play_while_charging_switch
            //连接/断开自动开关机
            DeviceSettingItemEntity.CONTENT_TYPE_AUTOMATIC_START_STOP -> model.deviceSettingEntity.otherSetting.auto_on_off_on_dock

            else -> false
        }
    }

    /**
     * Switch 开关 and focused 焦点切换
     */
    private fun setSwitch(entity: DeviceSettingItemEntity, model: DeviceSettingItemViewModel, view: SwitchView) {
        // Listeners capture entity and model, so calling this again from bind replaces them and
        // the row always acts on the most recently bound item.
        viewBinding.run {
            layout_2.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus) {
                    // Focused look; the off image is swapped to its focused variant only when the
                    // switch is off, and the on image is left unchanged.
                    bgView.shapeDrawableBuilder.setSolidColor(Color.parseColor("#ffffff")).intoBackground()
                    tvTitle.setTextColor(Color.parseColor("#252525"))
                    //选中但未处于开关状态的处理
                    if (!isSwitchOn(entity, model)) {
                        ivSwitch.setImageResource(R.drawable.switch_off_focus)
                    }

                    // For the D-pad oblique lock item, and only when
                    // GameSirG3Management.isDeviceMatch accepts the current device name, gaining
                    // focus also broadcasts DeviceFunctionsControlsEvent(7) through sendEvent.
                    entity.contentType?.let {
                        if (it == DeviceSettingItemEntity.CONTENT_TYPE_CROSS_KEY_OBLIQUE_KEY && GameSirG3Management.isDeviceMatch(DeviceManager.getDeviceInfo().deviceName))
                        //发送设备功能控制事件
                            sendEvent(DeviceFunctionsControlsEvent(7))
                    }
                } else {
                    // Restores the unfocused background and title colors, again touching the
                    // switch image only while it is off.
                    bgView.shapeDrawableBuilder.setSolidColor(Color.parseColor("#735a6375")).intoBackground()
                    tvTitle.setTextColor(Color.parseColor("#ffffff"))
                    //未选中且未处于开关状态的处理
                    if (!isSwitchOn(entity, model)) {
                        ivSwitch.setImageResource(R.drawable.switch_off)
                    }
                }
            }

            layout_2.setOnClickListener {
                // A contentType with no branch here, or null, makes a click do nothing.
                when (entity.contentType) {
                    //交换摇杆/方向键---左
                    DeviceSettingItemEntity.CONTENT_TYPE_LEFT_ROCKER_CROSS_KEY_SWITCH -> model.cmdLiveData.postValue(
                        CmdEntity(
                            DeviceSettingCmdKey.F_SWAP_JOYSTICK_AND_DPAD,
                            !model.deviceSettingEntity.joystickData.ljs_swap_dpad
                        )
                    )
                    //左扳机快速模式
                    DeviceSettingItemEntity.CONTENT_TYPE_QUICK_LEFT_TRIGGER -> {
                        // The flag is flipped on the object copyNew returns and that whole object
                        // is posted; both trigger items share the key R_TRIGGER_XIS, so the other
                        // trigger's mode is sent along at its current value.
                        val tri = model.deviceSettingEntity.triggerData.copyNew()
                        tri.left_quick_mode = !tri.left_quick_mode

                        // postValue can be called from any thread and delivers on the main thread;
                        // if several values are posted before delivery, observers see only the
                        // last.
                        model.cmdLiveData.postValue(
                            CmdEntity(
                                DeviceSettingCmdKey.R_TRIGGER_XIS,
                                tri
                            )
                        )
                    }
                    //右扳机快速模式
                    DeviceSettingItemEntity.CONTENT_TYPE_QUICK_RIGHT_TRIGGER -> {
                        // Mirrors the left trigger branch, flipping right_quick_mode and posting
                        // the full trigger record under the same key.
                        val tri = model.deviceSettingEntity.triggerData.copyNew()
                        tri.right_quick_mode = !tri.right_quick_mode
                        model.cmdLiveData.postValue(
                            CmdEntity(
                                DeviceSettingCmdKey.R_TRIGGER_XIS,
                                tri
                            )
                        )
                    }
                    //十字键斜方向锁定
                    DeviceSettingItemEntity.CONTENT_TYPE_CROSS_KEY_OBLIQUE_KEY -> {
                        // Sends the inverse of the model's current dpad_oblique_lock; the image is
                        // not redrawn here.
                        model.cmdLiveData.postValue(
                            CmdEntity(
                                DeviceSettingCmdKey.E_DPAD_OBLIQUE_LOCK,
                                !model.deviceSettingEntity.joystickData.dpad_oblique_lock
                            )
                        )
                    }
                    //体感抓地震动
                    DeviceSettingItemEntity.CONTENT_TYPE_EXPERIENCE_GRIP_VIBRATION -> {
                        // Stored only in preferences, with no device command; the key and default
                        // false must match isSwitchOn or the shown and toggled states diverge.
                        val isOn = SPUtils.getInstance().getBoolean("sp_experience_grip_vibration_", false)
                        SPUtils.getInstance().put("sp_experience_grip_vibration_", !isOn)
                        updateSwitchImage(!isOn)
                    }
                    //同步左右灯环颜色
                    DeviceSettingItemEntity.CONTENT_TYPE_SYNC_LEFT_RIGHT_RING_COLORS -> {
                        // Default true here matches isSwitchOn, so the first click on a fresh
                        // install stores false and shows off.
                        val isSyncStates = SPUtils.getInstance().getBoolean("sp_sync_left_right_ring_colors_", true)
                        SPUtils.getInstance().put("sp_sync_left_right_ring_colors_", !isSyncStates)
                        updateSwitchImage(!isSyncStates)
                        // Called after the new value is written and the image redrawn.
                        model.refreshColorAction()
                    }
                    //陀螺仪 总开关
                    DeviceSettingItemEntity.CONTENT_TYPE_GYROSCOPE_SWITCH -> {
                        // A null gyrosMappingCfg, or a null result from copyNew, skips the
                        // command; inside apply, this is the modified config, which is what gets
                        // posted under G_SENSOR.
                        model.deviceSettingEntity.gyrosMappingCfg?.let {
                            val cfg = it.copyNew()
                            cfg?.apply {
                                // Any value other than 1, which isSwitchOn reads as off, becomes
                                // 1; only 1 becomes 0.
                                enabled = if (enabled == 1) 0 else 1
                                model.cmdLiveData.postValue(
                                    CmdEntity(
                                        DeviceSettingCmdKey.G_SENSOR,
                                        this
                                    )
                                )
                            }
                        }
                    }
                    //陀螺仪 垂直方向翻转
                    DeviceSettingItemEntity.CONTENT_TYPE_GYROSCOPE_VERTICAL_REVERSAL -> {
                        model.deviceSettingEntity.gyrosMappingCfg?.let {
                            val cfg = it.copyNew()
                            cfg?.apply {
                                // Only 0 becomes 1; every other value becomes 0, so a stored 1
                                // toggles to 0 and 0 toggles to 1.
                                axisZOrientation = if (axisZOrientation == 0) 1 else 0
                                model.cmdLiveData.postValue(
                                    CmdEntity(
                                        DeviceSettingCmdKey.G_SENSOR,
                                        this
                                    )
                                )
                            }
                        }
                    }
                    //陀螺仪 水平方向 X轴
                    DeviceSettingItemEntity.CONTENT_TYPE_GYROSCOPE_HORIZONTAL_X_AXIS_INVERSION -> {
                        // Same toggle and G_SENSOR post as the vertical branch, applied to
                        // axisXOrientation.
                        model.deviceSettingEntity.gyrosMappingCfg?.let {
                            val cfg = it.copyNew()
                            cfg?.apply {
                                axisXOrientation = if (axisXOrientation == 0) 1 else 0
                                model.cmdLiveData.postValue(
                                    CmdEntity(
                                        DeviceSettingCmdKey.G_SENSOR,
                                        this
                                    )
                                )
                            }
                        }
                    }
                    //陀螺仪 水平方向 Y轴
                    DeviceSettingItemEntity.CONTENT_TYPE_GYROSCOPE_HORIZONTAL_Y_AXIS_INVERSION -> {
                        // Same toggle and G_SENSOR post, applied to axisYOrientation.
                        model.deviceSettingEntity.gyrosMappingCfg?.let {
                            val cfg = it.copyNew()
                            cfg?.apply {
                                axisYOrientation = if (axisYOrientation == 0) 1 else 0
                                model.cmdLiveData.postValue(
                                    CmdEntity(
                                        DeviceSettingCmdKey.G_SENSOR,
                                        this
                                    )
                                )
                            }
                        }
                    }
                    //充电时中断游戏
                    DeviceSettingItemEntity.CONTENT_TYPE_PLAY_WHILE_CHARGING -> {
                        // Posts the inverse of the model's current play_while_charging_switch
                        // value; the on/off image waits for a later redraw.
                        model.cmdLiveData.postValue(
                            CmdEntity(
                                DeviceSettingCmdKey.L_PLAY_WHILE_CHARGING_SWITCH,
                                !model.deviceSettingEntity.otherSetting.play_while_charging_switch
                            )
                        )
                    }

                    //连接/断开自动开关机
                    DeviceSettingItemEntity.CONTENT_TYPE_AUTOMATIC_START_STOP -> {
                        // Posts the inverse of auto_on_off_on_dock under W_AUTO_ON_OFF_ON_DOCK.
                        model.cmdLiveData.postValue(
                            CmdEntity(
                                DeviceSettingCmdKey.W_AUTO_ON_OFF_ON_DOCK,
                                !model.deviceSettingEntity.otherSetting.auto_on_off_on_dock
                            )
                        )
                    }
                }

            }
        }
    }

    /**
     * 更新开关状态 UI
     */
    fun updateSwitchImage(isOn: Boolean) {
        // The on image ignores focus, while the off image follows layout_2's focus, matching the
        // choice made in the focus listener.
        viewBinding.run {
            if (isOn) {
                ivSwitch.setImageResource(R.drawable.switch_on)
            } else {
                // Checked at call time, so a preference toggle made by click on a focused row
                // shows switch_off_focus rather than the plain off image.
                if (layout_2.isFocused) {
                    ivSwitch.setImageResource(R.drawable.switch_off_focus)
                } else {
                    ivSwitch.setImageResource(R.drawable.switch_off)
                }
            }
        }

    }

    /**
     * Called for each item shown; it redraws from the current state and then rebinds listeners, so
     * the view can be reused for a different entity.
     */
    fun bind(entity: DeviceSettingItemEntity, model: DeviceSettingItemViewModel) {
        viewBinding.run {
            tvTitle.text = entity.contentName
            // For example, a GYROSCOPE_SWITCH item whose config has enabled = 1 draws switch_on,
            // while one with a null config draws an off image chosen by focus.
            updateSwitchImage(isSwitchOn(entity, model))
            // Listeners are installed after the image is drawn; the third argument is this
            // SwitchView.
            setSwitch(entity, model, this@SwitchView)
        }
    }

}
