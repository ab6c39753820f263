package com.xj.landscape.launcher.event

/**
 * Refreshes the start button of the game detail.
 */
class SendUpdateDetailStartEvent(val pkg: String?, val openType: Int = 0)
