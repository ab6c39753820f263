package com.xj.landscape.launcher.data.model.vo

/**
 * One row of a setting list. checkModel: 0 no check icon, 1 checked, 2 unchecked; drawableEnd -1
 * shows no end icon.
 */
data class SettingItemVo(
    var id: Int,
    var title: String = "",
    var desc: String = "",
    var checkModel: Int = 0,
    var drawableEnd: Int = -1,
    var select: Boolean = false
)
