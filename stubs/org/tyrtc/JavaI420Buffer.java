// Stand-in for the cloud-gaming RTC kit's WebRTC build (org.tyrtc), which no Maven repository serves
// (Maven Central has no WebRTC artifact with these classes): only the members the kit's decoder and
// observers call.
package org.tyrtc;

import java.nio.ByteBuffer;

/** An I420 frame in Java memory: a full-size Y plane, then quarter-size U and V planes. */
public class JavaI420Buffer implements VideoFrame.Buffer {
    private ByteBuffer data;

    private JavaI420Buffer(ByteBuffer data) {
        this.data = data;
    }

    public static JavaI420Buffer allocate(int width, int height) {
        int chromaSize = ((width + 1) / 2) * ((height + 1) / 2);
        return new JavaI420Buffer(ByteBuffer.allocateDirect(width * height + 2 * chromaSize));
    }

    @Override
    public void release() {
        data = null;
    }
}
