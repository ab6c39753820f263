package com.xj.landscape.launcher.event

/**
 * Clears the A button action of the game detail screen.
 */
class SendClearButtonAEvent
