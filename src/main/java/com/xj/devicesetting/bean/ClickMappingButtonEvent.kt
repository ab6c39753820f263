package com.xj.devicesetting.bean

/** A button of the key-remap screen was tapped: the screen opens its mapping dialog. */
class ClickMappingButtonEvent(val button: ButtonSettingItemEntity)
