/*
 * Extends ModifyCfgCallback with hooks that receive a nullable gyro mapping configuration when it
 * is loaded or changed.
 */
package com.zenverex.sdk.callback

import com.zenverex.sdk.device.config.base.GyrosMappingCfg

interface GyrosCfgCallback: ModifyCfgCallback {
    fun setGyrosMappingCfgLoaded(cfg: GyrosMappingCfg?)
    fun setGyrosMappingCfgChanged(cfg: GyrosMappingCfg?)
}
