package com.zenverex.sdk.callback

import com.zenverex.sdk.device.config.base.LightingCfgV3

/**
 * V3 button lighting replies (command 5 sub 8). Empty defaults.
 */
interface LightingCfgV3BtnCallback : ModifyCfgCallback {
    fun onGetLightingCfgV3Btn(cfg: LightingCfgV3.LightingCfgV3Btn?) {}
    fun onSetLightingCfgV3Btn(cfg: LightingCfgV3.LightingCfgV3Btn?) {}
    fun onResetLightingCfgV3Btn(cfg: LightingCfgV3.LightingCfgV3Btn?) {}
}
