package com.xj.mapping.play.entity

/**
 * A game of the mobile-play list. MappingType names the ways a controller plays it; value is the
 * start type key the server and the mode picker use.
 */
class GameListItemEntity {
    enum class MappingType(val value: String) {
        Native("hid"),
        VTouch("vtouch"),
        GTouch("gtouch"),
        DS5("ds5"),
    }
}
