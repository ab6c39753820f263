package com.xj.devicesetting.bean

/**
 * 摇杆设置当前值（死区 0..100，开关）
 */
data class JoystickSettingEntity(
    var dead_zone_ljs_inner: Int = 5,
    var dead_zone_ljs_outer: Int = 100,
    var dead_zone_rjs_inner: Int = 5,
    var dead_zone_rjs_outer: Int = 100,
    var dead_zone_ljs_reverse: Int = 0,
    var dead_zone_rjs_reverse: Int = 0,
    var ljs_swap_dpad: Boolean = false,
    var dpad_oblique_lock: Boolean = false,
)

/**
 * 扳机设置当前值（前/后死区，快速模式）
 */
data class TriggerSettingEntity(
    var dz_lts_inner: Int = 0,
    var dz_lts_outer: Int = 0,
    var dz_rts_inner: Int = 0,
    var dz_rts_outer: Int = 0,
    var left_quick_mode: Boolean = false,
    var right_quick_mode: Boolean = false,
) {
    fun copyNew(): TriggerSettingEntity = copy()
}

/**
 * 其他设置当前值（休眠分钟数，开关）
 */
data class OtherSettingEntity(
    var auto_sleep_time: Int = 5,
    var auto_on_off_on_dock: Boolean = false,
    var play_while_charging_switch: Boolean = false,
)

/**
 * 手柄扳机按压量 0..1，发给当前设置页做即时震动
 */
data class TriggerPressEvent(val lTrigger: Float, val rTrigger: Float)

/**
 * 灯效下哪些调节项可用：色相、饱和度、亮度、速度
 */
data class ColorActionEntity(
    var ringColorEnable: Boolean = true,
    var saturationEnable: Boolean = true,
    var luminanceEnable: Boolean = true,
    var speedEnable: Boolean = true,
)

/**
 * 即时震动命令的 8 个值，与 GcmProtocol.sendVibration 的参数同序
 */
data class ImmediateVibrationEntity(
    val value1: Int, val value2: Int, val value3: Int, val value4: Int,
    val value5: Int, val value6: Int, val value7: Int, val value8: Int,
)
