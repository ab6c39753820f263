package com.xj.landscape.launcher.event

/**
 * state 1 turns friend notices on, 2 off.
 */
class FriendNotificationEvent(val state: Int)
