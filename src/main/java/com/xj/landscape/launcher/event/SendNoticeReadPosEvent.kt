package com.xj.landscape.launcher.event

/**
 * The notice with this id was read.
 */
class SendNoticeReadPosEvent(val position: Int)
