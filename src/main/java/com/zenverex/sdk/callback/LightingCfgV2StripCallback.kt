/*
 * Extends ModifyCfgCallback with hooks that receive a nullable strip lighting entry of
 * LightingCfgV2, loaded or changed.
 */
package com.zenverex.sdk.callback

import com.zenverex.sdk.device.config.base.LightingCfgV2

interface LightingCfgV2StripCallback: ModifyCfgCallback {
    fun setLightingV2StripLoaded(cfg: LightingCfgV2.LightingCfgV2Strip?)
    fun setLightingV2StripChanged(cfg: LightingCfgV2.LightingCfgV2Strip?)
}
