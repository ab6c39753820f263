package com.xj.landscape.launcher.event

/**
 * state 1 turns other notices on, 2 off.
 */
class OtherNotificationEvent(val state: Int)
