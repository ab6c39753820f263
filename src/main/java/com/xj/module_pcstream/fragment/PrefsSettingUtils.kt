package com.xj.module_pcstream.fragment

import android.content.SharedPreferences

/**
 * The PC stream settings in the default SharedPreferences, one key each. A setter given null
 * removes the key, so the getter then answers the default.
 */
object PrefsSettingUtils {
    private const val RESOLUTION = "list_resolution"
    private const val FPS = "list_fps"
    private const val BITRATE = "seekbar_bitrate_kbps"
    private const val FRAME_PACING = "frame_pacing"
    private const val STRETCH = "checkbox_stretch_video"
    private const val AUDIO_CONFIG = "list_audio_config"
    private const val AUDIO_FX = "checkbox_enable_audiofx"
    private const val CODEC = "video_format"
    private const val UNLOCK_FPS = "checkbox_unlock_fps"
    private const val REDUCE_REFRESH_RATE = "checkbox_reduce_refresh_rate"
    private const val DISABLE_WARNINGS = "checkbox_disable_warnings"
    private const val HDR = "checkbox_enable_hdr"
    private const val FULL_RANGE = "checkbox_full_range"
    private const val PERF_OVERLAY = "checkbox_enable_perf_overlay"
    private const val POST_STREAM_TOAST = "checkbox_enable_post_stream_toast"
    private const val DEADZONE = "seekbar_deadzone"
    private const val MULTI_CONTROLLER = "checkbox_multi_controller"
    private const val XB1_DRIVER = "checkbox_xb1_driver"
    private const val USB_BIND_ALL = "checkbox_usb_bind_all"
    private const val MOUSE_EMULATION = "checkbox_mouse_emulation"
    private const val ANALOG_SCROLLING = "analog_scrolling"
    private const val VIBRATE_FALLBACK = "checkbox_vibrate_fallback"
    private const val VIBRATE_STRENGTH = "seekbar_vibrate_fallback_strength"
    private const val FLIP_FACE_BUTTONS = "checkbox_flip_face_buttons"
    private const val TOUCHPAD_AS_MOUSE = "checkbox_gamepad_touchpad_as_mouse"
    private const val MOTION_SENSORS = "checkbox_gamepad_motion_sensors"
    private const val MOTION_FALLBACK = "checkbox_gamepad_motion_fallback"
    private const val SOPS = "checkbox_enable_sops"
    private const val HOST_AUDIO = "checkbox_host_audio"
    private const val ABSOLUTE_MOUSE = "checkbox_absolute_mouse_mode"
    private const val MOUSE_NAV_BUTTONS = "checkbox_mouse_nav_buttons"
    private const val TOUCHSCREEN_TRACKPAD = "checkbox_touchscreen_trackpad"
    private const val PIP = "checkbox_enable_pip"
    private const val ONSCREEN_CONTROLS = "checkbox_show_onscreen_controls"

    const val DEFAULT_RESOLUTION = "1920x1080"
    const val DEFAULT_FPS = "60"

    private fun putString(prefs: SharedPreferences, key: String, value: String?) =
        prefs.edit().apply { if (value == null) remove(key) else putString(key, value) }.apply()

    private fun putBoolean(prefs: SharedPreferences, key: String, value: Boolean?) =
        prefs.edit().apply { if (value == null) remove(key) else putBoolean(key, value) }.apply()

    private fun putInt(prefs: SharedPreferences, key: String, value: Int?) =
        prefs.edit().apply { if (value == null) remove(key) else putInt(key, value) }.apply()

    /** The bitrate (kbps) a resolution and frame rate get by default: 20000 for 1080p at 60. */
    fun defaultBitrate(resolution: String, fps: String): Int {
        val pixels = resolution.split('x').mapNotNull { it.toIntOrNull() }.takeIf { it.size == 2 }
            ?.let { it[0].toLong() * it[1] } ?: (1920L * 1080)
        val frames = fps.toIntOrNull() ?: 60
        return (20000L * pixels / (1920L * 1080) * frames / 60).toInt().coerceIn(500, 150000)
    }

    // basic
    fun getResolution(prefs: SharedPreferences): String? = prefs.getString(RESOLUTION, DEFAULT_RESOLUTION)
    fun setResolution(prefs: SharedPreferences, value: String?) = putString(prefs, RESOLUTION, value)
    fun getFrameRate(prefs: SharedPreferences): String? = prefs.getString(FPS, DEFAULT_FPS)
    fun setFrameRate(prefs: SharedPreferences, value: String?) = putString(prefs, FPS, value)
    fun getBitrate(prefs: SharedPreferences): Int =
        prefs.getInt(BITRATE, defaultBitrate(getResolution(prefs) ?: DEFAULT_RESOLUTION, getFrameRate(prefs) ?: DEFAULT_FPS))
    fun setBitrate(prefs: SharedPreferences, value: Int?) = putInt(prefs, BITRATE, value)

