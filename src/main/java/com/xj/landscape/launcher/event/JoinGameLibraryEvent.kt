package com.xj.landscape.launcher.event

/**
 * Adds the shown game to the library; doClick runs the add at once.
 */
class JoinGameLibraryEvent(val doClick: Boolean, val needUninstall: Boolean = false, val showEvent: Boolean)
