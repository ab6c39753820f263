package com.xj.landscape.launcher.event

/**
 * A game was started (for tracing); openType names the way.
 */
class SendStartGameEvent(val gameName: String?, val openType: String)
