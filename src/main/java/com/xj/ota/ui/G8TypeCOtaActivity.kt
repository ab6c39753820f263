/*
 * Flags a chosen firmware with 1 when it ranks below 130.0-2.0, ignoring the device version, and
 * otherwise returns 0; destroying the screen re-enables DeviceManager syncing.
 */
package com.xj.ota.ui

import com.xj.bussiness.devicemanagement.utils.DeviceManager
import com.xj.common.utils.VerCompareUtil
import com.xj.ota.databinding.ActivityT4nliteOtaOtaBinding
import com.xj.ota.vm.BaseOtaVM

class G8TypeCOtaActivity : BaseUSBOTAActivity<BaseOtaVM, ActivityT4nliteOtaOtaBinding>() {

    override fun compareVersion(devVer: String, selectedVer: String): Int {
        // Only a -1 from VerCompareUtil counts as lower.
        return if (VerCompareUtil.compare(selectedVer, "130.0-2.0") == -1) {
            1
        } else {
            0
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        DeviceManager.syncEnabled = true
    }

    companion object

}
