// Stand-in for the cloud-gaming RTC kit's WebRTC build (org.tyrtc), which no Maven repository serves
// (Maven Central has no WebRTC artifact with these classes): only the members the kit's decoder and
// observers call.
package org.tyrtc.audio;

/** The audio module's types that the kit's callbacks take. */
public class JavaAudioDeviceModule {
    /** Recorded audio of one buffer. */
    public static class AudioSamples {
    }

    /** Called for each buffer of recorded samples. */
    public interface SamplesReadyCallback {
        void onWebRtcAudioRecordSamplesReady(AudioSamples samples);
    }
}
