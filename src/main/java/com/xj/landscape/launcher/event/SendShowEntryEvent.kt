package com.xj.landscape.launcher.event

/**
 * Shows or hides the manage-game entry.
 */
class SendShowEntryEvent(val pkg: String, val currentOpenType: Int, val showEntry: Boolean)
