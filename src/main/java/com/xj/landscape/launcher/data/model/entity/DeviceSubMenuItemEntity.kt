package com.xj.landscape.launcher.data.model.entity

/** The function menus of a device (POST /uc/devices/getDevices). */
data class DeviceSubMenuItemEntity(val subMenu: MutableList<SubMenu> = mutableListOf())
