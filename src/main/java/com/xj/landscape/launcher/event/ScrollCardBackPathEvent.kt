package com.xj.landscape.launcher.event

/**
 * Background image of the card scrolled to, with the home page it belongs to.
 */
class ScrollCardBackPathEvent(val backPath: String, val pageId: Int)
