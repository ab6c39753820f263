package com.xj.ota.ui

import com.therouter.router.Route
import com.xj.ota.databinding.ActivityT4nliteOtaOtaBinding
import com.xj.ota.vm.BaseOtaVM

/**
 * BLE firmware upgrade of the T4N Lite (GameSir-Nova Lite; "OTA Device-L" in upgrade mode): local images "T4NLite-firmware-<version>.zip".
 */
@Route(path = "/ota/ui/T4NLiteOtaActivity")
class T4NLiteOtaActivity : BaseBleOTAActivity<BaseOtaVM, ActivityT4nliteOtaOtaBinding>()
