// Stand-in for the cloud-gaming RTC kit (com.veltetro.movingrtc), which no Maven repository
// serves: the line-speed probe's result type.
package com.veltetro.movingrtc

class RTCSpeedManager {
    /** One probe result: the round trip to a node, in milliseconds. */
    data class Speed(val node: String, val delayMs: Long)
}
