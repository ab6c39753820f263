package com.xj.psplay.common

import android.content.Context
import android.content.SharedPreferences
import com.xj.psplay.lib.ConnectVideoProfile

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

    /** A switch of the basic settings, by its row id. */
    fun isSwitchOn(id: Int): Boolean = sharedPreferences.getBoolean(KEY_SWITCH + id, false)

    fun setSwitch(id: Int, on: Boolean) = sharedPreferences.edit().putBoolean(KEY_SWITCH + id, on).apply()

    /** Every setting as stored, for export. */
    fun exportAll(): Map<String, *> = sharedPreferences.all

    /** Replaces every setting by the given ones (an import, or none for the defaults). */
    fun replaceAll(values: Map<String, *>) {
        val editor = sharedPreferences.edit().clear()
        values.forEach { (key, value) ->
            when (value) {
                is Boolean -> editor.putBoolean(key, value)
                is Number -> if (key == KEY_BITRATE) editor.putInt(key, value.toInt()) else editor.putString(key, value.toString())
                is String -> editor.putString(key, value)
            }
        }
        editor.apply()
    }

    /** The session's video settings: the chosen resolution, rate and codec, and the bitrate (default per resolution). */
    val videoProfile: ConnectVideoProfile
        get() {
            val (width, height, defaultBitrate) = when (resolution) {
                Resolution.RES_360P -> Triple(640, 360, 2000)
                Resolution.RES_540P -> Triple(960, 540, 6000)
                Resolution.RES_720P -> Triple(1280, 720, 10000)
                Resolution.RES_1080P -> Triple(1920, 1080, 15000)
            }
            val codec = if (codec == Codec.CODEC_H265) com.xj.psplay.lib.Codec.CODEC_H265 else com.xj.psplay.lib.Codec.CODEC_H264
            return ConnectVideoProfile(width, height, fps.value.toInt(), bitrate ?: defaultBitrate, codec)
        }

    companion object {
        private const val KEY_RESOLUTION = "stream_resolution"
        private const val KEY_FPS = "stream_fps"
        private const val KEY_CODEC = "stream_codec"
        private const val KEY_BITRATE = "stream_bitrate"
        private const val KEY_SWITCH = "basic_switch_"
    }
}
