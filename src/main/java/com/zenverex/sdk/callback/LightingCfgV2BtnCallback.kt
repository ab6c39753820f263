/*
 * Extends ModifyCfgCallback with hooks that receive a nullable button lighting entry of
 * LightingCfgV2, loaded or changed.
 */
package com.zenverex.sdk.callback

import com.zenverex.sdk.device.config.base.LightingCfgV2

interface LightingCfgV2BtnCallback: ModifyCfgCallback {
    fun setLightingV2BtnLoaded(cfg: LightingCfgV2.LightingCfgV2Btn?)
    fun setLightingV2BtnChanged(cfg: LightingCfgV2.LightingCfgV2Btn?)
}
