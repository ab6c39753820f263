package com.prilefen.ui

/** The screen corner the in-game HUD sits in. */
enum class HUDPosition {
    TOP_LEFT,
    TOP_RIGHT,
    BOTTOM_LEFT,
    BOTTOM_RIGHT
}
