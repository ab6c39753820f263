package com.xj.ota.ui

import com.therouter.router.Route
import com.xj.ota.databinding.ActivityT4nliteOtaOtaBinding
import com.xj.ota.vm.BaseOtaVM

/**
 * BLE firmware upgrade of the T4N Pro (GameSir-Nova Pro): local images "T4nPro-firmware-<version>.zip".
 */
@Route(path = "/ota/ui/T4NProOTAActivity")
class T4NProOTAActivity : BaseBleOTAActivity<BaseOtaVM, ActivityT4nliteOtaOtaBinding>()
