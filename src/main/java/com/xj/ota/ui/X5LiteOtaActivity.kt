/*
 * Decides whether a chosen firmware version fits this device by comparing numeric version ranges,
 * and turns device syncing back on when the screen is destroyed.
 */
package com.xj.ota.ui

import com.xj.bussiness.devicemanagement.utils.DeviceManager
import com.xj.common.utils.XjLog
import com.xj.ota.databinding.ActivityT4nliteOtaOtaBinding
import com.xj.ota.vm.BaseOtaVM

class X5LiteOtaActivity: BaseUSBOTAActivity<BaseOtaVM, ActivityT4nliteOtaOtaBinding>() {
    /**
     * Both strings are parsed as integers: device 0..99 accepts a selection in 1..99 and device
     * 100..199 accepts 101..199, giving 0; anything else, including text that won't parse, gives
     * 2. For example, device 150 with selection 100 gives 2.
     */
    override fun compareVersion(devVer: String, selectedVer: String): Int {
        return try {
            val t4versionInt = Integer.parseInt(devVer)
            val inputVersionInt = Integer.parseInt(selectedVer)
            when {
                t4versionInt in 0..99 -> {
                    XjLog.debug(TAG, "firmwareCheckIfDiffHardware: gl")
                    if (inputVersionInt in 1..99) 0 else 2
                }
                t4versionInt in 100..199 -> {
                    XjLog.debug(TAG, "firmwareCheckIfDiffHardware: ky")
                    if (inputVersionInt  in 101..199) 0 else 2
                }
                else -> 2
            }
        } catch (e: Exception) {
            e.printStackTrace()
            2
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        DeviceManager.syncEnabled = true
    }

    companion object {
        private const val TAG = "BaseUSBOTAActivity"
    }
}
