package com.xj.ota.check.firmware;

import android.content.Context;

import com.xj.common.utils.XjLog;
import com.xj.ota.check.IFirmwareCheck;
import com.xj.ota.check.IFirmwareCheckCallback;

import java.io.File;

/**
 * Accepts an existing "<prefix><version>.zip" file (name compared ignoring case) and reports the
 * version between the prefix and ".zip".
 */
public class DefaultFirmwareCheck implements IFirmwareCheck {

    private static final String TAG = "DefaultFirmwareCheck";
    private final String prefix;

    public DefaultFirmwareCheck(String prefix) {
        this.prefix = prefix.toLowerCase();
    }

    @Override
    public void check(Context context, String localPath, String deviceVersion, IFirmwareCheckCallback callback) {
        XjLog.log(TAG, "firmwareCheck,firmware path:" + localPath);
        String lowerPath = localPath == null ? null : new File(localPath).getName().toLowerCase();
        if (lowerPath == null || !lowerPath.endsWith(".zip") || !lowerPath.contains(prefix)) {
            if (callback != null) {
                callback.onResult(false, null, null, localPath);
            }
            return;
        }
        File file = new File(localPath);
        if (!file.exists() || file.isDirectory()) {
            if (callback != null) {
                callback.onResult(false, null, null, localPath);
            }
            return;
        }
        String version = file.getName().substring(lowerPath.lastIndexOf(prefix) + prefix.length(), lowerPath.lastIndexOf(".zip"));
        if (callback != null) {
            callback.onResult(true, version, null, localPath);
        }
    }
}
