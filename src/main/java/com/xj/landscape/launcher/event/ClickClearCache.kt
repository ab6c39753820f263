package com.xj.landscape.launcher.event

/**
 * The clear-cache setting row was clicked.
 */
class ClickClearCache
