package com.xj.devicesetting.devicefunctions

import com.xj.common.utils.LogA
import com.xj.devicesetting.bean.CmdEntity
import com.xj.devicesetting.bean.ImmediateVibrationEntity
import com.xj.devicesetting.bean.TriggerSettingEntity
import com.xj.devicesetting.bean.deepCopy
import com.zenverex.sdk.device.config.base.GyrosMappingCfg
import com.zenverex.sdk.device.config.base.LightingCfgV3
import com.zenverex.sdk.device.config.base.RadiatorCfg
import com.zenverex.sdk.device.config.base.VibrationCfg
import com.zenverex.sdk.gcm.GcmProtocol

/**
 * 设置页命令：页面把 CmdEntity(key, value) 放进 cmdLiveData，这里按 key 发给手柄。
 * value 为 null 的是查询，带值的是设置；回复经 GcmProtocol 的回调回到页面。
 */
object DeviceSettingCmdKey {
    //死区选择（GcmDeadZoneUtil）
    private const val DZ_LJS_INNER = 1
    private const val DZ_RJS_INNER = 2
    private const val DZ_LJS_OUTER = 3
    private const val DZ_RJS_OUTER = 4
    private const val DZ_LT_FRONT = 5
    private const val DZ_RT_FRONT = 6
    private const val DZ_LT_BACK = 7
    private const val DZ_RT_BACK = 8
    private const val DZ_LJS_REVERSE = 9
    private const val DZ_RJS_REVERSE = 10

    //功能开关（命令 0x23 的子命令）
    private const val FUNC_DPAD_OBLIQUE_LOCK = 1
    private const val FUNC_LJS_SWAP_DPAD = 4
    private const val FUNC_PLAY_WHILE_CHARGING = 18
    private const val FUNC_AUTO_ON_OFF_ON_DOCK = 19

    //查询
    const val KeyLeftDeadZone = "KeyLeftDeadZone"
    const val KeyLeftInnerDeadZone = "KeyLeftInnerDeadZone"
    const val KeyRightDeadZone = "KeyRightDeadZone"
    const val KeyRightInnerDeadZone = "KeyRightInnerDeadZone"
    const val KeyLNegLJsDeadZone = "KeyLNegLJsDeadZone"
    const val KeyRNegRJsDeadZone = "KeyRNegRJsDeadZone"
    const val KeyDPadExchange = "KeyDPadExchange"
    const val KeyDiagonal = "KeyDiagonal"
    const val KeyLTriggerStart = "KeyLTriggerStart"
    const val KeyRTriggerStart = "KeyRTriggerStart"
    const val KeyLTriggerEnd = "KeyLTriggerEnd"
    const val KeyRTriggerEnd = "KeyRTriggerEnd"
    const val KeyTriggerMicroswitch = "KeyTriggerMicroswitch"
    const val KeyInterval = "KeyInterval"
    const val KeyIsAutoOn = "KeyIsAutoOn"
    const val KeyGripVibration = "KeyGripVibration"
    const val KeyOpenHotkeyGyroFormula = "KeyOpenHotkeyGyroFormula"
    const val KeyRAutoMute = "KeyRAutoMute"
    const val KeyExternalCoolingFan = "KeyExternalCoolingFan"
    const val KeyRGBLedSetWithSaveCache = "KeyRGBLedSetWithSaveCache"
    const val KeyLedSetWithSaveCache = "KeyLedSetWithSaveCache"

    //设置
    const val KeyImmediateVibration = "KeyImmediateVibration"
    const val KeyOpenHotkey = "KeyOpenHotkey"
    const val F_SWAP_JOYSTICK_AND_DPAD = "F_SWAP_JOYSTICK_AND_DPAD"
    const val E_DPAD_OBLIQUE_LOCK = "E_DPAD_OBLIQUE_LOCK"
    const val R_TRIGGER_XIS = "R_TRIGGER_XIS"
    const val G_SENSOR = "G_SENSOR"
    const val L_PLAY_WHILE_CHARGING_SWITCH = "L_PLAY_WHILE_CHARGING_SWITCH"
    const val W_AUTO_ON_OFF_ON_DOCK = "W_AUTO_ON_OFF_ON_DOCK"
    const val homeKeyLightingCmd = "homeKeyLightingCmd"
    const val appLightColorCmd = "appLightColorCmd"

