package com.xj.landscape.launcher.event

/**
 * The home tab count changed.
 */
class UpdateMainPageMenu(val size: Int)
