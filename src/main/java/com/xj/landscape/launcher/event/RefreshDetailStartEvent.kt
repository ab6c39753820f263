package com.xj.landscape.launcher.event

/**
 * Refreshes the download state of the game detail start button.
 */
class RefreshDetailStartEvent(val pkg: String?, val show: Boolean)
