package com.xj.landscape.launcher.event

/**
 * Tells the left menu whether the right tab holds the focus (white theme).
 */
class RightMenuTabItemNotifyLeftMenuEvent(val isWhiteTheme: Boolean)
