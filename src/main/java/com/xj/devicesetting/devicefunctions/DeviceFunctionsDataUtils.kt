package com.xj.devicesetting.devicefunctions

import com.xj.devicesetting.bean.DeviceSettingItemEntity

/**
 * Rows the settings pages add at run time.
 */
object DeviceFunctionsDataUtils {

    /**
     * The rows under the gyroscope switch while it is on: response curve, axis choice and the
     * three reversal switches.
     */
    fun createGyroscopeItems(): List<DeviceSettingItemEntity> = listOf(
        DeviceSettingItemEntity(DeviceSettingItemEntity.TYPE_MOTION_CONTROL),
        DeviceSettingItemEntity(
            DeviceSettingItemEntity.TYPE_SHOW_SELECT_TEXT,
            DeviceSettingItemEntity.CONTENT_TYPE_GYROSCOPE_AXIAL_SELECTION
        ),
        DeviceSettingItemEntity(
            DeviceSettingItemEntity.TYPE_GENERAL_SWITCH,
            DeviceSettingItemEntity.CONTENT_TYPE_GYROSCOPE_VERTICAL_REVERSAL
        ),
        DeviceSettingItemEntity(
            DeviceSettingItemEntity.TYPE_GENERAL_SWITCH,
            DeviceSettingItemEntity.CONTENT_TYPE_GYROSCOPE_HORIZONTAL_X_AXIS_INVERSION
        ),
        DeviceSettingItemEntity(
            DeviceSettingItemEntity.TYPE_GENERAL_SWITCH,
            DeviceSettingItemEntity.CONTENT_TYPE_GYROSCOPE_HORIZONTAL_Y_AXIS_INVERSION
        ),
    )
}
