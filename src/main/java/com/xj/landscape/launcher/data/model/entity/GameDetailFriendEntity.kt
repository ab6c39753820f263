package com.xj.landscape.launcher.data.model.entity

import java.util.ArrayList

/**
 * Titled group of Friend entries; the list can be reassigned, but the title is fixed.
 */
data class GameDetailFriendEntity(
    val title: String = "",
    var friends: List<Friend> = ArrayList()
)
