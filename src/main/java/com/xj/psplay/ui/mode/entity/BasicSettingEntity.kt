/*
 * Holds one on/off settings row: id, texts, switch and focus state.
 */
package com.xj.psplay.ui.mode.entity

data class BasicSettingEntity(
    var id: Int,
    var title: String = "",
    var desc: String = "",
    var switchStatus: Boolean = false,
    var hasFocus: Boolean = false,
)
