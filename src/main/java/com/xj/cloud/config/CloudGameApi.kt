package com.xj.cloud.config

import com.veltetro.movingrtc.TYMovingManager

object CloudGameApi {
    /** The session server's WebSocket address, as the app's start configured the RTC kit. */
    fun wssConnectUrl(): String = TYMovingManager.init().mConfig.mWssConnectUrl
}
