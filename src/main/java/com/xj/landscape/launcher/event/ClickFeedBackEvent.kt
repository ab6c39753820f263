package com.xj.landscape.launcher.event

/**
 * The feedback row was clicked.
 */
class ClickFeedBackEvent
