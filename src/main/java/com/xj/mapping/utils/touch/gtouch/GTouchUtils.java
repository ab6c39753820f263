package com.xj.mapping.utils.touch.gtouch;

import com.xj.bussiness.devicemanagement.utils.DeviceManager;
import com.zenverex.sdk.gcm.GcmProtocol;

/**
 * G-Touch: the controller itself writes the touches (echo data) instead of the injector. It is in
 * use when switched on and the connected controller is in G-Touch mode.
 */
public class GTouchUtils {
    private static volatile boolean gTouchEnabled = false;

    public static void setGTouchEnabled(boolean enabled) { gTouchEnabled = enabled; }

    /** A controller in G-Touch mode is connected. */
    public static boolean isConnected() {
        return DeviceManager.INSTANCE.isDeviceConnected() && GcmProtocol.INSTANCE.isGTouchMode();
    }

    public static boolean isGTouch() { return gTouchEnabled && isConnected(); }
    public static boolean isGTouchAvailable() { return isConnected(); }
    /** G6, G5 and G4 Pro write touches themselves. */
    public static boolean isGTouchDevice(String model) {
        if (model == null) return false;
        String m = model.toLowerCase();
        return m.startsWith("g6") || m.startsWith("g5") || m.startsWith("g4");
    }
    public static boolean isMultiTouchMode() { return false; }
    public static boolean isVendorMode() { return false; }
    public static boolean isMultiFingerSupported() { return true; }
    public static boolean isMixBtnSupported() { return true; }
    public static boolean isAdvancedSupported() { return true; }
}
