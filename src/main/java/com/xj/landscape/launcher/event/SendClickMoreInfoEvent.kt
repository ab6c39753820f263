package com.xj.landscape.launcher.event

/**
 * The more-info entry was clicked.
 */
class SendClickMoreInfoEvent
