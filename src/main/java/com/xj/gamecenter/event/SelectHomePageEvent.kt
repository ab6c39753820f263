package com.xj.gamecenter.event

/**
 * Sent when the game center's page at index is selected.
 */
data class SelectHomePageEvent(var index: Int)
