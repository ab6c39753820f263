package com.xj.common.data.model

/**
 * Value of the game_type column of the game library.
 */
enum class GameType(val value: Int) {
    DEFAULT(0),
    MOBILE_INSTALL_APP(1)
}
