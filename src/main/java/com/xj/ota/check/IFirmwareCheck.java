package com.xj.ota.check;

import android.content.Context;

/**
 * A local firmware file check. FirmwareCheckUtil calls check; a check overrides check or
 * checkFirmware (the third argument is the device version).
 */
public interface IFirmwareCheck {

    default void check(Context context, String path, String version, IFirmwareCheckCallback callback) {
        checkFirmware(context, path, version, callback);
    }

    default void checkFirmware(Context context, String firmwarePath, String version, IFirmwareCheckCallback callback) {
    }
}
