package com.xj.common.event

/** A game of the emulator was deleted; [hasGames] tells whether the emulator still has games. */
data class HasGameDelEvent(val emulatorId: Int, val hasGames: Boolean)
