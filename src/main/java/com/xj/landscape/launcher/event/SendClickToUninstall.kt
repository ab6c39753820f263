package com.xj.landscape.launcher.event

/**
 * Removes the game (pkg) from the library.
 */
class SendClickToUninstall(val pkg: String, val currentOpenType: Int)
