package com.xj.landscape.launcher.event

/**
 * Game detail scrolled to a screenshot.
 */
class ScrollToNewPic(val position: Int)
