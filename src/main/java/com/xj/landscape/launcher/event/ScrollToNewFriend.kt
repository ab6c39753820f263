package com.xj.landscape.launcher.event

/**
 * Game detail scrolled to a friend row item.
 */
class ScrollToNewFriend(val position: Int)
