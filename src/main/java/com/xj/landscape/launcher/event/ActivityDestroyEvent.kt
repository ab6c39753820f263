package com.xj.landscape.launcher.event

/**
 * Sent when a recording screen is closed.
 */
class ActivityDestroyEvent
