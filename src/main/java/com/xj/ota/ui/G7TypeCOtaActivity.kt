/*
 * Allows a firmware choice unless the device reports a DFU name and the selected version ranks
 * below 130.0-2.0, and re-enables DeviceManager syncing on destroy.
 */
package com.xj.ota.ui

import android.util.Log
import com.xj.bussiness.devicemanagement.device.set.g7.GameSirG7Management
import com.xj.bussiness.devicemanagement.utils.DeviceManager
import com.xj.common.utils.VerCompareUtil
import com.xj.ota.databinding.ActivityT4nliteOtaOtaBinding
import com.xj.ota.vm.BaseOtaVM

class G7TypeCOtaActivity : BaseUSBOTAActivity<BaseOtaVM, ActivityT4nliteOtaOtaBinding>() {

    override fun compareVersion(devVer: String, selectedVer: String): Int {
        // Logs both versions together with the caller's stack trace, which is built from a fresh
        // Throwable.
        Log.d(
            "G7TypeCOtaActivity",
            "checkFirmwareVersionOnSelected: $devVer $selectedVer \n${Log.getStackTraceString(
                Throwable()
            )}"
        )
        if (devVer.isNotEmpty() && selectedVer.isNotEmpty()) {
            // Equal versions, compared case-insensitively, or an empty string skip the name check
            // and give 0.
            if (!devVer.equals(selectedVer, true)) {
                val deviceName = getGamepadInfor().getDeviceName()
                if (GameSirG7Management.isDfuName(deviceName) && VerCompareUtil.compare(selectedVer, "130.0-2.0") == -1) {
                    return 1
                }
            }
        }
        return 0
    }

    override fun onDestroy() {
        super.onDestroy()
        DeviceManager.syncEnabled = true
    }

    companion object

}
