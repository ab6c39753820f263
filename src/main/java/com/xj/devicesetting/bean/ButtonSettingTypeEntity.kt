/*
 * Pairs a button setting id with its mapping text. MappingButtonTextView clears the text when the
 * id is -1.
 */
package com.xj.devicesetting.bean

data class ButtonSettingTypeEntity(
    var id: Int,
    var mappingStr: String
)
