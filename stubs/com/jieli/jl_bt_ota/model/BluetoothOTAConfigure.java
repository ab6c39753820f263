// Stands in for the JieLi BLE OTA SDK's upgrade settings (vendor SDK).
package com.jieli.jl_bt_ota.model;

public class BluetoothOTAConfigure {
    private int priority;
    private boolean useReconnect;
    private boolean useAuthDevice;
    private int mtu;
    private boolean needChangeMtu;
    private String firmwareFilePath;

    public BluetoothOTAConfigure setPriority(int priority) { this.priority = priority; return this; }
    public BluetoothOTAConfigure setUseReconnect(boolean useReconnect) { this.useReconnect = useReconnect; return this; }
    public BluetoothOTAConfigure setUseAuthDevice(boolean useAuthDevice) { this.useAuthDevice = useAuthDevice; return this; }
    public BluetoothOTAConfigure setMtu(int mtu) { this.mtu = mtu; return this; }
    public BluetoothOTAConfigure setNeedChangeMtu(boolean needChangeMtu) { this.needChangeMtu = needChangeMtu; return this; }
    public BluetoothOTAConfigure setFirmwareFilePath(String firmwareFilePath) { this.firmwareFilePath = firmwareFilePath; return this; }
    public String getFirmwareFilePath() { return firmwareFilePath; }
}
