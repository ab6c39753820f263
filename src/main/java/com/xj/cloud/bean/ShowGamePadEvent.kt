package com.xj.cloud.bean

/** Shows the on-screen gamepad (the game's layout) on the cloud game screen. */
class ShowGamePadEvent
