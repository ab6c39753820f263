/*
 * Holds one top category's id, name, total count and a mutable selection flag.
 */
package com.xj.landscape.launcher.data.model.entity

data class TopCategoryListEntity(
    val id: Int,
    val name: String = "",
    val total_num: Int,
    var isSelect: Boolean = false
)
