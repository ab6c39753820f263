/*
 * Extends ModifyCfgCallback with hooks for a nullable version 1 lighting configuration, loaded or
 * changed.
 */
package com.zenverex.sdk.callback

import com.zenverex.sdk.device.config.base.LightingCfgV1

interface LightingCfgV1Callback: ModifyCfgCallback {
    fun setLightingV1Loaded(cfg: LightingCfgV1?)
    fun setLightingV1Changed(cfg: LightingCfgV1?)
}
