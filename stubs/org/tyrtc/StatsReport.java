// Stand-in for the cloud-gaming RTC kit's WebRTC build (org.tyrtc), which no Maven repository serves
// (Maven Central has no WebRTC artifact with these classes): only the members the kit's decoder and
// observers call.
package org.tyrtc;

import java.util.Map;

/** One stats report: what it measured, when, and its values by name. */
public class StatsReport {
    public final String id;
    public final String type;
    public final double timestamp;
    public final Map<String, String> values;

    public StatsReport(String id, String type, double timestamp, Map<String, String> values) {
        this.id = id;
        this.type = type;
        this.timestamp = timestamp;
        this.values = values;
    }
}
