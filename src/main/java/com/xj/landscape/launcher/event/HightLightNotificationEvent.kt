package com.xj.landscape.launcher.event

/**
 * state 1 turns highlight notices on, 2 off.
 */
class HightLightNotificationEvent(val state: Int)
