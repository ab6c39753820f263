// Stand-in for the cloud-gaming RTC kit (com.veltetro.movingrtc), which no Maven repository
// serves: the settings of one session, as the app sets them before logging in.
package com.veltetro.movingrtc.bean

class TYConfig {
    enum class CameraState { NOT_ENABLED, ENABLED }
    enum class VideoCodec { AVC, HEVC }
    enum class FPSType(val value: Int) { Fluency(30), HighDefinition(40), Ultraclear(60) }

    var camera = CameraState.NOT_ENABLED; private set
    var microphone = false; private set
    var asynchronousSpeed = false; private set
    var statisticsOperated = false; private set
    var audioFocusRequest = false; private set
    var activateHandleVibration = false; private set
    var handleVibrationTime = 0; private set
    var handleFailureDetection = false; private set
    var branding = ""; private set
    var preferVideoCodec = VideoCodec.AVC; private set
    var xboxMouse = false; private set
    var turnOnTabletMode = false; private set
    var identity = ""; private set
    var fps = FPSType.Fluency.value; private set
    var maxBitrate = ""; private set
    var jitterMin = 0; private set
    var jitterMax = 0; private set
    var screenAdaptation = false; private set
    var gameName = ""; private set
    var defaultGameBackgroundImage = ""; private set

    fun setCamera(state: CameraState) { camera = state }
    fun setMicrophone(on: Boolean) { microphone = on }
    fun setAsynchronousSpeed(on: Boolean) { asynchronousSpeed = on }
    fun setStatisticsOperated(on: Boolean) { statisticsOperated = on }
    fun setAudioFocusRequest(on: Boolean) { audioFocusRequest = on }
    fun setActivateHandleVibration(on: Boolean) { activateHandleVibration = on }
    fun setHandleVibrationTime(ms: Int) { handleVibrationTime = ms }
    fun setHandleFailureDetection(on: Boolean) { handleFailureDetection = on }
    fun setBranding(value: String) { branding = value }
    fun setPreferVideoCodec(codec: VideoCodec) { preferVideoCodec = codec }
    fun setXboxMouse(on: Boolean) { xboxMouse = on }
    fun setTurnOnTabletMode(on: Boolean) { turnOnTabletMode = on }
    fun setIdentity(value: String) { identity = value }
    fun setFPS(value: Int) { fps = value }
    fun setMaxBitrate(value: String) { maxBitrate = value }
    fun setJITTER_MIN(value: Int) { jitterMin = value }
    fun setJITTER_MAX(value: Int) { jitterMax = value }
    fun setScreenAdaptation(on: Boolean) { screenAdaptation = on }
    fun setGameName(value: String) { gameName = value }
    fun setDefaultGameBackgroundImage(value: String) { defaultGameBackgroundImage = value }

    override fun toString() = "TYConfig(fps=$fps, maxBitrate=$maxBitrate, codec=$preferVideoCodec, " +
        "jitter=$jitterMin..$jitterMax, idle=$statisticsOperated, vibration=$activateHandleVibration, " +
        "xboxMouse=$xboxMouse, gameName=$gameName)"
}
