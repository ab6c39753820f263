package com.xj.devicesetting.bean

import com.blankj.utilcode.util.Utils
import com.xj.devicesetting.R

/**
 * 设置页的一行：type 决定用哪个 holder 布局，contentType 决定这一行设置的是什么。
 */
data class DeviceSettingItemEntity(
    var type: Int,
    var contentType: Int = CONTENT_TYPE_NONE,
) {
    private val params = HashMap<String, Any?>()

    fun putParams(key: String, value: Any?) {
        params[key] = value
    }

    @Suppress("UNCHECKED_CAST")
    fun <T> getParams(key: String): T? = params[key] as? T

    /**
     * 行标题；没有标题的内容类型为空串
     */
    val contentName: String
        get() = titleRes?.let { Utils.getApp().getString(it) } ?: getParams<String>(PARAMS_TYPE_TITLE) ?: ""

    private val titleRes: Int?
        get() = when (contentType) {
            CONTENT_TYPE_LEFT_ROCKER_CROSS_KEY_SWITCH -> R.string.left_rocker_cross_key_switch
            CONTENT_TYPE_CROSS_KEY_OBLIQUE_KEY -> R.string.cross_key_oblique_key
            CONTENT_TYPE_QUICK_LEFT_TRIGGER -> R.string.quick_left_trigger
            CONTENT_TYPE_QUICK_RIGHT_TRIGGER -> R.string.quick_right_trigger
            CONTENT_TYPE_EXPERIENCE_GRIP_VIBRATION -> R.string.experience_grip_vibration
            CONTENT_TYPE_GYROSCOPE_SWITCH -> R.string.gyroscope_switch
            CONTENT_TYPE_GYROSCOPE_AXIAL_SELECTION -> R.string.gyroscope_axial_selection
            CONTENT_TYPE_GYROSCOPE_VERTICAL_REVERSAL -> R.string.gyroscope_vertical_reversal
            CONTENT_TYPE_GYROSCOPE_HORIZONTAL_X_AXIS_INVERSION -> R.string.gyroscope_horizontal_x_axis_inversion
            CONTENT_TYPE_GYROSCOPE_HORIZONTAL_Y_AXIS_INVERSION -> R.string.gyroscope_horizontal_y_axis_inversion
            CONTENT_TYPE_RADIATOR_SETTING -> R.string.radiator_setting
            CONTENT_TYPE_LIGHTING_EFFECT -> R.string.lighting_effect
            CONTENT_TYPE_LIGHT_HOME_COLOR_SELECT -> R.string.home_light_colors
            CONTENT_TYPE_SYNC_LEFT_RIGHT_RING_COLORS -> R.string.sync_left_right_ring_colors
            CONTENT_TYPE_PLAY_WHILE_CHARGING -> R.string.play_while_charging
            CONTENT_TYPE_AUTOMATIC_START_STOP -> R.string.automatic_start_stop
            CONTENT_TYPE_SLEEP_TIME -> R.string.sleep_time
            CONTENT_TYPE_DEVICE_RESTORE_DEFAULT -> R.string.device_restore_default
            else -> null
        }

    companion object {
        const val TYPE_EMPTY_SPACE = 0
        const val TYPE_JOYSTICK_DIE_SPACE = 1
        const val TYPE_DOUBLE_SINGLE_DRAG_PROGRESS = 2
        const val TYPE_GENERAL_SWITCH = 3
        const val TYPE_TRIGGER_DEAD_ZONE_SETTING = 4
        const val TYPE_GRIP_STRENGTH_SETTING = 5
        const val TYPE_MOTION_CONTROL = 6
        const val TYPE_SOMATOSENSORY_SENSITIVITY = 7
        const val TYPE_SHOW_SELECT_PIC = 8
        const val TYPE_SHOW_SELECT_TEXT = 9
        const val TYPE_ACTIVATE = 10
        const val TYPE_CHANGE_TEXT = 11
        const val TYPE_LIGHT_SETTING = 12
        const val TYPE_LIGHT_HOME_SETTING = 13
        const val TYPE_LIGHT_BRIGHTNESS_AND_VELOCITY_SETTING = 14
        const val TYPE_JUMP_ITEM = 15
        const val TYPE_BUTTON_MAPPING_SETTING = 16
        const val TYPE_BUTTON_MAPPING_PRO_SETTING = 17

        const val CONTENT_TYPE_NONE = 0
        const val CONTENT_TYPE_ROCKER_DEAD_ZONE = 1
        const val CONTENT_TYPE_ROCKER_DEAD_ZONE_REVERSE = 2
        const val CONTENT_TYPE_LEFT_ROCKER_CROSS_KEY_SWITCH = 3
        const val CONTENT_TYPE_CROSS_KEY_OBLIQUE_KEY = 4
        const val CONTENT_TYPE_QUICK_LEFT_TRIGGER = 5
        const val CONTENT_TYPE_QUICK_RIGHT_TRIGGER = 6
        const val CONTENT_TYPE_EXPERIENCE_GRIP_VIBRATION = 7
        const val CONTENT_TYPE_GYROSCOPE_SWITCH = 8
        const val CONTENT_TYPE_GYROSCOPE_AXIAL_SELECTION = 9
        const val CONTENT_TYPE_GYROSCOPE_VERTICAL_REVERSAL = 10
        const val CONTENT_TYPE_GYROSCOPE_HORIZONTAL_X_AXIS_INVERSION = 11
        const val CONTENT_TYPE_GYROSCOPE_HORIZONTAL_Y_AXIS_INVERSION = 12
        const val CONTENT_TYPE_RADIATOR_SETTING = 13
        const val CONTENT_TYPE_LIGHTING_EFFECT = 14
        const val CONTENT_TYPE_LIGHT_HOME_COLOR_SELECT = 15
        const val CONTENT_TYPE_SYNC_LEFT_RIGHT_RING_COLORS = 16
        const val CONTENT_TYPE_PLAY_WHILE_CHARGING = 17
        const val CONTENT_TYPE_AUTOMATIC_START_STOP = 18
        const val CONTENT_TYPE_SLEEP_TIME = 19
        const val CONTENT_TYPE_DEVICE_RESTORE_DEFAULT = 20

        const val PARAMS_TYPE_TITLE = "title"
        const val PARAMS_TYPE_JUMP_URL = "jump_url"
    }
}
