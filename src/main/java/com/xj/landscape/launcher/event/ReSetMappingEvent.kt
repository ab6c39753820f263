package com.xj.landscape.launcher.event

/**
 * Asks to reset the key mapping.
 */
class ReSetMappingEvent
