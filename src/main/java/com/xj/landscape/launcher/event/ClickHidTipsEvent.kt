package com.xj.landscape.launcher.event

/**
 * The HID tips row was clicked.
 */
class ClickHidTipsEvent
