package com.xj.landscape.launcher.event

/**
 * Moves the home list to the given default position.
 */
class SendChangDefaultListPosEvent(val pos: Int)