    /**
     * A new resolution or frame rate (the other one null, read from the store) resets the bitrate
     * to their default, which onBitrate gets.
     */
    fun updateBitrate(prefs: SharedPreferences, resolution: String?, fps: String?, onBitrate: (Int) -> Unit) {
        val bitrate = defaultBitrate(resolution ?: getResolution(prefs) ?: DEFAULT_RESOLUTION, fps ?: getFrameRate(prefs) ?: DEFAULT_FPS)
        setBitrate(prefs, bitrate)
        onBitrate(bitrate)
    }

    fun getFramePacing(prefs: SharedPreferences): String? = prefs.getString(FRAME_PACING, "latency")
    fun setFramePacing(prefs: SharedPreferences, value: String?) = putString(prefs, FRAME_PACING, value)
    fun isStretchVideo(prefs: SharedPreferences): Boolean = prefs.getBoolean(STRETCH, false)
    fun setStretchVideo(prefs: SharedPreferences, value: Boolean?) = putBoolean(prefs, STRETCH, value)

    // audio
    fun getAudioConfig(prefs: SharedPreferences): String? = prefs.getString(AUDIO_CONFIG, "2")
    fun setAudioConfig(prefs: SharedPreferences, value: String?) = putString(prefs, AUDIO_CONFIG, value)
    fun isAudioFxEnabled(prefs: SharedPreferences): Boolean = prefs.getBoolean(AUDIO_FX, false)
    fun setAudioFxEnabled(prefs: SharedPreferences, value: Boolean?) = putBoolean(prefs, AUDIO_FX, value)

    // advanced
    fun getCodec(prefs: SharedPreferences): String? = prefs.getString(CODEC, "auto")
    fun setCodec(prefs: SharedPreferences, value: String?) = putString(prefs, CODEC, value)
    fun getUnlockAllAvailableFrames(prefs: SharedPreferences): Boolean = prefs.getBoolean(UNLOCK_FPS, false)
    fun setUnlockAllAvailableFrames(prefs: SharedPreferences, value: Boolean?) = putBoolean(prefs, UNLOCK_FPS, value)
    fun getLowerRefreshRates(prefs: SharedPreferences): Boolean = prefs.getBoolean(REDUCE_REFRESH_RATE, false)
    fun setLowerRefreshRates(prefs: SharedPreferences, value: Boolean?) = putBoolean(prefs, REDUCE_REFRESH_RATE, value)
    fun getDisableErrorAlerts(prefs: SharedPreferences): Boolean = prefs.getBoolean(DISABLE_WARNINGS, false)
    fun setDisableErrorAlerts(prefs: SharedPreferences, value: Boolean?) = putBoolean(prefs, DISABLE_WARNINGS, value)
    fun getHdr(prefs: SharedPreferences): Boolean = prefs.getBoolean(HDR, false)
    fun setHdr(prefs: SharedPreferences, value: Boolean?) = putBoolean(prefs, HDR, value)
    fun getFullRange(prefs: SharedPreferences): Boolean = prefs.getBoolean(FULL_RANGE, false)
    fun setFullRange(prefs: SharedPreferences, value: Boolean?) = putBoolean(prefs, FULL_RANGE, value)
    fun getPerformanceOverlay(prefs: SharedPreferences): Boolean = prefs.getBoolean(PERF_OVERLAY, false)
    fun setPerformanceOverlay(prefs: SharedPreferences, value: Boolean?) = putBoolean(prefs, PERF_OVERLAY, value)
    fun getPostStreamToast(prefs: SharedPreferences): Boolean = prefs.getBoolean(POST_STREAM_TOAST, false)
    fun setPostStreamToast(prefs: SharedPreferences, value: Boolean?) = putBoolean(prefs, POST_STREAM_TOAST, value)

