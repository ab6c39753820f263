package com.xj.landscape.launcher.data.model.entity

import java.util.ArrayList

/**
 * Titled group of GameVideo entries; the list can be reassigned, but the title is fixed.
 */
data class GameDetailVideoEntity(
    val title: String = "",
    var videos: List<GameVideo> = ArrayList()
)
