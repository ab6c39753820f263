package com.xj.landscape.launcher.event

/**
 * Clears the A/B/X/Y button actions of the current screen.
 */
class ClearFocusButtonEvent
