/*
 * Decides whether a chosen firmware fits the attached device by integer version ranges, returning
 * 0 for a match and 2 otherwise, and turns DeviceManager syncing back on when the screen is
 * destroyed.
 */
package com.xj.ota.ui

import com.xj.bussiness.devicemanagement.utils.DeviceManager
import com.xj.common.utils.XjLog
import com.xj.ota.databinding.ActivityT4nliteOtaOtaBinding
import com.xj.ota.vm.BaseOtaVM

class G3TypeCOtaActivity : BaseUSBOTAActivity<BaseOtaVM, ActivityT4nliteOtaOtaBinding>() {

    /**
     * Both strings must parse as Int, and a parse failure lands in the catch and gives 2. Example:
     * device 150 with selection 120 gives 0, but with selection 100 it gives 2.
     */
    override fun compareVersion(devVer: String, selectedVer: String): Int {
        try {
            val devVerNum = devVer.toInt()
            val selectedVerNum = selectedVer.toInt()

            if (devVerNum in 0..99) {
                XjLog.log("BaseUSBOTAActivity", "firmwareCheckIfDiffHardware: gl")
                return if (selectedVerNum in 1..99) {
                    0
                } else {
                    2
                }
            }

            // Stays 2 for device versions below 0 or above 199.
            var result = 2
            if (devVerNum in 100..199) {
                XjLog.log("BaseUSBOTAActivity", "firmwareCheckIfDiffHardware: ky")
                result = if (selectedVerNum in 101..199) {
                    0
                } else {
                    2
                }
            }
            return result
        } catch (e: Exception) {
            e.printStackTrace()
            return 2
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        DeviceManager.syncEnabled = true
    }

    companion object

}
