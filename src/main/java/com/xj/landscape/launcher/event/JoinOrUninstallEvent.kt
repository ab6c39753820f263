package com.xj.landscape.launcher.event

/**
 * The join-library or uninstall button was pressed.
 */
class JoinOrUninstallEvent
