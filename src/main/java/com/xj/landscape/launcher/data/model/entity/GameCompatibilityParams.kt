package com.xj.landscape.launcher.data.model.entity

/**
 * Compatibility entry of name, icon image and description, all defaulting to empty.
 */
data class GameCompatibilityParams(val name: String = "", val icon_img: String = "", val describe: String = "")
