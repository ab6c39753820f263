// Stands in for the JieLi BLE OTA SDK's device authentication settings (vendor SDK).
package com.jieli.jl_bt_ota.impl;

public class RcspAuth {
    private static long authTimeout;

    public static void setAuthTimeout(long timeoutMs) {
        authTimeout = timeoutMs;
    }
}
