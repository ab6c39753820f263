/*
 * Extends ModifyCfgCallback with hooks that receive a nullable vibration configuration when it is
 * loaded, changed or saved.
 */
package com.zenverex.sdk.callback

import com.zenverex.sdk.device.config.base.VibrationCfg

interface VibrationCfgCallback: ModifyCfgCallback {
    fun setVibrationCfgLoaded(cfg: VibrationCfg?)
    fun setVibrationCfgChanged(cfg: VibrationCfg?)
    fun setVibrationCfgSaved(cfg: VibrationCfg?)
}
