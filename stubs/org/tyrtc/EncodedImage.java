// Stand-in for the cloud-gaming RTC kit's WebRTC build (org.tyrtc), which no Maven repository serves
// (Maven Central has no WebRTC artifact with these classes): only the members the kit's decoder and
// observers call.
package org.tyrtc;

import java.nio.ByteBuffer;

/** One encoded frame as it came off the stream. */
public class EncodedImage {
    public enum FrameType { EmptyFrame, VideoFrameKey, VideoFrameDelta }

    public final ByteBuffer buffer;
    public final int encodedWidth;
    public final int encodedHeight;
    public final long captureTimeNs;
    public final FrameType frameType;
    public final int rotation;

    public EncodedImage(ByteBuffer buffer, int encodedWidth, int encodedHeight, long captureTimeNs,
                        FrameType frameType, int rotation) {
        this.buffer = buffer;
        this.encodedWidth = encodedWidth;
        this.encodedHeight = encodedHeight;
        this.captureTimeNs = captureTimeNs;
        this.frameType = frameType;
        this.rotation = rotation;
    }
}
