package com.xj.cloud.bean

/** Asks the cloud game screen to open the editor of its controls layout. */
class EditGamePadSettingEvent
