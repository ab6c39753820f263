package com.xj.landscape.launcher.screen.record

import com.blankj.utilcode.util.SPUtils

const val TAG = "ScreenRecord"

fun getScreenRecordTag(): String = TAG

/**
 * 录屏参数：画质（分辨率与帧率的描述）、帧率、编码器类型与码率，保存在 SP 中
 */
object ScreenRecordVideoConfig {
    private const val SP_NAME = "screen_record_video_config"
    private const val KEY_QUALITY = "record_quality"
    private const val KEY_FPS = "fps"
    private const val KEY_ENCODE_TYPE = "encode_type"
    private const val KEY_BIT_RATE = "bit_rate"

    private var recordQuality = "1080p 60 FPS"
    private var fps = "60"
    private var encodeType = 0
    private var bitRate = 20_000_000

    /** Loads the saved values; unsaved ones keep their defaults. */
    fun initConfig() {
        val sp = SPUtils.getInstance(SP_NAME)
        recordQuality = sp.getString(KEY_QUALITY, recordQuality)
        fps = sp.getString(KEY_FPS, fps)
        encodeType = sp.getInt(KEY_ENCODE_TYPE, encodeType)
        bitRate = sp.getInt(KEY_BIT_RATE, bitRate)
    }

    fun saveConfig() {
        SPUtils.getInstance(SP_NAME).run {
            put(KEY_QUALITY, recordQuality)
            put(KEY_FPS, fps)
            put(KEY_ENCODE_TYPE, encodeType)
            put(KEY_BIT_RATE, bitRate)
        }
    }

    fun getRecordQuality(): String = recordQuality

    fun setRecordQuality(quality: String) {
        recordQuality = quality
    }

    fun getFps(): String = fps

    fun setFps(fps: String) {
        this.fps = fps
    }

    fun getEncodeType(): Int = encodeType

    fun setEncodeType(type: Int) {
        encodeType = type
    }

    fun getBitRate(): Int = bitRate

    fun setBitRate(bitRate: Int) {
        this.bitRate = bitRate
    }
}
