package com.xj.landscape.launcher.event

/**
 * A search result item got the selection.
 */
class SearchItemSelectEvent(val position: Int)
