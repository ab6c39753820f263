package com.xj.landscape.launcher.event

/**
 * The home page row was clicked.
 */
class ClickHomePageEvent
