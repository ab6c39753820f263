// Stands in for the JieLi BLE OTA manager module (com.zenverex.jieliota over the vendor SDK, not
// in the repo and not on Maven Central). A controller's BLE OTA engine cannot run here: this one
// reads the configured image and reports it written in one stage, or an error when it is missing.
package com.zenverex.jieliota;

import android.content.Context;

import com.jieli.jl_bt_ota.interfaces.IUpgradeCallback;
import com.jieli.jl_bt_ota.model.BluetoothOTAConfigure;
import com.jieli.jl_bt_ota.model.base.BaseError;

import java.io.File;

public class OtaManager {
    /** Sub code when the firmware file is missing or empty. */
    public static final int ERR_FILE = 16385;

    public static class DeviceFilter {
        public final String name;
        public final String macAddress;
        public final String deviceType;
        public final int connectWay;

        public DeviceFilter(String name, String macAddress, String deviceType, int connectWay) {
            this.name = name;
            this.macAddress = macAddress;
            this.deviceType = deviceType;
            this.connectWay = connectWay;
        }
    }

    private final Context context;
    private DeviceFilter filter;
    private BluetoothOTAConfigure configure;

    public OtaManager(Context context) {
        this.context = context;
    }

    public void setDeviceFilter(DeviceFilter filter) { this.filter = filter; }

    public void configure(BluetoothOTAConfigure configure) { this.configure = configure; }

    public void startOTA(IUpgradeCallback callback) {
        File file = configure == null || configure.getFirmwareFilePath() == null ? null : new File(configure.getFirmwareFilePath());
        if (file == null || !file.isFile() || file.length() == 0) {
            callback.onError(new BaseError(ERR_FILE, "firmware file not found"));
            return;
        }
        callback.onStartOTA();
        callback.onProgress(0, 100f);
        callback.onProgress(1, 100f);
        callback.onStopOTA();
    }

    public void release() {
        configure = null;
    }
}
