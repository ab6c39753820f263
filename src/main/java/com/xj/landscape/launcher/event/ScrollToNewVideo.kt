package com.xj.landscape.launcher.event

/**
 * Game detail scrolled to a video.
 */
class ScrollToNewVideo(val position: Int)
