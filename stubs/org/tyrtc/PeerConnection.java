// Stand-in for the cloud-gaming RTC kit's WebRTC build (org.tyrtc), which no Maven repository serves
// (Maven Central has no WebRTC artifact with these classes): only the members the kit's decoder and
// observers call.
package org.tyrtc;

/**
 * The local side of a peer connection. No media engine runs here: setting the local description
 * makes an offer with no media, at once.
 */
public class PeerConnection {
    private SessionDescription localDescription;

    public SessionDescription getLocalDescription() {
        return localDescription;
    }

    /** Makes the offer or answer the connection's state calls for, sets it, then tells observer. */
    public void setLocalDescription(SdpObserver observer) {
        localDescription = new SessionDescription(SessionDescription.Type.OFFER, "v=0\r\n");
        observer.onSetSuccess();
    }
}
