package com.xj.landscape.launcher.screen.capture

/**
 * Switch of the screen-capture key: captures are taken only while it is enabled.
 */
object ScreenCaptureObserver {

    @Volatile
    var isEnabled = false
        private set

    fun setEnabled(enabled: Boolean) {
        isEnabled = enabled
    }
}
