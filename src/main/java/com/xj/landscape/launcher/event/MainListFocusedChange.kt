package com.xj.landscape.launcher.event

/**
 * The focused tab of the home list changed.
 */
class MainListFocusedChange(val pageType: Int)
