package com.xj.landscape.launcher.event

/**
 * state 1 turns push notices on, 2 off.
 */
class PushNotificationEvent(val state: Int)
