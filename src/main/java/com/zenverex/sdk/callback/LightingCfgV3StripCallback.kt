package com.zenverex.sdk.callback

import com.zenverex.sdk.device.config.base.LightingCfgV3

/**
 * V3 strip lighting replies (command 5 sub 12). Empty defaults.
 */
interface LightingCfgV3StripCallback : ModifyCfgCallback {
    fun onGetLightingCfgV3Strip(cfg: LightingCfgV3.LightingCfgV3Strip?) {}
    fun onSetLightingCfgV3Strip(stripId: Int, success: Boolean) {}
    fun onResetLightingCfgV3Strip(cfg: LightingCfgV3.LightingCfgV3Strip?) {}
}
