// Stand-in for the cloud-gaming RTC kit's WebRTC build (org.tyrtc), which no Maven repository serves
// (Maven Central has no WebRTC artifact with these classes): only the members the kit's decoder and
// observers call.
package org.tyrtc;

/** What a codec call came to. */
public enum VideoCodecStatus {
    REQUEST_SLI, NO_OUTPUT, OK, ERROR, ERR_PARAMETER, UNINITIALIZED, FALLBACK_SOFTWARE
}
