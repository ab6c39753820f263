/*
 * Holds one titled value entry with its position and selection, custom and edit flags.
 */
package com.xj.bussiness.devicemanagement.entity

data class ItemData(
    var title: String,
    var value: String,
    var index: Int = 0,
    var isSelect: Boolean = false,
    var isCustom: Boolean = false,
    var isEdit: Boolean = false
)
