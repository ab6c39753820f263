/*
 * Keeps the base USB OTA screen's behaviour and only sets DeviceManager.syncEnabled to true once
 * the base onDestroy has run.
 */
package com.xj.ota.ui

import com.xj.bussiness.devicemanagement.utils.DeviceManager
import com.xj.ota.databinding.ActivityT4nliteOtaOtaBinding
import com.xj.ota.vm.BaseOtaVM

class G9_2026TypeCOtaActivity : BaseUSBOTAActivity<BaseOtaVM, ActivityT4nliteOtaOtaBinding>() {

    override fun onDestroy() {
        super.onDestroy()
        DeviceManager.syncEnabled = true
    }

    companion object

}