    fun leftDeadZoneInner() = "leftDeadZoneInner"
    fun leftDeadZoneOuter() = "leftDeadZoneOuter"
    fun rightDeadZoneInner() = "rightDeadZoneInner"
    fun rightDeadZoneOuter() = "rightDeadZoneOuter"
    fun vibration() = "vibration"
    fun radiatorKey() = "radiatorKey"
    fun gyrosMappingKey() = "gyrosMappingKey"
    fun gyroscopeAxisKey() = "gyroscopeAxisKey"
    fun leftLightRingKey() = "leftLightRingKey"
    fun rightLightRingKey() = "rightLightRingKey"
    fun syncLightRingsKey() = "syncLightRingsKey"

    /**
     * 设置页的命令入口
     */
    fun handleCmd(entity: CmdEntity) {
        val value = entity.value
        val gcm = GcmProtocol.instance
        when (entity.key) {
            KeyLeftDeadZone -> gcm.sendDeadZoneQuery(DZ_LJS_OUTER)
            KeyLeftInnerDeadZone -> gcm.sendDeadZoneQuery(DZ_LJS_INNER)
            KeyRightDeadZone -> gcm.sendDeadZoneQuery(DZ_RJS_OUTER)
            KeyRightInnerDeadZone -> gcm.sendDeadZoneQuery(DZ_RJS_INNER)
            KeyLNegLJsDeadZone -> gcm.sendDeadZoneQuery(DZ_LJS_REVERSE)
            KeyRNegRJsDeadZone -> gcm.sendDeadZoneQuery(DZ_RJS_REVERSE)
            KeyLTriggerStart -> gcm.sendDeadZoneQuery(DZ_LT_FRONT)
            KeyRTriggerStart -> gcm.sendDeadZoneQuery(DZ_RT_FRONT)
            KeyLTriggerEnd -> gcm.sendDeadZoneQuery(DZ_LT_BACK)
            KeyRTriggerEnd -> gcm.sendDeadZoneQuery(DZ_RT_BACK)
            KeyDPadExchange -> gcm.sendFuncEnableQuery(FUNC_LJS_SWAP_DPAD)
            KeyDiagonal -> gcm.sendFuncEnableQuery(FUNC_DPAD_OBLIQUE_LOCK)
            KeyTriggerMicroswitch -> gcm.sendQuickModeQuery()
            KeyInterval -> gcm.sendOtherQuery()
            KeyIsAutoOn -> gcm.sendFuncEnableQuery(FUNC_AUTO_ON_OFF_ON_DOCK)
            KeyGripVibration -> gcm.sendVibrationCfgQuery()
            KeyOpenHotkeyGyroFormula -> gcm.sendGyrosQuery()
            KeyRAutoMute, KeyExternalCoolingFan -> gcm.sendRadiatorQuery()
            KeyRGBLedSetWithSaveCache -> gcm.sendLightingQuery(entity.getIntValue())
            KeyLedSetWithSaveCache -> gcm.sendLightingQuery(0)

            leftDeadZoneInner() -> gcm.sendDeadZoneValues(DZ_LJS_INNER, entity.getIntValue())
            leftDeadZoneOuter() -> gcm.sendDeadZoneValues(DZ_LJS_OUTER, entity.getIntValue())
            rightDeadZoneInner() -> gcm.sendDeadZoneValues(DZ_RJS_INNER, entity.getIntValue())
            rightDeadZoneOuter() -> gcm.sendDeadZoneValues(DZ_RJS_OUTER, entity.getIntValue())
            F_SWAP_JOYSTICK_AND_DPAD -> gcm.sendFuncEnableSetting(FUNC_LJS_SWAP_DPAD, entity.getBoolValue())
            E_DPAD_OBLIQUE_LOCK -> gcm.sendFuncEnableSetting(FUNC_DPAD_OBLIQUE_LOCK, entity.getBoolValue())
            L_PLAY_WHILE_CHARGING_SWITCH -> gcm.sendFuncEnableSetting(FUNC_PLAY_WHILE_CHARGING, entity.getBoolValue())
            W_AUTO_ON_OFF_ON_DOCK -> gcm.sendFuncEnableSetting(FUNC_AUTO_ON_OFF_ON_DOCK, entity.getBoolValue())
            R_TRIGGER_XIS -> (value as? TriggerSettingEntity)?.let {
                gcm.sendTriggerSwap(it.left_quick_mode, it.right_quick_mode)
            }
            vibration() -> (value as? VibrationCfg)?.let { gcm.sendVibrationCfg(it) }
            radiatorKey() -> (value as? RadiatorCfg)?.let { gcm.sendRadiatorCfg(it) }
            G_SENSOR, KeyOpenHotkey, gyrosMappingKey(), gyroscopeAxisKey() ->
                (value as? GyrosMappingCfg)?.let { gcm.sendGyrosMappingCfg(it) }
            leftLightRingKey(), rightLightRingKey() ->
                (value as? LightingCfgV3.LightingCfgV3Strip)?.let { gcm.sendLightingV3Strip(it) }
            syncLightRingsKey() -> (value as? LightingCfgV3.LightingCfgV3Strip)?.let {
                //同步：同一份配置写到左右两个灯环
                gcm.sendLightingV3Strip(it.deepCopy(LEFT_RING))
                gcm.sendLightingV3Strip(it.deepCopy(RIGHT_RING))
            }
            homeKeyLightingCmd -> (value as? LightingCfgV3.LightingCfgV3Btn)?.let {
                gcm.sendLightingColor(it.hidKeyCode, it.color, it.effect, it.rate)
            }
            appLightColorCmd -> (value as? FloatArray)?.let {
                gcm.sendLightingColor(HOME_KEY_CODE, it, null, null)
            }
            KeyImmediateVibration -> (value as? ImmediateVibrationEntity)?.run {
                gcm.sendVibration(value1, value2, value3, value4, value5, value6, value7, value8)
            }
            else -> LogA.instance.debug("未处理的设置命令 ${entity.key}")
        }
    }

