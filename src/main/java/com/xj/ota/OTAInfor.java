package com.xj.ota;

import com.xj.bussiness.devicemanagement.entity.DeviceInfo;
import com.xj.ota.data.entity.GameSirersionsState;

import java.util.List;

/**
 * What one upgrade needs: the device, the firmware file (type 0 server firmware fetched from
 * serverPath to filePath, type 1 a picked local file) and the versions before and after.
 */
public class OTAInfor {
    private String deviceName;
    private String macAddress;
    private int otaType;
    private String filePath;
    private String sha256;
    private String upFirmwareVer;
    private String serverPath;
    private String deviceVer;
    private String upgradeMsg = "";
    /** 1: the left / right (main) board image is encrypted. */
    private int lDecode;
    private int rDecode;
    private List<DeviceInfo.FirmwareDataBean> firmwareDataBeans;
    private List<GameSirersionsState.FirmwareDataBean> manifest;

    public String getDeviceName() { return deviceName; }
    public void setDeviceName(String deviceName) { this.deviceName = deviceName; }
    public String getMacAddress() { return macAddress; }
    public void setMacAddress(String macAddress) { this.macAddress = macAddress; }
    public int getOtaType() { return otaType; }
    public void setOtaType(int otaType) { this.otaType = otaType; }
    public String getFilePath() { return filePath; }
    public void setFilePath(String filePath) { this.filePath = filePath; }
    public String getSha256() { return sha256; }
    public void setSha256(String sha256) { this.sha256 = sha256; }
    public String getUpFirmwareVer() { return upFirmwareVer; }
    public void setUpFirmwareVer(String upFirmwareVer) { this.upFirmwareVer = upFirmwareVer; }
    public String getServerPath() { return serverPath; }
    public void setServerPath(String serverPath) { this.serverPath = serverPath; }
    public String getDeviceVer() { return deviceVer; }
    public void setDeviceVer(String deviceVer) { this.deviceVer = deviceVer; }
    public String getUpgradeMsg() { return upgradeMsg; }
    public void setUpgradeMsg(String upgradeMsg) { this.upgradeMsg = upgradeMsg; }
    public int getLDecode() { return lDecode; }
    public void setLDecode(int lDecode) { this.lDecode = lDecode; }
    public int getRDecode() { return rDecode; }
    public void setRDecode(int rDecode) { this.rDecode = rDecode; }
    public List<DeviceInfo.FirmwareDataBean> getFirmwareDataBeans() { return firmwareDataBeans; }
    public void setFirmwareDataBeans(List<DeviceInfo.FirmwareDataBean> firmwareDataBeans) { this.firmwareDataBeans = firmwareDataBeans; }
    public List<GameSirersionsState.FirmwareDataBean> getManifest() { return manifest; }
    public void setManifest(List<GameSirersionsState.FirmwareDataBean> manifest) { this.manifest = manifest; }
}
