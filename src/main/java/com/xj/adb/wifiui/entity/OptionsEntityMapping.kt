package com.xj.adb.wifiui.entity

/**
 * What one wizard step screen shows: cover image path, title, description, button text and the
 * step the indicator marks (0 while nothing is loaded).
 */
data class OptionsEntityMapping(
    val id: Int,
    val path: String,
    val title: String,
    val desc: String,
    val btnTxt: String,
    val stepState: Int
)