    fun sendCmd(entity: CmdEntity) = handleCmd(entity)

    private const val LEFT_RING = 1
    private const val RIGHT_RING = 2
    private const val HOME_KEY_CODE = 450

    //恢复默认：把当前配置重新写回手柄
    fun resetJoystick() {
        val gcm = GcmProtocol.instance
        listOf(DZ_LJS_INNER, DZ_LJS_OUTER, DZ_RJS_INNER, DZ_RJS_OUTER, DZ_LJS_REVERSE, DZ_RJS_REVERSE)
            .forEach { gcm.sendDeadZoneSetting(it) }
        gcm.sendFuncEnableReset(FUNC_LJS_SWAP_DPAD)
        gcm.sendFuncEnableReset(FUNC_DPAD_OBLIQUE_LOCK)
    }

    fun resetTrigger() {
        val gcm = GcmProtocol.instance
        listOf(DZ_LT_FRONT, DZ_RT_FRONT, DZ_LT_BACK, DZ_RT_BACK).forEach { gcm.sendDeadZoneSetting(it) }
        gcm.sendTriggerSetting()
    }

    fun resetVibration() = GcmProtocol.instance.sendVibrationReset()

    fun resetMotion() = GcmProtocol.instance.sendGyrosSetting()

    fun resetRadiator() = GcmProtocol.instance.sendRadiatorSetting()

    fun resetLight() = GcmProtocol.instance.sendLightingSetting(HOME_KEY_CODE)

    fun resetButtonMapping() = GcmProtocol.instance.sendKeyLayoutSetting(0)

    /**
     * 全部恢复默认：命令 0x15 子命令 1，回复到 RestoreCfgCallback.onRestoreDefaultCfg
     */
    fun resetAll() {
        GcmProtocol.instance.writeCommand(GcmProtocol.instance.buildCommand(0x15, 0x01, 0x00, null))
    }
}
