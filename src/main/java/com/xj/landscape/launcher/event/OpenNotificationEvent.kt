package com.xj.landscape.launcher.event

/**
 * Opens the device functions page from a notice.
 */
class OpenNotificationEvent
