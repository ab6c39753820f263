package com.xj.landscape.launcher.event

/**
 * A game download was started (for tracing).
 */
class SendDownLoadGameEvent(val gameName: String?, val openType: String)
