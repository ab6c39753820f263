// Stand-in for the cloud-gaming RTC kit's IRtcControl (com.veltetro.movingrtc), which no Maven
// repository serves: what a decoder reports to the peer-connection control.
package com.veltetro.movingrtc.interfaces.welvira.rtc

interface IRtcControl {
    fun onError(message: String)
}
