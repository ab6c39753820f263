package com.xj.landscape.launcher.event

/**
 * The add-game button of the detail head was clicked.
 */
class SendClickAddGameEvent
