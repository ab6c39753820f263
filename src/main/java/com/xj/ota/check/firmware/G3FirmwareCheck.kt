/*
 * Validates a picked G3 firmware file and reports the outcome through the callback. A path that is
 * null, not a .zip, or whose file name lacks the required prefix yields false with no version. A
 * path pointing to a missing file or a directory also yields false. Otherwise the version is cut
 * out of the name and reported with true.
 */
package com.xj.ota.check.firmware

import android.content.Context
import com.xj.common.utils.XjLog
import com.xj.ota.check.IFirmwareCheck
import com.xj.ota.check.IFirmwareCheckCallback
import java.io.File
import java.util.Locale

class G3FirmwareCheck : IFirmwareCheck {

    override fun checkFirmware(
        context: Context?,
        firmwarePath: String?, userMac: String?,
        callback: IFirmwareCheckCallback?
    ) {
        XjLog.log(TAG, "firmwareCheck,firmware path:" + firmwarePath)
        // The file's name (the picker returns a full path) must start with the prefix.
        if (firmwarePath == null
            || !firmwarePath.lowercase(Locale.getDefault()).endsWith(".zip")
            || !File(firmwarePath).name.lowercase(Locale.getDefault()).startsWith("legion-g3_firmware_")
        ) {
            callback?.onCheckResult(false, null, null, firmwarePath)
            return
        }

        //check file exist
        val file = File(firmwarePath)
        if (file?.exists() == false || file.isDirectory) {
            callback?.onCheckResult(false, null, null, firmwarePath)
            return
        }

        // The 19 skipped characters are the prefix's length, so
        // /sdcard/Legion-G3_Firmware_1.2.3.zip gives version 1.2.3.
        val begin = firmwarePath.lastIndexOf("legion-g3_firmware_", ignoreCase = true) + 19
        val version = firmwarePath.substring(begin, firmwarePath.lastIndexOf(".zip", ignoreCase = true))
        callback?.onCheckResult(true, version, null, firmwarePath)
    }

    companion object {
        private const val TAG: String = "G3FirmwareCheck"
    }
}
