package com.xj.ota;

import com.xj.bussiness.devicemanagement.utils.DeviceManager;
import com.xj.common.utils.VerCompareUtil;

/**
 * The controller on an upgrade screen: its name and model type, the firmware it runs now (read
 * from the connected device) and the upgrade picked for it, if any.
 */
public class GamepadInfor {
    private boolean connected;
    private String deviceName;
    private String deviceType;
    private OTAInfor otaInfor;

    public boolean isConnected() { return connected; }
    public void setConnected(boolean connected) { this.connected = connected; }
    public String getDeviceName() { return deviceName; }
    public void setDeviceName(String deviceName) { this.deviceName = deviceName; }
    public String getDeviceType() { return deviceType; }
    public void setDeviceType(String deviceType) { this.deviceType = deviceType; }
    public OTAInfor getOtaInfor() { return otaInfor; }
    public void setOtaInfor(OTAInfor otaInfor) { this.otaInfor = otaInfor; }

    /** The firmware version the connected controller reports. */
    public String getDeviceVer() {
        return DeviceManager.INSTANCE.getDeviceInfo().getFirmwareVersion();
    }

    public String getFirmwareVersion() { return getDeviceVer(); }

    /** The version of the picked upgrade, or "" without one. */
    public String getNewVersion() {
        return otaInfor == null || otaInfor.getUpFirmwareVer() == null ? "" : otaInfor.getUpFirmwareVer();
    }

    /** True when an upgrade is picked and its version is above the device's. */
    public boolean isNeedUpdate() {
        return otaInfor != null && VerCompareUtil.compare(otaInfor.getUpFirmwareVer(), getDeviceVer()) > 0;
    }

    public boolean hasUpgrade() { return isNeedUpdate(); }
}
