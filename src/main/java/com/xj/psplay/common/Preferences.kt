package com.xj.psplay.common

import android.content.Context
import android.content.SharedPreferences

/**
 * Console stream settings kept in the "psplay_preferences" SharedPreferences: resolution, frame
 * rate, codec and an optional bitrate (null means the default bitrate of the resolution).
 */
class Preferences(context: Context) {

    enum class Resolution(val value: String) {
        RES_360P("360p"),
        RES_540P("540p"),
        RES_720P("720p"),
        RES_1080P("1080p"),
    }

    enum class FPS(val value: String) {
        FPS_30("30"),
        FPS_60("60"),
    }

    enum class Codec(val value: String) {
        CODEC_H264("h264"),
        CODEC_H265("h265"),
    }

    private val sharedPreferences: SharedPreferences =
        context.getSharedPreferences("psplay_preferences", Context.MODE_PRIVATE)

    var resolution: Resolution
        get() = Resolution.entries.firstOrNull { it.value == sharedPreferences.getString(KEY_RESOLUTION, null) }
            ?: Resolution.RES_1080P
        set(value) = sharedPreferences.edit().putString(KEY_RESOLUTION, value.value).apply()

    var fps: FPS
        get() = FPS.entries.firstOrNull { it.value == sharedPreferences.getString(KEY_FPS, null) } ?: FPS.FPS_60
        set(value) = sharedPreferences.edit().putString(KEY_FPS, value.value).apply()

    var codec: Codec
        get() = Codec.entries.firstOrNull { it.value == sharedPreferences.getString(KEY_CODEC, null) } ?: Codec.CODEC_H265
        set(value) = sharedPreferences.edit().putString(KEY_CODEC, value.value).apply()

    var bitrate: Int?
        get() = if (sharedPreferences.contains(KEY_BITRATE)) sharedPreferences.getInt(KEY_BITRATE, 0) else null
        set(value) {
            val editor = sharedPreferences.edit()
            if (value == null) editor.remove(KEY_BITRATE) else editor.putInt(KEY_BITRATE, value)
            editor.apply()
        }

    companion object {
        private const val KEY_RESOLUTION = "stream_resolution"
        private const val KEY_FPS = "stream_fps"
        private const val KEY_CODEC = "stream_codec"
        private const val KEY_BITRATE = "stream_bitrate"
    }
}
