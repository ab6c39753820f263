/*
 * Backs a gamepad settings page that shows one category of device settings, chosen by the id of
 * the DeviceSettingEntity passed to bindDevice. bindDevice registers only that category's
 * callbacks with the shared GcmProtocol instance, and onCleared removes the same set, so the two
 * when blocks must stay in step. Each device reply is written into a field of mDeviceEntity, often
 * with a default for null. The code then posts a row type constant on itemLiveData, or a flag on
 * toggleLiveData or gyrosLiveData, so the page knows which rows to redraw. Commands go the other
 * way through cmdLiveData, which is forwarded to DeviceSettingCmdKey.handleCmd. bindItemHolder and
 * getLayoutForType map each row type to its holder, and a small preset list of button lighting
 * colors is kept in SharedPreferences as JSON.
 */
package com.xj.devicesetting.devicefunctions

import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.drake.brv.BindingAdapter
import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.zenverex.sdk.callback.DPadCfgCallback
import com.zenverex.sdk.callback.GyrosCfgCallback
import com.zenverex.sdk.callback.LightingCfgV3BtnCallback
import com.zenverex.sdk.callback.LightingCfgV3StripCallback
import com.zenverex.sdk.callback.RadiatorCfgCallback
import com.zenverex.sdk.callback.TriggerCfgCallback
import com.zenverex.sdk.callback.VibrationCfgCallback
import com.zenverex.sdk.callback.v2.KeyCfgCallbackV2
import com.zenverex.sdk.device.config.base.GyrosMappingCfg
import com.zenverex.sdk.device.config.base.KeyMapping
import com.zenverex.sdk.device.config.base.LightingCfgV3
import com.zenverex.sdk.device.config.base.RadiatorCfg
import com.zenverex.sdk.device.config.base.VibrationCfg
import com.zenverex.sdk.gcm.GcmProtocol
import com.xj.base.base.viewmodel.BaseViewModel
import com.xj.common.R
import com.xj.common.utils.LogA
import com.xj.devicesetting.bean.CmdEntity
import com.xj.devicesetting.bean.ColorActionEntity
import com.xj.devicesetting.bean.DeviceSettingEntity
import com.xj.devicesetting.bean.DeviceSettingEntity.Companion.TYPE_BUTTON_ABXY_MAPPING
import com.xj.devicesetting.bean.DeviceSettingEntity.Companion.TYPE_BUTTON_MAPPING
import com.xj.devicesetting.bean.DeviceSettingEntity.Companion.TYPE_FUNCTIONS
import com.xj.devicesetting.bean.DeviceSettingEntity.Companion.TYPE_JOYSTICK
import com.xj.devicesetting.bean.DeviceSettingEntity.Companion.TYPE_LIGHT
import com.xj.devicesetting.bean.DeviceSettingEntity.Companion.TYPE_MOTION
import com.xj.devicesetting.bean.DeviceSettingEntity.Companion.TYPE_RADIATOR
import com.xj.devicesetting.bean.DeviceSettingEntity.Companion.TYPE_TRIGGER
import com.xj.devicesetting.bean.DeviceSettingEntity.Companion.TYPE_VIBRATION
import com.xj.devicesetting.bean.DeviceSettingItemEntity
import com.xj.devicesetting.bean.DeviceSettingItemEntity.Companion.TYPE_ACTIVATE
import com.xj.devicesetting.bean.DeviceSettingItemEntity.Companion.TYPE_BUTTON_MAPPING_PRO_SETTING
import com.xj.devicesetting.bean.DeviceSettingItemEntity.Companion.TYPE_BUTTON_MAPPING_SETTING
import com.xj.devicesetting.bean.DeviceSettingItemEntity.Companion.TYPE_CHANGE_TEXT
import com.xj.devicesetting.bean.DeviceSettingItemEntity.Companion.TYPE_DOUBLE_SINGLE_DRAG_PROGRESS
import com.xj.devicesetting.bean.DeviceSettingItemEntity.Companion.TYPE_GENERAL_SWITCH
import com.xj.devicesetting.bean.DeviceSettingItemEntity.Companion.TYPE_GRIP_STRENGTH_SETTING
import com.xj.devicesetting.bean.DeviceSettingItemEntity.Companion.TYPE_JOYSTICK_DIE_SPACE
import com.xj.devicesetting.bean.DeviceSettingItemEntity.Companion.TYPE_JUMP_ITEM
import com.xj.devicesetting.bean.DeviceSettingItemEntity.Companion.TYPE_LIGHT_BRIGHTNESS_AND_VELOCITY_SETTING
import com.xj.devicesetting.bean.DeviceSettingItemEntity.Companion.TYPE_LIGHT_HOME_SETTING
import com.xj.devicesetting.bean.DeviceSettingItemEntity.Companion.TYPE_LIGHT_SETTING
import com.xj.devicesetting.bean.DeviceSettingItemEntity.Companion.TYPE_MOTION_CONTROL
import com.xj.devicesetting.bean.DeviceSettingItemEntity.Companion.TYPE_SHOW_SELECT_PIC
import com.xj.devicesetting.bean.DeviceSettingItemEntity.Companion.TYPE_SHOW_SELECT_TEXT
import com.xj.devicesetting.bean.DeviceSettingItemEntity.Companion.TYPE_SOMATOSENSORY_SENSITIVITY
import com.xj.devicesetting.bean.DeviceSettingItemEntity.Companion.TYPE_TRIGGER_DEAD_ZONE_SETTING
import com.xj.devicesetting.bean.deepCopy
import com.xj.devicesetting.bean.switchEffectKeepingBrightnessValues
import com.xj.devicesetting.devicefunctions.holder.ActivateBtnSelectHolder
import com.xj.devicesetting.devicefunctions.holder.ButtonMappingProSettingHolder
import com.xj.devicesetting.devicefunctions.holder.ButtonMappingSettingHolder
import com.xj.devicesetting.devicefunctions.holder.DoubleSingleDragProgressHolder
import com.xj.devicesetting.devicefunctions.holder.GripStrengthSettingHolder
import com.xj.devicesetting.devicefunctions.holder.JoystickDieSpaceHolder
import com.xj.devicesetting.devicefunctions.holder.JumpHolder
import com.xj.devicesetting.devicefunctions.holder.LighBrightnessAndVelocityHolder
import com.xj.devicesetting.devicefunctions.holder.LightColorHomeSettingHolder
import com.xj.devicesetting.devicefunctions.holder.LightColorSettingNewHolder
import com.xj.devicesetting.devicefunctions.holder.MotionControlHolder
import com.xj.devicesetting.devicefunctions.holder.PicOrTextShowSelectHolder
import com.xj.devicesetting.devicefunctions.holder.SomatosensorySensitivityHolder
import com.xj.devicesetting.devicefunctions.holder.SwitchHolder
import com.xj.devicesetting.devicefunctions.holder.TextSelectHolder
import com.xj.devicesetting.devicefunctions.holder.TriggerDieZoneHolder
import com.xj.devicesetting.gamepad.BaseGamePadConfig
import com.xj.devicesetting.gamepad.GamePadFactory
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class DeviceSettingItemViewModel : BaseViewModel(), LifecycleObserver {
    /**
     * 针对摇杆死区做修改
     */
    private val mJoystickCfgCallback = object :SimpleJoystickCfgCallback(){
        // Every handler in this callback works the same way: call the base handler, log the reply,
        // write it into joystickData, then post the row type that displays that field. Query
        // replies and set replies for the same field write the same property, so a row always
        // shows the device's latest report.
        override fun onLjsSwapDpadSet(ljsSwapDpad: Boolean?) {
            super.onLjsSwapDpadSet(ljsSwapDpad)
            LogA.instance.debug("左摇杆十字键对调设置结果:$ljsSwapDpad")
            // A null swap reply is stored as false, so the switch row shows off.
            // TYPE_GENERAL_SWITCH is posted because this flag is drawn by a switch row, not a dead
            // zone row.
            mDeviceEntity.joystickData.ljs_swap_dpad = ljsSwapDpad ?: false
            itemLiveData.postValue( TYPE_GENERAL_SWITCH )
        }

        override fun onRjsOuterDeadZoneQueried(rjsOuter: Int?) {
            super.onRjsOuterDeadZoneQueried(rjsOuter)
            LogA.instance.debug("右外死区获取结果:$rjsOuter")
            // Outer dead zones fall back to 100 when the reply is null, and inner dead zones fall
            // back to 5. For example, a null reply here sets dead_zone_rjs_outer to 100 and
            // redraws the TYPE_JOYSTICK_DIE_SPACE rows.
            mDeviceEntity.joystickData.dead_zone_rjs_outer = rjsOuter ?: 100
            itemLiveData.postValue( TYPE_JOYSTICK_DIE_SPACE )
        }

        override fun onRjsOuterDeadZoneSet(rjsOuter: Int?) {
            super.onRjsOuterDeadZoneSet(rjsOuter)
            LogA.instance.debug("右外死区设置结果:$rjsOuter")
            mDeviceEntity.joystickData.dead_zone_rjs_outer = rjsOuter ?: 100
            itemLiveData.postValue( TYPE_JOYSTICK_DIE_SPACE )
        }

        override fun onLjsReverseDeadZoneQueried(ljsReverse: Int?) {
            super.onLjsReverseDeadZoneQueried(ljsReverse)
            LogA.instance.debug("左摇杆反死区获取结果:$ljsReverse")
            // Reverse dead zone replies have no default. A null reply leaves the stored value
            // unchanged and posts nothing, and only a non-null reply updates the value and redraws
            // the TYPE_DOUBLE_SINGLE_DRAG_PROGRESS rows.
            ljsReverse?.let {
                mDeviceEntity.joystickData.dead_zone_ljs_reverse = it
                itemLiveData.postValue( TYPE_DOUBLE_SINGLE_DRAG_PROGRESS )
            }
        }

        override fun onLjsInnerDeadZoneSet(ljsInner: Int?) {
            super.onLjsInnerDeadZoneSet(ljsInner)
            LogA.instance.debug("左内死区设置结果:$ljsInner")
            // A null reply becomes 5, the same fallback used for the right inner dead zone.
            mDeviceEntity.joystickData.dead_zone_ljs_inner = ljsInner ?: 5
            itemLiveData.postValue( TYPE_JOYSTICK_DIE_SPACE )
        }

        override fun onLjsReverseDeadZoneSet(ljsReverse: Int?) {
            super.onLjsReverseDeadZoneSet(ljsReverse)
            LogA.instance.debug("左摇杆反死区设置结果:$ljsReverse")
            ljsReverse?.let {
                mDeviceEntity.joystickData.dead_zone_ljs_reverse = it
                itemLiveData.postValue( TYPE_DOUBLE_SINGLE_DRAG_PROGRESS )
            }
        }

        override fun onRjsInnerDeadZoneSet(rjsInner: Int?) {
            super.onRjsInnerDeadZoneSet(rjsInner)
            LogA.instance.debug("右内死区设置结果:$rjsInner")
            mDeviceEntity.joystickData.dead_zone_rjs_inner = rjsInner ?: 5
            itemLiveData.postValue( TYPE_JOYSTICK_DIE_SPACE )
        }

        override fun onLjsOuterDeadZoneSet(ljsOuter: Int?) {
            super.onLjsOuterDeadZoneSet(ljsOuter)
            LogA.instance.debug("左外死区设置结果:$ljsOuter")
            mDeviceEntity.joystickData.dead_zone_ljs_outer = ljsOuter ?: 100
            itemLiveData.postValue( TYPE_JOYSTICK_DIE_SPACE )
        }

        override fun onRjsReverseDeadZoneQueried(rjsReverse: Int?) {
            super.onRjsReverseDeadZoneQueried(rjsReverse)
            LogA.instance.debug("右摇杆反死区获取结果:$rjsReverse")
            rjsReverse?.let {
                mDeviceEntity.joystickData.dead_zone_rjs_reverse = it
                itemLiveData.postValue( TYPE_DOUBLE_SINGLE_DRAG_PROGRESS )
            }
        }

        // Matches onLjsSwapDpadSet, so a query and a set of the swap flag leave identical state.
        override fun onLjsSwapDpadQueried(ljsSwapDpad: Boolean?) {
            super.onLjsSwapDpadQueried(ljsSwapDpad)
            LogA.instance.debug("左摇杆十字键对调获取结果:$ljsSwapDpad")
            mDeviceEntity.joystickData.ljs_swap_dpad = ljsSwapDpad ?: false
            itemLiveData.postValue( TYPE_GENERAL_SWITCH )
        }

        override fun onLjsOuterDeadZoneQueried(ljsOuter: Int?) {
            super.onLjsOuterDeadZoneQueried(ljsOuter)
            LogA.instance.debug("左外死区获取结果:$ljsOuter")
            mDeviceEntity.joystickData.dead_zone_ljs_outer = ljsOuter ?: 100
            itemLiveData.postValue( TYPE_JOYSTICK_DIE_SPACE )
        }

        override fun onLjsInnerDeadZoneQueried(ljsInner: Int?) {
            super.onLjsInnerDeadZoneQueried(ljsInner)
            LogA.instance.debug("左内死区获取结果:$ljsInner")
            mDeviceEntity.joystickData.dead_zone_ljs_inner = ljsInner ?: 5
            itemLiveData.postValue( TYPE_JOYSTICK_DIE_SPACE )
        }

        override fun onRjsInnerDeadZoneQueried(rjsInner: Int?) {
            super.onRjsInnerDeadZoneQueried(rjsInner)
            LogA.instance.debug("右内死区获取结果:$rjsInner")
            mDeviceEntity.joystickData.dead_zone_rjs_inner = rjsInner ?: 5
            itemLiveData.postValue( TYPE_JOYSTICK_DIE_SPACE )
        }

        override fun onRjsReverseDeadZoneSet(rjsReverse: Int?) {
            super.onRjsReverseDeadZoneSet(rjsReverse)
            LogA.instance.debug("右摇杆反死区设置结果:$rjsReverse")
            rjsReverse?.let {
                mDeviceEntity.joystickData.dead_zone_rjs_reverse = it
                itemLiveData.postValue( TYPE_DOUBLE_SINGLE_DRAG_PROGRESS )
            }
        }
    }
    /**
     * Handles trigger replies. Quick-mode replies always overwrite both sides with a false
     * default. Dead zone replies change state only when the value is non-null.
     */
    private val mTriggerCfgCallback = object : TriggerCfgCallback {
        override fun onTriggerQuickModeQuery(leftQuickMode: Boolean?, rightQuickMode: Boolean?) {
            LogA.instance.debug("扳机快速模式获取结果:$leftQuickMode $rightQuickMode")
            // One reply carries both sides. Each side falls back to false on its own, so a reply
            // of (true, null) stores left true and right false, then a single TYPE_GENERAL_SWITCH
            // post refreshes both switches.
            mDeviceEntity.triggerData.left_quick_mode = leftQuickMode ?: false
            mDeviceEntity.triggerData.right_quick_mode = rightQuickMode ?: false
            itemLiveData.postValue( TYPE_GENERAL_SWITCH )
        }

        override fun onTriggerQuickModeSet(leftQuickMode: Boolean?, rightQuickMode: Boolean?) {
            LogA.instance.debug("扳机快速模式设置结果:$leftQuickMode $rightQuickMode")
            mDeviceEntity.triggerData.left_quick_mode = leftQuickMode ?: false
            mDeviceEntity.triggerData.right_quick_mode = rightQuickMode ?: false
            itemLiveData.postValue( TYPE_GENERAL_SWITCH )
        }

        override fun onSetRtInnerDeadZone(rtsInner: Int?) {
            LogA.instance.debug("扳机右前死区设置结果:$rtsInner")
            // Inner and outer dead zones for each trigger are updated only on non-null replies,
            // and every one redraws the TYPE_TRIGGER_DEAD_ZONE_SETTING rows.
            rtsInner?.let {
                mDeviceEntity.triggerData.dz_rts_inner = it
                itemLiveData.postValue( TYPE_TRIGGER_DEAD_ZONE_SETTING )
            }
        }

        override fun onGetLtInnerDeadZone(ltsInner: Int?) {
            LogA.instance.debug("扳机左前死区获取结果:$ltsInner")
            ltsInner?.let {
                mDeviceEntity.triggerData.dz_lts_inner = it
                itemLiveData.postValue( TYPE_TRIGGER_DEAD_ZONE_SETTING )
            }
        }

        override fun onSetLtInnerDeadZone(ltsInner: Int?) {
            LogA.instance.debug("扳机左前死区设置结果:$ltsInner")
            ltsInner?.let {
                mDeviceEntity.triggerData.dz_lts_inner = it
                itemLiveData.postValue( TYPE_TRIGGER_DEAD_ZONE_SETTING )
            }
        }

        override fun onGetRtInnerDeadZone(rtsInner: Int?) {
            LogA.instance.debug("扳机右前死区获取结果:$rtsInner")
            rtsInner?.let {
                mDeviceEntity.triggerData.dz_rts_inner = it
                itemLiveData.postValue( TYPE_TRIGGER_DEAD_ZONE_SETTING )
            }
        }

        // Get and set replies for the same zone write the same field, so it does not matter which
        // call produced the reply.
        override fun onSetRtOuterDeadZone(rtsOuter: Int?) {
            LogA.instance.debug("扳机右后死区设置结果:$rtsOuter")
            rtsOuter?.let {
                mDeviceEntity.triggerData.dz_rts_outer = it
                itemLiveData.postValue( TYPE_TRIGGER_DEAD_ZONE_SETTING )
            }
        }

        override fun onGetRtOuterDeadZone(rtsOuter: Int?) {
            LogA.instance.debug("扳机右后死区获取结果:$rtsOuter")
            rtsOuter?.let {
                mDeviceEntity.triggerData.dz_rts_outer = it
                itemLiveData.postValue( TYPE_TRIGGER_DEAD_ZONE_SETTING )
            }
        }

        override fun onSetLtOuterDeadZone(ltsOuter: Int?) {
            LogA.instance.debug("扳机左后死区设置结果:$ltsOuter")
            ltsOuter?.let {
                mDeviceEntity.triggerData.dz_lts_outer = it
                itemLiveData.postValue(TYPE_TRIGGER_DEAD_ZONE_SETTING)
            }
        }

        override fun onGetLtOuterDeadZone(ltsOuter: Int?) {
            LogA.instance.debug("扳机左后死区获取结果:$ltsOuter")
            ltsOuter?.let {
                mDeviceEntity.triggerData.dz_lts_outer = it
                itemLiveData.postValue( TYPE_TRIGGER_DEAD_ZONE_SETTING )
            }
        }
    }
    /**
     * Assigned only in bindDevice. Every callback and onCleared read it, so bindDevice must run
     * before any reply arrives or the page is cleared, otherwise the lateinit access throws.
     */
    lateinit var mDeviceEntity: DeviceSettingEntity
    /**
     * Read-only access to the bound entity for callers outside this class.
     */
    val deviceSettingEntity: DeviceSettingEntity get() = mDeviceEntity
    var translDistance = 0f
    var appLigthCache: FloatArray? = null
    private var resetting = false

    /** Marks the page as restoring defaults before the reset command goes out. */
    fun isReset(reset: Boolean) {
        resetting = reset
    }
    /**
     * Replaced by bindDevice. gamePadConfig reads it to choose which config GamePadFactory builds.
     */
    var deviceName = "手柄"//当前设备名称
    /**
     * Carries a row type constant from DeviceSettingItemEntity, not data. Each callback writes
     * mDeviceEntity before posting, so the new value is already in place when the post is
     * delivered on the main thread.
     */
    val itemLiveData = UnPeekLiveData<Int>()
    /**
     * Exposed as plain LiveData so observers can read the row type but cannot post one.
     */
    val itemUpdates: LiveData<Int>
        get() = itemLiveData
    /**
     * Receives true after a vibration config loads, and after a gyroscope reply whose enabled
     * state matches the last one posted on gyrosLiveData.
     */
    val toggleLiveData = UnPeekLiveData<Boolean>()
    val toggleUpdates: LiveData<Boolean>
        get() = toggleLiveData
    val lightLiveData = MutableLiveData<Boolean>()
    /**
     * Each entry is a three-value float array. Indices 0 through 5 start empty. shiftColorPresets
     * writes saved colors from index 1 upward, and saveColorPresets stores indices 1 through 4.
     */
    private val colorPresets = mutableListOf<FloatArray>(
        floatArrayOf(),
        floatArrayOf(),
        floatArrayOf(),
        floatArrayOf(),
        floatArrayOf(),
        floatArrayOf(),
        floatArrayOf(193f, 0.66f, 0.76f),//浅蓝色
        floatArrayOf(358f, 0.85f, 0.52f),//玫红色
        floatArrayOf(24f, 1.0f, 0.58f),//橙色
        floatArrayOf(57f, 1.0f, 0.5f),//黄色
        floatArrayOf(138f, 0.68f, 0.41f),//绿色
        floatArrayOf(198f, 1.0f, 0.45f),//淡蓝色
        floatArrayOf(75f, 0.8f, 0.51f),
        floatArrayOf(21f, 0.41f, 0.53f),
        floatArrayOf(47f, 1.0f, 0.53f),
        floatArrayOf(50f, 0.66f, 0.81f),
        floatArrayOf(75f, 0.8f, 0.51f),
        floatArrayOf(21f, 0.41f, 0.53f),
    )
    /**
     * Carries commands from the setting rows to the device. bindDevice observes it forever and
     * hands each value to onCmdReceived.
     */
    val cmdLiveData = MutableLiveData<CmdEntity>()
    /**
     * Toggled only by enableRefresh and disableRefresh in this class.
     */
    var refreshEnabled = false
    /**
     * Holds the last gyroscope enabled state that was posted. The gyroscope callback compares each
     * reply against it to choose between this channel and toggleLiveData.
     */
    val gyrosLiveData = UnPeekLiveData<Boolean>()
    val gyrosEnabled: LiveData<Boolean>
        get() = gyrosLiveData

    /**
     * When this field is null, the gamePadConfig getter asks GamePadFactory for a config for the
     * current deviceName, so the result depends on bindDevice having set the name first.
     */
    private var gamePadConfigInstance : BaseGamePadConfig ?= null
    val gamePadConfig : BaseGamePadConfig
        get() = gamePadConfigInstance ?: GamePadFactory().createConfig(deviceName)
    /**
     * Holds the latest color action. refreshColorAction reposts it so observers run again with the
     * same value.
     */
    val colorActionLiveData = UnPeekLiveData<ColorActionEntity>()
    val colorAction: LiveData<ColorActionEntity>
        get() = colorActionLiveData

    /**
     * 用已保存的颜色覆盖预设颜色
     */
    fun shiftColorPresets(): MutableList<FloatArray> {
        // Saved colors overwrite presets starting at index 1. For example, four saved arrays
        // replace indices 1 to 4 and leave index 0 and indices 5 onward as they were. The method
        // returns the same list object, not a copy, so changes made by the caller are what
        // saveColorPresets later writes.
        val easyList = readSavedColors()
        if (easyList.isNotEmpty()) {
            (easyList.indices).forEach { i ->
                colorPresets[i + 1] = easyList[i]
            }
        }
        return colorPresets
    }
    /**
     * 禁用数据刷新
     */
    fun disableRefresh() {
        // Sets refreshEnabled to false. The flag is not read anywhere else in this class.
        refreshEnabled = false
    }
    /**
     * 启用数据刷新
     */
    fun enableRefresh() {
        refreshEnabled = true
    }
    /**
     * 初始化设备设置
     */
    fun bindDevice(deviceSettingEntity: DeviceSettingEntity, deviceName: String) {
        // The name is stored before anything else so that gamePadConfig reads the current device
        // name from here on.
        this.deviceName = deviceName
        mDeviceEntity = deviceSettingEntity
        val gcm = GcmProtocol.instance
        // Each category registers only the GcmProtocol callbacks whose replies it shows. An id
        // that matches no branch registers nothing but still gets the command observer below.
        when (mDeviceEntity.id) {
            TYPE_JOYSTICK -> {
                // The joystick page also listens for d-pad replies, because the d-pad oblique lock
                // is stored in joystickData and drawn as one of its switches.
                gcm.addJoystickCallback(mJoystickCfgCallback)
                gcm.addDPadCallback(mDPadCfgCallback)
            }
            TYPE_TRIGGER -> gcm.addTriggerCallback(mTriggerCfgCallback)

            TYPE_VIBRATION -> gcm.addVibrationCallback(mVibrationCfgCallback)

            TYPE_MOTION -> gcm.addGyrosCallback(mGyrosCfgCallback)

            // The radiator page also listens for other-config replies, so its rows can show the
            // sleep time and dock and charging switches alongside the radiator power.
            TYPE_RADIATOR -> {
                gcm.addRadiatorCallback(mRadiatorCfgCallback)
                gcm.addOtherCfgCallback(mSimpleOtherCfgCallback)
            }

            TYPE_FUNCTIONS -> gcm.addOtherCfgCallback(mSimpleOtherCfgCallback)

            TYPE_BUTTON_MAPPING -> {
                // Clears mappings left over from an earlier bind, so the list holds only replies
                // to the queries sent below.
                keyMappingList.clear()
                // The callback is registered before loadMacroButton sends any query, so no reply
                // arrives before pendingMacroCount and the listener are in place.
                gcm.addKeyCfgCallback(mKeyCfgCallBack)
                loadMacroButton()
                GcmProtocol.instance.sendKeyCfgQuery()
            }

            TYPE_LIGHT -> {
                gcm.addLightingV3StripCallback(mLightingCfgV3StripCallback)
                gcm.addLightingV3BtnCallback(mLightingCfgV3BtnCallback)
            }

            // This category registers no device callback here.
            TYPE_BUTTON_ABXY_MAPPING -> {
            }
        }
        // observeForever has no lifecycle owner. Every CmdEntity set on cmdLiveData is forwarded
        // to onCmdReceived for as long as the observer is attached.
        cmdLiveData.observeForever {
            onCmdReceived(it)
        }
    }
    /**
     * Of the d-pad replies, only the oblique-lock get and set change state. A null reply is stored
     * as false and redraws the switch rows, and the mode, reverse, sensitivity and offset
     * notifications leave the entity untouched.
     */
    private val mDPadCfgCallback = object : DPadCfgCallback {
        override fun onSetDPadObliqueLock(dPadEnabled: Boolean?) {
            LogA.instance.debug("十字键斜向锁设置结果:$dPadEnabled")
            mDeviceEntity.joystickData.dpad_oblique_lock = dPadEnabled ?: false
            itemLiveData.postValue( TYPE_GENERAL_SWITCH )
        }

        override fun onGetDPadObliqueLock(dPadEnabled: Boolean?) {
            LogA.instance.debug("十字键斜向锁获取结果:$dPadEnabled")
            mDeviceEntity.joystickData.dpad_oblique_lock = dPadEnabled ?: false
            itemLiveData.postValue( TYPE_GENERAL_SWITCH )
        }

        override fun setDPadMode(mode: Int?) {
        }

        override fun setDPadReversed(ljsInversed: Boolean?) {

        }

        override fun setDPadSensitivity(sensitivity: Int?) {

        }

        override fun setDPadOffset(offset: Int?) {

        }
    }
    /**
     * Handles vibration replies. A saved config redraws the grip strength rows, and a loaded
     * config signals through toggleLiveData instead of a row type.
     */
    private val mVibrationCfgCallback = object : VibrationCfgCallback {
        override fun setVibrationCfgChanged(cfg: VibrationCfg?) {

        }
        override fun setVibrationCfgSaved(cfg: VibrationCfg?) {
            LogA.instance.debug("振动参数获取结果:$cfg")
            cfg?.let {
                // The whole VibrationCfg object is replaced, not merged field by field, so the
                // rows read every value from this reply.
                mDeviceEntity.vibrationCfg = cfg
                itemLiveData.postValue( TYPE_GRIP_STRENGTH_SETTING )
            }

        }

        override fun setVibrationCfgLoaded(cfg: VibrationCfg?) {
           LogA.instance.debug("振动参数设置结果:$cfg")
            cfg?.let {
                mDeviceEntity.vibrationCfg = cfg
                // Posts true on toggleLiveData rather than a row type, so whoever observes
                // toggleUpdates decides what to redraw.
                toggleLiveData.postValue(true)
            }
        }


    }
    /**
     * Changed and loaded radiator replies are handled the same way. A non-null config replaces
     * radiatorCfg and redraws the TYPE_SHOW_SELECT_TEXT rows, and a null reply only logs.
     */
    private val mRadiatorCfgCallback = object : RadiatorCfgCallback {
        override fun setRadiatorCfgChanged(cfg: RadiatorCfg?) {
            LogA.instance.debug("散热器参数获取结果:${cfg?.power}")
            cfg?.let {
                mDeviceEntity.radiatorCfg = cfg
                itemLiveData.postValue(TYPE_SHOW_SELECT_TEXT)
            }
        }

        override fun setRadiatorCfgLoaded(cfg: RadiatorCfg?) {
            LogA.instance.debug("散热器参数设置结果:${cfg?.power}")
            cfg?.let {
                mDeviceEntity.radiatorCfg = cfg
                itemLiveData.postValue(TYPE_SHOW_SELECT_TEXT)
            }
        }
    }
    /**
     * Gyroscope loaded and changed replies share this logic. The whole mapping config is stored,
     * then its enabled flag decides which channel is posted.
     */
    private val mGyrosCfgCallback = object : GyrosCfgCallback {
        override fun setGyrosMappingCfgLoaded(cfg: GyrosMappingCfg?) {
            LogA.instance.debug("陀螺仪参数获取结果:$cfg")
            cfg?.let {
                mDeviceEntity.gyrosMappingCfg = cfg

                // Only an enabled value of exactly 1 counts as on. Any other number counts as off.
                val current = cfg.enabled == 1
                //不相同
                if (gyrosLiveData.value != current) {
                    gyrosLiveData.postValue(current)
                } else {
                    toggleLiveData.postValue( true )
                }
            }
        }

        override fun setGyrosMappingCfgChanged(cfg: GyrosMappingCfg?) {
            LogA.instance.debug("陀螺仪参数设置结果:$cfg")
            cfg?.let {
                mDeviceEntity.gyrosMappingCfg = cfg

                val current = cfg.enabled == 1
                //不相同
                if (gyrosLiveData.value != current) {
                    gyrosLiveData.postValue(current)
                } else {
                    toggleLiveData.postValue( true )
                }
            }
        }
    }
    /**
     * Handles the other-config replies shared by the radiator and functions pages. Sleep time
     * falls back to 5 and is drawn by TYPE_SHOW_SELECT_TEXT rows, while the dock and charging
     * flags fall back to false and are drawn by switch rows.
     */
    private val mSimpleOtherCfgCallback = object :SimpleOtherCfgCallback() {
        override fun onAutoSleepTimeQueried(status: Int?) {
            super.onAutoSleepTimeQueried(status)
            LogA.instance.debug("休眠时间获取结果:$status")
            mDeviceEntity.otherSetting.auto_sleep_time = status ?: 5
            itemLiveData.postValue( TYPE_SHOW_SELECT_TEXT )
        }

        // Plain integer results are not stored on this page.
        override fun onOtherCfgIntResult(value: Int?){}

        override fun onAutoOnOffOnDockSet(auto: Boolean?) {
            super.onAutoOnOffOnDockSet(auto)
            LogA.instance.debug("自动启停设置结果:$auto")
            mDeviceEntity.otherSetting.auto_on_off_on_dock = auto ?: false
            itemLiveData.postValue( TYPE_GENERAL_SWITCH )
        }

        override fun onPlayWhileChargingQueried(play: Boolean?) {
            super.onPlayWhileChargingQueried(play)
            LogA.instance.debug("边充边玩获取结果:$play")
            mDeviceEntity.otherSetting.play_while_charging_switch = play ?: false
            itemLiveData.postValue( TYPE_GENERAL_SWITCH )
        }

        override fun onAutoSleepTimeSet(status: Int?) {
            super.onAutoSleepTimeSet(status)
            LogA.instance.debug("休眠时间设置结果:$status")
            mDeviceEntity.otherSetting.auto_sleep_time = status ?: 5
            itemLiveData.postValue( TYPE_SHOW_SELECT_TEXT )
        }

        override fun onPlayWhileChargingSet(play: Boolean?) {
            super.onPlayWhileChargingSet(play)
            LogA.instance.debug("边充边玩设置结果:$play")
            mDeviceEntity.otherSetting.play_while_charging_switch = play ?: false
            itemLiveData.postValue( TYPE_GENERAL_SWITCH )
        }

        override fun onAutoOnOffOnDockQueried(auto: Boolean?) {
            super.onAutoOnOffOnDockQueried(auto)
            LogA.instance.debug("自动启停获取结果:$auto")
            mDeviceEntity.otherSetting.auto_on_off_on_dock = auto ?: false
            itemLiveData.postValue( TYPE_GENERAL_SWITCH )
        }
    }

    /**
     * Counts key mapping replies still expected for the current batch. It stays at -1 until
     * loadMacroButton finds at least one key, and onGetKeyMapping posts the mapping rows when the
     * count reaches exactly 0.
     */
    private var pendingMacroCount: Int = -1
    private val eventLiveData = UnPeekLiveData<Any?>()
    private val mKeyCfgCallBack = object : KeyCfgCallbackV2 {
        override fun onSetKeyMapping(mapping: KeyMapping?) {

        }

        // Each non-null reply is appended and lowers the count. With three keys queried, the count
        // goes 3, 2, 1, 0 and the rows are posted on the third reply. A null reply lowers nothing,
        // and replies after zero push the count below zero, so they post no further update.
        override fun onGetKeyMapping(mapping: KeyMapping?) {
            mapping?.let {
                // Entries are appended in reply order with no check for an existing
                // originalKeyCode.
                keyMappingList.add(it)
                pendingMacroCount--
            }
            if (pendingMacroCount == 0) {
                LogA.instance.debug("----------------------------------数据 完整，发送给页面刷新")
                itemLiveData.postValue(TYPE_BUTTON_MAPPING_SETTING)//加载完数据
            }
        }

        override fun onKeyLayoutChanged(layoutType: Int?) {
            // A layout change is forwarded on macroLiveData only when a layout type is present.
            layoutType?.let { macroLiveData.postValue(it) }
        }

        override fun onKeyLayoutNotify(value: Int?) {
        }

        // Every stored entry with the same originalKeyCode has its mapped keys cleared and takes
        // the reply's mappingType, or 0 when the reply or its type is null. The rows are redrawn
        // even when nothing matched.
        override fun onResetKeyMapping(mapping: KeyMapping?) {
            for (m in keyMappingList) {
                if (m?.originalKeyCode == mapping?.originalKeyCode) {
                    m?.mappingKeyCodeList?.clear()
                    m?.mappingType = mapping?.mappingType ?: 0
                }
            }
            itemLiveData.postValue(TYPE_BUTTON_MAPPING_SETTING)
        }

        override fun onKeyMappingChanged(mapping: KeyMapping?) {
        }

    }
    /**
     * Queries the device for every key known to GcmProtocol. The pending count is set before the
     * coroutine starts, so it is already in place when the first reply arrives.
     */
    fun loadMacroButton() {
        val originKeyList = GcmProtocol.instance.keyMappingList

        if (originKeyList.isNotEmpty()) {
            pendingMacroCount = originKeyList.size
            // viewModelScope cancels the loop when the view model is cleared. Queries go out 100
            // ms apart, so five keys take about 400 ms to send.
            viewModelScope.launch {
                // Iterates over a snapshot, so changes to the protocol's list during the delays do
                // not affect which keys are queried.
                for (m in originKeyList.toList()) {
                    GcmProtocol.instance.sendKeyFunctionQuery(m.originalKeyCode)
                    delay(100L)
                }
            }
        }
    }

    /**
     * Filled by onGetKeyMapping and emptied by bindDevice and onCleared. Reset replies edit its
     * entries in place.
     */
    val keyMappingList = mutableListOf<KeyMapping>()
    val functionLiveData = UnPeekLiveData<Any?>()
    val functionData: LiveData<Any?>
        get() = functionLiveData
    /**
     * Carries key layout types reported by onKeyLayoutChanged.
     */
    val macroLiveData = UnPeekLiveData<Int>()
    val macroData: LiveData<Int>
        get() = macroLiveData
    private val mLightingCfgV3BtnCallback = object : LightingCfgV3BtnCallback {
        // Only a button config whose hidKeyCode equals 450 is stored, as homeKeyLighting, and
        // redraws the TYPE_LIGHT_HOME_SETTING rows. Replies for other keys only log.
        override fun onGetLightingCfgV3Btn(cfg: LightingCfgV3.LightingCfgV3Btn?) {
            LogA.instance.debug("查询按键灯光结果:$cfg id:${mDeviceEntity.id}")
            cfg?.let {
                if (cfg.hidKeyCode  == 450) {
                    mDeviceEntity.homeKeyLighting = cfg
                    itemLiveData.postValue(TYPE_LIGHT_HOME_SETTING)
                }
            }
        }

        override fun onSetLightingCfgV3Btn(cfg: LightingCfgV3.LightingCfgV3Btn?) {

        }

        // Reset replies follow the same rule as query replies, so a reset of a key other than 450
        // leaves homeKeyLighting as it is.
        override fun onResetLightingCfgV3Btn(cfg: LightingCfgV3.LightingCfgV3Btn?) {
            cfg?.let {
                LogA.instance.debug("重置按键灯光结果:$cfg")
                if (cfg.hidKeyCode  == 450) {
                    mDeviceEntity.homeKeyLighting = cfg
                    itemLiveData.postValue(TYPE_LIGHT_HOME_SETTING)
                }
            }

        }

    }
    private val mLightingCfgV3StripCallback = object : LightingCfgV3StripCallback {
        override fun onSetLightingCfgV3Strip(type: Int,success: Boolean) {

        }

        // Strip replies are sorted by stripId: 1 goes to the left ring, 2 goes to the right ring,
        // and any other id is ignored.
        override fun onGetLightingCfgV3Strip(cfg: LightingCfgV3.LightingCfgV3Strip?) {
            cfg?.let {
                when (cfg.stripId) {
                    1 -> {
                        mDeviceEntity.leftLightRingConfig = it
                        // The selected effect comes from the left ring. Only the stripId 2 branch
                        // posts row updates, so the page redraws after the right ring reply.
                        selectedPosition = it.effect
                        GcmProtocol.instance.sendLightingEffect(2)
                    }

                    2 -> {
                        mDeviceEntity.rightLightRingConfig = it
                        // The right ring is switched to the left ring's effect using the left
                        // config the entity holds at that moment, so both rings show one effect.
                        mDeviceEntity.rightLightRingConfig.switchEffectKeepingBrightnessValues(mDeviceEntity.leftLightRingConfig.effect)
                        // The picture selection rows and the light setting rows are both redrawn,
                        // since the effect and the ring colors can both have changed.
                        itemLiveData.postValue(TYPE_SHOW_SELECT_PIC)
                        itemLiveData.postValue(TYPE_LIGHT_SETTING)
                    }
                }
            }
        }

        override fun onResetLightingCfgV3Strip(cfg: LightingCfgV3.LightingCfgV3Strip?) {
            cfg?.let {
                // One reset reply seeds both rings: deepCopy is called with 1 for the left ring
                // and 2 for the right ring. The selected effect follows the reset value.
                mDeviceEntity.leftLightRingConfig = it.deepCopy(1)//同步
                mDeviceEntity.rightLightRingConfig =  it.deepCopy(2)
                selectedPosition = it.effect
                itemLiveData.postValue(TYPE_SHOW_SELECT_PIC)
                itemLiveData.postValue(TYPE_LIGHT_SETTING)
            }
        }
    }
    /**
     * Starts at effect 1 and is overwritten by the left ring's effect on each strip query or
     * reset.
     */
    var selectedPosition = 1 // 默认效果从1号开始
    var editing = false
    /**
     * 按条目类型绑定对应的视图
     */
    fun bindItemHolder(
        viewHolder :BindingAdapter.BindingViewHolder,
        entity: DeviceSettingItemEntity
    ) {
        // Sends each row to its holder by entity.type, passing this view model. A type with no
        // branch binds nothing, while getLayoutForType gives it the unsupported layout, so both
        // methods must list the same types.
        var type = entity.type
        when {
            type == TYPE_JOYSTICK_DIE_SPACE -> {
                JoystickDieSpaceHolder.onBind(viewHolder,entity,this)
            }

            type == TYPE_GENERAL_SWITCH -> {
                SwitchHolder.bindItem(viewHolder,entity,this)
            }

            type == TYPE_GRIP_STRENGTH_SETTING -> {
                GripStrengthSettingHolder.onBind(viewHolder,entity,this)
            }

            type == TYPE_TRIGGER_DEAD_ZONE_SETTING ->{
                TriggerDieZoneHolder.bindItem(viewHolder,entity,this)
            }

            type == TYPE_ACTIVATE ->{
                ActivateBtnSelectHolder.bindItem(viewHolder,entity,this)
            }

            type == TYPE_CHANGE_TEXT ->{
                TextSelectHolder.bindItem(viewHolder,entity,this)
            }

            type == TYPE_SHOW_SELECT_PIC ->{
                PicOrTextShowSelectHolder.onBind(viewHolder,entity,this)
            }

            type == TYPE_SHOW_SELECT_TEXT ->{
                // Picture and text selection rows share one holder, and the false argument puts it
                // in text mode.
                PicOrTextShowSelectHolder.onBind(viewHolder,entity,this,false)
            }

            type == TYPE_SOMATOSENSORY_SENSITIVITY ->{
                SomatosensorySensitivityHolder.bindItem(viewHolder,entity,this)
            }

            type == TYPE_MOTION_CONTROL ->{
                MotionControlHolder.bindItem(viewHolder,entity,this)
            }

            type == TYPE_LIGHT_SETTING ->{
                LightColorSettingNewHolder.bindItem(viewHolder,entity,this)
            }

            type == TYPE_LIGHT_HOME_SETTING ->{
                LightColorHomeSettingHolder.onBind(viewHolder,entity,this)
            }

            type == TYPE_LIGHT_BRIGHTNESS_AND_VELOCITY_SETTING -> {
                // The brightness holder is the only one that does not receive this view model.
                LighBrightnessAndVelocityHolder.bindBrightnessItem(viewHolder,entity)
            }

            type == TYPE_JUMP_ITEM -> {
                JumpHolder.bindJumpItem(viewHolder,entity,this)
            }

            type == TYPE_DOUBLE_SINGLE_DRAG_PROGRESS -> {
                DoubleSingleDragProgressHolder.bindItem(viewHolder,entity,this)
            }

            type == TYPE_BUTTON_MAPPING_SETTING -> {
                ButtonMappingSettingHolder.onBind(viewHolder,entity,this)
            }

            type == TYPE_BUTTON_MAPPING_PRO_SETTING -> {
                ButtonMappingProSettingHolder.bindItem(viewHolder,entity,this)
            }
        }
    }

    /**
     * Returns the layout resource for a row type. It has to agree with bindItemHolder, because the
     * adapter inflates this layout and then binds through that method.
     */
    fun getLayoutForType(type: Int): Int {
        return when {
            type == TYPE_JOYSTICK_DIE_SPACE ->{
                JoystickDieSpaceHolder.getLayoutId()
            }

            type == TYPE_GENERAL_SWITCH ->{
                SwitchHolder.getLayoutId()
            }

            type == TYPE_GRIP_STRENGTH_SETTING ->{
                GripStrengthSettingHolder.getLayoutId()
            }

            type == TYPE_TRIGGER_DEAD_ZONE_SETTING ->{
                TriggerDieZoneHolder.getLayoutId()
            }

            type == TYPE_ACTIVATE ->{
                ActivateBtnSelectHolder.getLayoutId()
            }

            type == TYPE_CHANGE_TEXT ->{
                TextSelectHolder.getLayoutId()
            }

            type == TYPE_SHOW_SELECT_PIC ->{
                PicOrTextShowSelectHolder.getLayoutId()
            }

            type == TYPE_SHOW_SELECT_TEXT ->{
                PicOrTextShowSelectHolder.getLayoutId()
            }

            type == TYPE_SOMATOSENSORY_SENSITIVITY ->{
                SomatosensorySensitivityHolder.getLayoutId()
            }

            type == TYPE_MOTION_CONTROL ->{
                MotionControlHolder.getLayoutRes()
            }

            type == TYPE_LIGHT_SETTING ->{
                LightColorSettingNewHolder.getLayoutId()
            }

            type == TYPE_LIGHT_HOME_SETTING ->{
                LightColorHomeSettingHolder.getColorSettingLayoutId()
            }

            type == TYPE_LIGHT_BRIGHTNESS_AND_VELOCITY_SETTING -> {
                LighBrightnessAndVelocityHolder.getBrightnessLayoutId()
            }

            type ==TYPE_JUMP_ITEM ->{
                JumpHolder.getJumpLayoutId()
            }

            type == TYPE_DOUBLE_SINGLE_DRAG_PROGRESS -> {
                // Picture and text selection rows also share this layout source, matching their
                // shared holder in bindItemHolder.
                DoubleSingleDragProgressHolder.getLayoutId()
            }

            type == TYPE_BUTTON_MAPPING_SETTING -> {
                ButtonMappingSettingHolder.itemLayoutRes
            }

            type == TYPE_BUTTON_MAPPING_PRO_SETTING -> {
                ButtonMappingProSettingHolder.getLayoutId()
            }

            else -> R.layout.item_un_support
        }
    }
    /**
     * Every command is handed straight to DeviceSettingCmdKey.handleCmd. No state of this view
     * model is read along the way.
     */
    private fun onCmdReceived(entity: CmdEntity)  {
        LogA.instance.debug("收到命令${entity.key}")
       DeviceSettingCmdKey.handleCmd(entity)
    }

    fun saveColorPresets() {
            // subList(1, 5) excludes its end, so it covers indices 1 to 4 (four colors). These are
            // the same slots shiftColorPresets refills when it reads them back.
            val easyList = colorPresets.subList(1, 5)
            val colorListJson = GsonUtils.toJson(easyList)
            // Uses the same preference key as readSavedColors, so a save followed by a read
            // returns these four arrays.
            SPUtils.getInstance().put("sp_btn_lighting_color_list", colorListJson)
    }

    /**
     * 读取已保存的按键灯光颜色
     */
    fun readSavedColors(): List<FloatArray> {
        // An empty stored string yields the empty list, which leaves the presets unchanged in
        // shiftColorPresets. Otherwise the JSON is parsed into a list of float arrays.
        val colorList: List<FloatArray> = mutableListOf()
        val colorListJson = SPUtils.getInstance().getString("sp_btn_lighting_color_list")!!
        if (colorListJson.isNotEmpty()) {
            return GsonUtils.fromJson(
                colorListJson,
                GsonUtils.getListType(FloatArray::class.java)
            )
        }
        return colorList
    }
    fun sendLeftLightRingConfig() {
        // setValue delivers synchronously and only on the main thread, so the command reaches
        // onCmdReceived before this method returns.
        cmdLiveData.setValue(CmdEntity(DeviceSettingCmdKey.leftLightRingKey(), mDeviceEntity.leftLightRingConfig))
    }
    fun updateColorAction( action: ColorActionEntity) {
        // postValue can be called from any thread. The value reaches observers later on the main
        // thread.
        colorActionLiveData.postValue(action)
    }
    fun updateColorActionAndShow(action: ColorActionEntity){
        // Also posts TYPE_LIGHT_SETTING so the light setting rows are redrawn with the new action.
        colorActionLiveData.postValue(action)
        itemLiveData.postValue(TYPE_LIGHT_SETTING)
    }
     fun refreshColorAction(){
         // Reposts the current action so observers run again with the same value. Nothing is
         // posted while no action has been set.
         val action = colorActionLiveData.value
         action?.let {
             colorActionLiveData.postValue(action)
         }
    }
    /**
     * Mirrors bindDevice: every category removes the callbacks it registered there. This reads
     * mDeviceEntity, so the entity must have been bound first.
     */
    override fun onCleared() {
        super.onCleared()
        val gcm = GcmProtocol.instance
         when (mDeviceEntity.id) {
            TYPE_JOYSTICK -> {
                gcm.removeJoystickCallback(mJoystickCfgCallback)
                gcm.removeDPadCallback(mDPadCfgCallback)
            }

            TYPE_TRIGGER -> {
                gcm.removeTriggerCallback(mTriggerCfgCallback)
                // The trigger page also calls release on TriggerDieZoneHolder when it is cleared.
                TriggerDieZoneHolder.release()
            }

            TYPE_VIBRATION -> {
                gcm.removeVibrationCallback(mVibrationCfgCallback)
            }

            TYPE_MOTION -> {
                gcm.removeGyrosCallback(mGyrosCfgCallback)
            }

            TYPE_RADIATOR -> {
                gcm.removeRadiatorCallback(mRadiatorCfgCallback)
                gcm.removeOtherCfgCallback(mSimpleOtherCfgCallback)
            }

            TYPE_FUNCTIONS ->{
                gcm.removeOtherCfgCallback(mSimpleOtherCfgCallback)
            }

            TYPE_BUTTON_MAPPING -> {
                // Drops the collected mappings and clears eventLiveData before the key callback is
                // removed.
                keyMappingList.clear()
                eventLiveData.clear()
                gcm.removeKeyCfgCallback(mKeyCfgCallBack)
            }

            TYPE_LIGHT -> {
                gcm.removeLightingV3StripCallback(mLightingCfgV3StripCallback)
                gcm.removeLightingV3BtnCallback(mLightingCfgV3BtnCallback)
            }

            TYPE_BUTTON_ABXY_MAPPING -> {
            }
        }
    }
}
