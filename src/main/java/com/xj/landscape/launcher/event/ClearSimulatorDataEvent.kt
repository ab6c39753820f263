package com.xj.landscape.launcher.event

/**
 * Asks to clear the simulator data.
 */
class ClearSimulatorDataEvent
