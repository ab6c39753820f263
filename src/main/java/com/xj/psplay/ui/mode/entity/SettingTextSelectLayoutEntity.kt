/*
 * Holds a titled choice: the selected text and its options.
 */
package com.xj.psplay.ui.mode.entity

data class SettingTextSelectLayoutEntity(
    var title: String = "",
    var selectText: String = "",
    var textList: List<String> = listOf(),
)
