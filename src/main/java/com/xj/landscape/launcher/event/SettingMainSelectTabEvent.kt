package com.xj.landscape.launcher.event

/**
 * Shows the settings tab fragment of this simple class name.
 */
class SettingMainSelectTabEvent(val classSimpleName: String, val mDisabled: Boolean = false, val mWhiteTheme: Boolean = false)
