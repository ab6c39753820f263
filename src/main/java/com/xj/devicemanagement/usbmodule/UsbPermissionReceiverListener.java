package com.xj.devicemanagement.usbmodule;

/**
 * Outcome of a USB permission request (and of the connection opened after it).
 */
public interface UsbPermissionReceiverListener {
    void onPermissionGranted();

    void onPermissionDenied(String message);
}
