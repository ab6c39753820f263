package com.xj.cloud.bean

/** Hides the on-screen gamepad of the cloud game screen. */
class HideGamePadEvent
