/*
 * Validates a local G7 firmware archive and reads its version from the file name. The path must
 * pass the name test and then point to an existing regular file; each failure reports
 * onResult(false, null, null, localPath). A version that compares as lower than "130.0-2.0"
 * triggers onError(0), otherwise onResult(true, version, null, localPath) is sent. With a null
 * callback the method only logs.
 */
package com.xj.ota.check.firmware;

import android.content.Context;
import android.util.Log;

import com.xj.common.utils.VerCompareUtil;
import com.xj.ota.check.IFirmwareCheck;
import com.xj.ota.check.IFirmwareCheckCallback;

import java.io.File;

public class G7FirmwareCheck implements IFirmwareCheck {

    public static final String TAG = "G7FirmwareCheck";

    @Override
    public void check(Context context, String localPath, String deviceVersion, IFirmwareCheckCallback callback) {
        Log.i(TAG, "Check G7,firmware path:" + localPath);
        // The path must end in ".zip" and the file name contain "legion-g7_firmware_", both
        // checked ignoring case. Each rejection passes the path back as the last argument.
        if (localPath == null ||
                !localPath.toLowerCase().endsWith(".zip") ||
                !new File(localPath).getName().toLowerCase().contains("legion-g7_firmware_")) {
            if (callback != null) {
                callback.onResult(false, null, null, localPath);
            }
            return;
        }

        File file = new File(localPath);

        // A missing file, or a directory with a matching name, is rejected the same way as a bad
        // name.
        if (!file.exists() || file.isDirectory()) {
            if (callback != null) {
                callback.onResult(false, null, null, localPath);
            }
            return;
        }

        // Indexes come from the lower-cased path but the substring is cut from the original, so
        // the version keeps its case; for example "/sdcard/Legion-G7_Firmware_131.0-3.0.zip"
        // yields "131.0-3.0". Using lastIndexOf picks the occurrence in the file name even if a
        // parent directory also contains the prefix.
        String firmwareVersion = localPath.substring(
                localPath.toLowerCase().lastIndexOf("legion-g7_firmware_") + "legion-g7_firmware_".length(),
                localPath.toLowerCase().lastIndexOf(".zip")
        );


        if (callback != null) {
            // Only a result of exactly -1 counts as too low; any other result accepts the file.
            if (VerCompareUtil.compareFullVersion(firmwareVersion, "130.0-2.0") == -1) {
                //过低
                callback.onError(0);
            } else {
                callback.onResult(true, firmwareVersion, null, localPath);
            }
        }
    }
}
