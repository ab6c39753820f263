/*
 * Selects Android hardware decoders for the WebRTC stack and builds TYAndroidVideoDecoder
 * instances on them. Construction scans the device's decoders and adds every color format offered
 * by non-software AVC or HEVC decoders to a companion list that all instances share. createDecoder
 * then looks up a decoder for the requested codec and hands it the first format from that list the
 * codec accepts. getSupportedCodecs advertises five codec types with their SDP parameters.
 */
package com.veltetro.movingrtc.epic.welvira.rtc

import android.media.MediaCodecInfo
import android.media.MediaCodecList
import android.media.MediaFormat
import android.view.Surface
import com.veltetro.movingrtc.interfaces.welvira.rtc.IRtcControl
import com.veltetro.movingrtc.utils.LogUtil
import org.tyrtc.VideoCodecInfo
import org.tyrtc.VideoDecoder
import org.tyrtc.VideoDecoderFactory

/**
 * 自定义视频解码器工厂类，用于创建和管理硬件视频解码器。
 * 支持 VP8、VP9、H264、H265（HEVC）、AV1 等格式。
 * @param surface 渲染视频的 Surface。
 * @param rtcControl RTC 控制接口。
 */
class TYVideoDecoderFactory(
    private var surface: Surface?,
    private var rtcControl: IRtcControl?
) : VideoDecoderFactory {
    companion object {
        /**
         * Order sets priority, because findMatchingColorFormat returns the first entry here that a
         * codec lists; formats appended by init come last. The list lives in the companion, so
         * every instance reads and grows the same one, and release never shrinks it.
         */
        private val supportedColorFormats = mutableListOf<Int>(
            MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Flexible,
            MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV411Planar,
            MediaCodecInfo.CodecCapabilities.COLOR_QCOM_FormatYUV420SemiPlanar,
            842094169,
            842094185,
            MediaCodecInfo.CodecCapabilities.COLOR_FormatYCrYCb,
            MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420SemiPlanar,
            MediaCodecInfo.CodecCapabilities.COLOR_FormatYUV420Planar
        )
        /**
         * Filled in init with the distinct formats of hardware AVC/HEVC decoders; cleared at the
         * start of each init and in release.
         */
        private val hardwareColorFormats = mutableListOf<Int>()

        @JvmStatic
        fun getSupportedColorFormats(): List<Int> = supportedColorFormats
    }

    /**
     * Holds only the most recent decoder from createDecoder; each call replaces the earlier one,
     * so release reaches only the last.
     */
    private var decoder: TYAndroidVideoDecoder? = null
    private val TAG = TYVideoDecoderFactory::class.java.name
    init {
        // Cleared first so that a new construction does not keep formats from an earlier scan in
        // this shared list.
        hardwareColorFormats.clear()
        val list = MediaCodecList(MediaCodecList.REGULAR_CODECS)
        for (codecInfo in list.codecInfos) {
            if (!codecInfo.isEncoder) {
                for (type in codecInfo.supportedTypes) {
                    try {
                        val name = codecInfo.name
                        val types = codecInfo.supportedTypes
                        types.forEach { mimeType ->
                            val isHwCodec = mimeType == MediaFormat.MIMETYPE_VIDEO_AVC || mimeType == MediaFormat.MIMETYPE_VIDEO_HEVC
                            // A decoder counts as hardware unless its name starts with one of the
                            // two software prefixes; for example, a name starting "c2.android" is
                            // skipped even for AVC.
                            val isHardware =
                                    !(name.startsWith("OMX.google") ||
                                            name.startsWith("c2.android"))
                            if (isHwCodec && isHardware){
                                val capabilities = codecInfo.getCapabilitiesForType(mimeType)
                                val colorFormats = capabilities.colorFormats.joinToString(", ") { colorFormatToName(it) }
                                LogUtil.info(TAG, "硬解器: $name, MIME: $mimeType, colorFormats: [$colorFormats]")
                                // The contains checks keep each format once in both lists, even
                                // though the loops can visit the same codec and MIME type several
                                // times.
                                for (colorFormat in capabilities.colorFormats) {
                                    if (!hardwareColorFormats.contains(colorFormat)) {
                                        hardwareColorFormats.add(colorFormat)
                                    }
                                    if (!supportedColorFormats.contains(colorFormat)) {
                                        supportedColorFormats.add(colorFormat)
                                    }
                                }
                            }
                        }
                    } catch (e: Exception) {
                        // A failing codec type is logged and skipped, and the scan goes on with
                        // the rest.
                        LogUtil.error(TAG, "Error querying capabilities for " + type + " from " + codecInfo.name + ": " + e.message)
                    }
                }
            }
        }
        LogUtil.debug(TAG," Surface isValid ${surface?.isValid}    ")
    }

    fun release() {
        // supportedColorFormats is not cleared here, so formats found earlier remain for later
        // instances.
        hardwareColorFormats.clear()
        decoder?.releaseInternal()
    }

    /**
     * Returns the first decoder in MediaCodecList order that declares the MIME type and shares a
     * color format with supportedColorFormats. Unlike init, it applies no software-name filter, so
     * a software decoder listed first can be chosen.
     */
    private fun findHardwareCodec(codecType: VideoCodecMimeType): MediaCodecInfo? {
        val list = MediaCodecList(MediaCodecList.REGULAR_CODECS)
        for (codecInfo in list.codecInfos) {
            if (codecInfo.isEncoder) continue
            if (isCodecSupported(codecInfo, codecType)) {
                return codecInfo
            }
        }
        return null
    }

    override fun createDecoder(codecInfo: VideoCodecInfo?): VideoDecoder? {
        // Enum valueOf throws IllegalArgumentException for a name that is not a VideoCodecMimeType
        // constant. A null codecInfo or name gives null, and the method returns null.
        val type = codecInfo?.name?.let { VideoCodecMimeType.valueOf(it) }
        if (type != null) {
            val info = findHardwareCodec(type)
            if (info != null) {
                LogUtil.debug(TAG," Surface isValid ${surface?.isValid}    ")
                val capabilities = info.getCapabilitiesForType(type.mimeType())
                // The color format is non-null as long as supportedColorFormats is unchanged since
                // findHardwareCodec, because that lookup already required a match.
                decoder = TYAndroidVideoDecoder(
                    info.name,
                    type, findMatchingColorFormat(supportedColorFormats, capabilities),
                    surface,
                    rtcControl)
                supportedColorFormats.forEach{
                    LogUtil.info(TAG," colorFormats: [$it]")
                }
                return decoder
            }
        }
        return null
    }

    private fun getCodecParams(codecType: VideoCodecMimeType): Map<String, String> {
        val params = HashMap<String, String>()

        // Only H264 and H265 carry format parameters; every other type gets an empty map.
        when (codecType) {
            VideoCodecMimeType.H264 -> {
                params["level-asymmetry-allowed"] = "1"
                params["packetization-mode"] = "1"
                params["profile-level-id"] = "64002a"
            }
            VideoCodecMimeType.H265 -> {
                params["profile-id"] = "1"
            }
            else -> {
                // VP8、VP9、AV1 无额外参数
            }
        }
        return params
    }

    /**
     * True when a declared type equals the requested MIME type and the codec offers at least one
     * format in supportedColorFormats.
     */
    private fun isCodecSupported(info: MediaCodecInfo, type: VideoCodecMimeType): Boolean {
        return info.supportedTypes.any {
            type.mimeType() == it &&
                    findMatchingColorFormat(supportedColorFormats, info.getCapabilitiesForType(type.mimeType())) != null
        }
    }

    // codec 颜色匹配 supportedColorFormats 颜色
    private fun findMatchingColorFormat(
        supportedFormats: List<Int>,
        capabilities: MediaCodecInfo.CodecCapabilities
    ): Int? {
        // Walks supportedFormats in order, so priority comes from that list and not from the
        // codec's own order. For example, a codec offering only YUV420Planar and YUV420SemiPlanar
        // gets SemiPlanar, since it comes first in the list. Returns null when nothing matches.
        for (format in supportedFormats) {
            if (capabilities.colorFormats.any { it == format }) {
                return format
            }
        }
        return null
    }

    override fun getSupportedCodecs(): Array<VideoCodecInfo> {
        val supportedCodecInfos = ArrayList<VideoCodecInfo>()
        // The result always holds these five entries in this order, each named by its enum
        // constant and carrying the getCodecParams output.
        for (codecType in arrayOf(
            VideoCodecMimeType.VP8,
            VideoCodecMimeType.VP9,
            VideoCodecMimeType.H264,
            VideoCodecMimeType.H265,
            VideoCodecMimeType.AV1)) {
            findHardwareCodec(codecType)
            val params: Map<String, String> = getCodecParams(codecType)
            supportedCodecInfos.add(VideoCodecInfo(codecType.name, params))
        }
        return supportedCodecInfos.toTypedArray<VideoCodecInfo>()
    }
}
