package com.xj.cloud.bean

/** Asks the cloud game screen to open the list of controls layouts. */
class SwitchGamePadSettingEvent
