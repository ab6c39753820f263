// Stand-in for the cloud-gaming RTC kit's VideoCodecMimeType (com.veltetro.movingrtc), which no
// Maven repository serves: the stream's codecs by name, and the MIME type MediaCodec knows each by.
package com.veltetro.movingrtc.epic.welvira.rtc

enum class VideoCodecMimeType(private val mimeType: String) {
    VP8("video/x-vnd.on2.vp8"),
    VP9("video/x-vnd.on2.vp9"),
    H264("video/avc"),
    H265("video/hevc"),
    AV1("video/av01");

    fun mimeType(): String = mimeType
}

/** A MediaCodec color format's constant name, or its number in hex where it has none here. */
internal fun colorFormatToName(format: Int): String = when (format) {
    android.media.MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible -> "COLOR_FormatYUV420Flexible"
    android.media.MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV411Planar -> "COLOR_FormatYUV411Planar"
    android.media.MediaCodecInfo.CodecCapabilities.COLOR_QCOM_FormatYUV420SemiPlanar -> "COLOR_QCOM_FormatYUV420SemiPlanar"
    android.media.MediaCodecInfo.CodecCapabilities.COLOR_FormatYCrYCb -> "COLOR_FormatYCrYCb"
    android.media.MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar -> "COLOR_FormatYUV420SemiPlanar"
    android.media.MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Planar -> "COLOR_FormatYUV420Planar"
    android.media.MediaCodecInfo.CodecCapabilities.COLOR_FormatSurface -> "COLOR_FormatSurface"
    else -> "0x" + Integer.toHexString(format)
}
