package com.xj.landscape.launcher.event

/**
 * The description of the detail head was clicked.
 */
class SendClickDscEvent
