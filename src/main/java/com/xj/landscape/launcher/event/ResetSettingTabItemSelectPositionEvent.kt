package com.xj.landscape.launcher.event

/**
 * Clears the selected row of the settings tabs.
 */
class ResetSettingTabItemSelectPositionEvent
