/*
 * Extends ModifyCfgCallback with hooks that receive a nullable radiator configuration when it is
 * loaded or changed.
 */
package com.zenverex.sdk.callback

import com.zenverex.sdk.device.config.base.RadiatorCfg

interface RadiatorCfgCallback: ModifyCfgCallback {
    fun setRadiatorCfgLoaded(cfg: RadiatorCfg?)
    fun setRadiatorCfgChanged(cfg: RadiatorCfg?)
}
