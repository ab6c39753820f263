// Stand-in for the cloud-gaming RTC kit's WebRTC build (org.tyrtc), which no Maven repository serves
// (Maven Central has no WebRTC artifact with these classes): only the members the kit's decoder and
// observers call.
package org.tyrtc;

/** A decoder of encoded video frames. */
public interface VideoDecoder {
    /** The size the stream starts at. */
    class Settings {
        public final int width;
        public final int height;

        public Settings(int width, int height) {
            this.width = width;
            this.height = height;
        }
    }

    /** What the stream says about one frame. */
    class DecodeInfo {
    }

    /** Receives each decoded frame. */
    interface Callback {
        void onDecodedFrame(VideoFrame frame, Integer decodeTimeMs, Integer qp);
    }

    VideoCodecStatus initDecode(Settings settings, Callback decodeCallback);

    VideoCodecStatus release();

    VideoCodecStatus decode(EncodedImage frame, DecodeInfo info);

    String getImplementationName();
}
