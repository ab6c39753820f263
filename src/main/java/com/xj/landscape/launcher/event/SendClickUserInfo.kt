package com.xj.landscape.launcher.event

/**
 * A friend avatar at position was clicked.
 */
class SendClickUserInfo(val position: Int)
