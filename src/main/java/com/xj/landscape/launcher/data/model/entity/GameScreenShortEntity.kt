/*
 * Groups a titled, mutable list of ScreenShortEntity items, both defaulting empty.
 */
package com.xj.landscape.launcher.data.model.entity

data class GameScreenShortEntity(
    val title: String = "",
    var screen_short: MutableList<ScreenShortEntity> = mutableListOf()
)
