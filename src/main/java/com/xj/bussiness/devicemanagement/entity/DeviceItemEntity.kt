/*
 * Carries one device's record: names, type codes, an official flag, prompt texts, image and icon
 * strings per feature, and a selection flag.
 */
package com.xj.bussiness.devicemanagement.entity

import java.io.Serializable

/**
 * All properties have defaults, so a no-argument instance works; integer codes default to -1 and
 * strings to empty.
 */
data class DeviceItemEntity(
    var id: Int = 0,
    var name: String = "",
    var device_name: String = "",
    var devices_img: String = "",
    var device_type: Int = -1,
    var first_device_type: Int = -1,
    var is_official: Int = -1,
    var connection_failure_text: String = "",
    var first_start_text: String = "",
    var key_operation_1_img: String = "",
    var key_operation_1_icon: String = "",
    var quick_access_img: String = "",
    var quick_access_icon: String = "",
    var game_mute_img: String = "",
    var game_mute_icon: String = "",
    var device_permissions_img: String = "",
    var device_pop_img: String = "",
    var device_connection_img: String = "",
    var extras: String = "",
    var isSelect: Boolean = false,
) : Serializable
