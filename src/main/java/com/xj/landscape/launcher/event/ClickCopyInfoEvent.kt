package com.xj.landscape.launcher.event

/**
 * The copy-info row was clicked.
 */
class ClickCopyInfoEvent
