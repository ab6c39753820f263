package com.xj.devicesetting.bean

/**
 * /uc/devices/getDevicesMenu 返回的 data：设备的功能菜单
 */
data class DeviceSettingTopMenuEntity(
    var subMenu: List<DeviceSettingSubMenuEntity>? = null,
)

/**
 * 一个功能菜单：menu_id 对应 DeviceSettingEntity.TYPE_*，sub_config 里是该菜单各行的开关
 */
data class DeviceSettingSubMenuEntity(
    var menu_id: Int = 0,
    var name: String? = null,
    var logo_img_active: String? = null,
    var logo_img_gary: String? = null,
    var sub_config: DeviceSettingSubMenuConfig = DeviceSettingSubMenuConfig(),
)

/**
 * 服务端下发的行开关，"1" 为显示该行
 */
data class DeviceSettingSubMenuConfig(
    var leftDeadZone: String? = null,
    var rightDeadZone: String? = null,
    var lJsReverseDeadZone: String? = null,
    var rJsReverseDeadZone: String? = null,
    var leftSwopDPad: String? = null,
    var diagonalLock: String? = null,
    var leftTriggerDeadZone: String? = null,
    var rightTriggerDeadZone: String? = null,
    var leftQuickMode: String? = null,
    var rightQuickMode: String? = null,
    var leftGrip: String? = null,
    var rightGrip: String? = null,
    var experienceGrip: String? = null,
    var autoOnOffOnDock: String? = null,
    var sleepTime: String? = null,
    var gamepadKey: String? = null,
    var gamepadReset: String? = null,
    var gamepadTest: String? = null,
    var gamepadTutorial: String? = null,
    var otaUpdate: String? = null,
    var productManual: String? = null,
    var keyCfg: String? = null,
)
