// Stand-in for the cloud-gaming RTC kit's WebRTC build (org.tyrtc), which no Maven repository serves
// (Maven Central has no WebRTC artifact with these classes): only the members the kit's decoder and
// observers call.
package org.tyrtc;

/** Told when a session description has been set. */
public interface SdpObserver {
    void onSetSuccess();
}
