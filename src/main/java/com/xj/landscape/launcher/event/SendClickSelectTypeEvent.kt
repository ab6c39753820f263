package com.xj.landscape.launcher.event

/**
 * The start-type selector was clicked.
 */
class SendClickSelectTypeEvent
