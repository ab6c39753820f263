package com.veltetro.movingrtc.epic.welvira.rtc

import android.media.MediaCodecInfo.CodecCapabilities
import android.media.MediaFormat
import androidx.test.core.app.ApplicationProvider
import com.veltetro.movingrtc.TYMovingManager
import com.xj.app.AppTestRunner
import com.xj.app.waitUntil
import java.nio.ByteBuffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.shadows.MediaCodecInfoBuilder
import org.robolectric.shadows.ShadowMediaCodec
import org.robolectric.shadows.ShadowMediaCodecList
import org.tyrtc.EncodedImage
import org.tyrtc.VideoCodecInfo
import org.tyrtc.VideoCodecStatus
import org.tyrtc.VideoDecoder

@RunWith(AppTestRunner::class)
class TYVideoDecoderTest {

    private fun frame(type: EncodedImage.FrameType) =
        EncodedImage(ByteBuffer.wrap(ByteArray(16) { 1 }), 640, 360, 33_000_000L, type, 0)

    @Test
    fun hardwareAvcDecoderWaitsForKeyFrameThenDecodes() {
        TYMovingManager.init(ApplicationProvider.getApplicationContext())
        ShadowMediaCodecList.addCodec(
            MediaCodecInfoBuilder.newBuilder().setName("c2.vendor.avc.decoder").setIsEncoder(false)
                .setCapabilities(
                    MediaCodecInfoBuilder.CodecCapabilitiesBuilder.newBuilder()
                        .setMediaFormat(MediaFormat.createVideoFormat(MediaFormat.MIMETYPE_VIDEO_AVC, 1920, 1080))
                        .setIsEncoder(false)
                        .setColorFormats(intArrayOf(CodecCapabilities.COLOR_FormatYUV420SemiPlanar))
                        .build()
                ).build()
        )
        ShadowMediaCodec.addDecoder("c2.vendor.avc.decoder", ShadowMediaCodec.CodecConfig(1024, 1024) { i, o -> o.put(i) })
        val factory = TYVideoDecoderFactory(null, null)
        // Every type is offered; only one with a decoder on the list can be made.
        assertEquals(listOf("VP8", "VP9", "H264", "H265", "AV1"), factory.supportedCodecs.map { it.name })
        assertEquals("64002a", factory.supportedCodecs[2].params["profile-level-id"])
        assertNull(factory.createDecoder(VideoCodecInfo("VP8", emptyMap())))

        val decoder = factory.createDecoder(VideoCodecInfo("H264", emptyMap()))!!
        assertEquals("c2.vendor.avc.decoder", decoder.implementationName)
        assertEquals(VideoCodecStatus.UNINITIALIZED, decoder.decode(frame(EncodedImage.FrameType.VideoFrameKey), null))

        val decoded = java.util.concurrent.atomic.AtomicInteger()
        assertEquals(VideoCodecStatus.OK, decoder.initDecode(VideoDecoder.Settings(640, 360)) { _, _, _ -> decoded.incrementAndGet() })
        assertEquals(VideoCodecStatus.NO_OUTPUT, decoder.decode(frame(EncodedImage.FrameType.VideoFrameDelta), null))
        assertEquals(VideoCodecStatus.OK, decoder.decode(frame(EncodedImage.FrameType.VideoFrameKey), null))
        waitUntil { decoded.get() > 0 }
        assertEquals(VideoCodecStatus.OK, decoder.release())
        factory.release()
    }
}
