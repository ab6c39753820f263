// Stand-in for the cloud-gaming RTC kit (com.veltetro.movingrtc), which no Maven repository
// serves: the errors a session reports to its listener.
package com.veltetro.movingrtc.constants

enum class MovingError(val description: String) {
    SDK_AUTH_TOKEN_FAILED("authentication failed"),
    SDK_START_TOKEN_FAILED("starting the stream failed"),
    SDK_RENEW_TOKEN_FAILED("renewing the session failed"),
    WSS_CONNECT_FAILED("the session server could not be reached")
}
