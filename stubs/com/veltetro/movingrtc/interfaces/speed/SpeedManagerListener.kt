// Stand-in for the cloud-gaming RTC kit (com.veltetro.movingrtc), which no Maven repository
// serves: the listener of the line-speed probe.
package com.veltetro.movingrtc.interfaces.speed

import com.veltetro.movingrtc.RTCSpeedManager

interface SpeedManagerListener {
    fun onSpeedList(speedList: MutableList<*>)
    fun onTimeDelay(timeDelay: RTCSpeedManager.Speed)
    fun onDelayList(delayList: MutableList<*>)
}
