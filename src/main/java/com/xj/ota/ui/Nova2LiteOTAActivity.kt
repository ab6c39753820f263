package com.xj.ota.ui

import com.therouter.router.Route
import com.xj.ota.databinding.ActivityT4nliteOtaOtaBinding
import com.xj.ota.vm.BaseOtaVM

/**
 * BLE firmware upgrade of the Nova 2 Lite: local images "Nova2Lite-firmware-<version>.zip".
 */
@Route(path = "/ota/ui/Nova2LiteOTAActivity")
class Nova2LiteOTAActivity : BaseBleOTAActivity<BaseOtaVM, ActivityT4nliteOtaOtaBinding>()
