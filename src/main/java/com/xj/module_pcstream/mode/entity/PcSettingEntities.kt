package com.xj.module_pcstream.mode.entity

import com.xj.common.data.model.SelectEntity

/**
 * One choice of a setting row: mKey is its label, value what is stored; a switch row uses its
 * first item, isSelected being on.
 */
data class PcSettingItemEntity(
    val mId: Int,
    val mKey: String,
    var value: String,
    var isSelected: Boolean = false
)

/** One title of the settings menu; selectStatus 1 is the selected title, 2 selected while the page has focus. */
class PcSettingTitleEntity(override var id: Int, val name: String, selectStatus: Int = 0) : SelectEntity(id, selectStatus)
