package com.xj.landscape.launcher.event

/**
 * state 1 turns blocking on, 2 turns it off.
 */
class BlockNotificationEvent(val state: Int)
