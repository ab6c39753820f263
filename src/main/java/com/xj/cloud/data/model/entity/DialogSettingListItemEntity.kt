package com.xj.cloud.data.model.entity

/**
 * One row of a single-choice settings list. Record settings fill checked/title/type; cloud game
 * settings fill titleText/imageId (the stored value)/isLs. isSelected starts from either flag and
 * follows the user's choice afterwards.
 */
data class DialogSettingListItemEntity(
    val id: Int,
    val checked: Boolean = false,
    val title: String = "",
    val type: Int = 0,
    val titleText: String = "",
    val imageId: Int = 0,
    val isLs: Boolean = false
) {
    var isSelected: Boolean = checked || isLs

    fun getValueInt(): Int = type
}
