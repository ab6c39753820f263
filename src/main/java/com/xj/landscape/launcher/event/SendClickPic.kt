package com.xj.landscape.launcher.event

/**
 * A screenshot at position was clicked.
 */
class SendClickPic(val position: Int)