    // gamepad
    fun getRockerDeadzone(sp: SharedPreferences): Int = sp.getInt(DEADZONE, 7)
    fun setRockerDeadzone(sp: SharedPreferences, value: Int?) = putInt(sp, DEADZONE, value)
    fun getAutoCheckHandle(sp: SharedPreferences): Boolean = sp.getBoolean(MULTI_CONTROLLER, true)
    fun setAutoCheckHandle(sp: SharedPreferences, value: Boolean?) = putBoolean(sp, MULTI_CONTROLLER, value)
    fun getHandleDriver(sp: SharedPreferences): Boolean = sp.getBoolean(XB1_DRIVER, true)
    fun setHandleDriver(sp: SharedPreferences, value: Boolean?) = putBoolean(sp, XB1_DRIVER, value)
    fun getUsbBindAll(sp: SharedPreferences): Boolean = sp.getBoolean(USB_BIND_ALL, false)
    fun setUsbBindAll(sp: SharedPreferences, value: Boolean?) = putBoolean(sp, USB_BIND_ALL, value)
    fun getEmulationMouse(sp: SharedPreferences): Boolean = sp.getBoolean(MOUSE_EMULATION, true)
    fun setEmulationMouse(sp: SharedPreferences, value: Boolean?) = putBoolean(sp, MOUSE_EMULATION, value)
    fun getRockerControlsMouseMove(sp: SharedPreferences): String? = sp.getString(ANALOG_SCROLLING, "right")
    fun setRockerControlsMouseMove(sp: SharedPreferences, value: String?) = putString(sp, ANALOG_SCROLLING, value)
    fun getVibrationFallback(sp: SharedPreferences): Boolean = sp.getBoolean(VIBRATE_FALLBACK, false)
    fun setVibrationFallback(sp: SharedPreferences, value: Boolean?) = putBoolean(sp, VIBRATE_FALLBACK, value)
    fun getVibrationStrength(sp: SharedPreferences): Int = sp.getInt(VIBRATE_STRENGTH, 100)
    fun setVibrationStrength(sp: SharedPreferences, value: Int?) = putInt(sp, VIBRATE_STRENGTH, value)
    fun getInvertSkills(sp: SharedPreferences): Boolean = sp.getBoolean(FLIP_FACE_BUTTONS, false)
    fun setInvertSkills(sp: SharedPreferences, value: Boolean?) = putBoolean(sp, FLIP_FACE_BUTTONS, value)
    fun getTouchpadMouse(sp: SharedPreferences): Boolean = sp.getBoolean(TOUCHPAD_AS_MOUSE, false)
    fun setTouchpadMouse(sp: SharedPreferences, value: Boolean?) = putBoolean(sp, TOUCHPAD_AS_MOUSE, value)
    fun getGamepadMotionSensors(sp: SharedPreferences): Boolean = sp.getBoolean(MOTION_SENSORS, true)
    fun setGamepadMotionSensors(sp: SharedPreferences, value: Boolean?) = putBoolean(sp, MOTION_SENSORS, value)
    fun getSensorSupport(sp: SharedPreferences): Boolean = sp.getBoolean(MOTION_FALLBACK, false)
    fun setSensorSupport(sp: SharedPreferences, value: Boolean?) = putBoolean(sp, MOTION_FALLBACK, value)

    // host, input, interface, on-screen controls: toggle* reads, done* writes
    fun toggleGameOptimizationsModeSwitch(prefs: SharedPreferences): Boolean = prefs.getBoolean(SOPS, true)
    fun doneGameOptimizationsModeSwitch(prefs: SharedPreferences, value: Boolean?) = putBoolean(prefs, SOPS, value)
    fun toggleShowHostAudioModeSwitch(prefs: SharedPreferences): Boolean = prefs.getBoolean(HOST_AUDIO, false)
    fun doneShowHostAudioModeSwitch(prefs: SharedPreferences, value: Boolean?) = putBoolean(prefs, HOST_AUDIO, value)
    fun toggleAbsoluteMouseModeSwitch(prefs: SharedPreferences): Boolean = prefs.getBoolean(ABSOLUTE_MOUSE, false)
    fun doneAbsoluteMouseModeSwitch(prefs: SharedPreferences, value: Boolean?) = putBoolean(prefs, ABSOLUTE_MOUSE, value)
    fun toggleForwardBackwardButtonModeSwitch(prefs: SharedPreferences): Boolean = prefs.getBoolean(MOUSE_NAV_BUTTONS, false)
    fun doneForwardBackwardButtonModeSwitch(prefs: SharedPreferences, value: Boolean?) = putBoolean(prefs, MOUSE_NAV_BUTTONS, value)
    fun toggleMouseEmulationModeSwitch(prefs: SharedPreferences): Boolean = prefs.getBoolean(TOUCHSCREEN_TRACKPAD, true)
    fun doneMouseEmulationModeSwitch(prefs: SharedPreferences, value: Boolean?) = putBoolean(prefs, TOUCHSCREEN_TRACKPAD, value)
    fun toggleEnablePictureInPictureModeSwitch(prefs: SharedPreferences): Boolean = prefs.getBoolean(PIP, false)
    fun doneEnablePictureInPictureModeSwitch(prefs: SharedPreferences, value: Boolean?) = putBoolean(prefs, PIP, value)
    fun getShowOnscreenControls(prefs: SharedPreferences): Boolean = prefs.getBoolean(ONSCREEN_CONTROLS, false)
    fun setShowOnscreenControls(prefs: SharedPreferences, value: Boolean?) = putBoolean(prefs, ONSCREEN_CONTROLS, value)
}
