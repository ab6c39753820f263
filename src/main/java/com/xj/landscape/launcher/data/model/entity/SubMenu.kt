package com.xj.landscape.launcher.data.model.entity

/** A device function menu with its active and grey icons. */
data class SubMenu(
    val menu_id: Int = 0,
    val name: String = "",
    val logo_img_active: String = "",
    val logo_img_gary: String = ""
)
