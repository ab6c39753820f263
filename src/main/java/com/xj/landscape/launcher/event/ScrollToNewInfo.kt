package com.xj.landscape.launcher.event

/**
 * Game detail scrolled to an info column.
 */
class ScrollToNewInfo(val position: Int)
