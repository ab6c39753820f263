// Stand-in for the cloud-gaming RTC kit's WebRTC build (org.tyrtc), which no Maven repository serves
// (Maven Central has no WebRTC artifact with these classes): only the members the kit's decoder and
// observers call.
package org.tyrtc;

/** Receives the reports of one stats request. */
public interface StatsObserver {
    void onComplete(StatsReport[] reports);
}
