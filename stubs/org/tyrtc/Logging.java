// Stand-in for the cloud-gaming RTC kit's WebRTC build (org.tyrtc), which no Maven repository serves
// (Maven Central has no WebRTC artifact with these classes): only the members the kit's decoder and
// observers call.
package org.tyrtc;

import android.util.Log;

/** The kit's log, written to the platform log. */
public class Logging {
    public enum Severity { LS_VERBOSE, LS_INFO, LS_WARNING, LS_ERROR, LS_NONE }

    public static void d(String tag, String message) {
        Log.d(tag, message);
    }

    public static void w(String tag, String message) {
        Log.w(tag, message);
    }

    public static void e(String tag, String message, Throwable e) {
        Log.e(tag, message, e);
    }
}
