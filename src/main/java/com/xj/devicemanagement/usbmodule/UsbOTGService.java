package com.xj.devicemanagement.usbmodule;

/**
 * Callbacks of the USB (OTG) data link kept by {@link USBMonitor}.
 */
public class UsbOTGService {

    /** A report read from the device: protocol 0 is GCM data, deviceKey the device's name. */
    public interface IDataReceiveCallback {
        void onDataReceive(int protocol, byte[] data, String deviceKey);
    }

    /** Result of one write; response is the reply read after it, or null. */
    public interface IDataSendCallBack {
        void onSendResult(boolean success, byte[] response);
    }
}
