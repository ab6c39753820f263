package com.xj.ota.ui

import com.therouter.router.Route
import com.xj.ota.databinding.ActivityT4nliteOtaOtaBinding
import com.xj.ota.vm.BaseOtaVM

/**
 * BLE firmware upgrade of the X3 Pro: local images "X3Pro-firmware-<version>.zip".
 */
@Route(path = "/ota/ui/X3ProOtaActivity")
class X3ProOtaActivity : BaseBleOTAActivity<BaseOtaVM, ActivityT4nliteOtaOtaBinding>()
