package com.zenverex.sdk.callback

import com.zenverex.sdk.device.config.base.OpticalBtnSlideKeyMappingModeCfg
import com.zenverex.sdk.device.config.base.OpticalBtnSlideMappingJoystickModeCfg
import com.zenverex.sdk.device.config.base.OpticalBtnSlideMouseModeCfg

/**
 * Optical button (0x54) reports dispatched by GcmOpticalBtnUtil. Empty defaults.
 */
interface OpticalBtnCfgCallback {
    fun onTriggerState(keyCode: Int, state: Boolean) {}
    fun onTriggerReleaseState(keyCode: Int, state: Boolean) {}
    fun onTriggerPressState(keyCode: Int, state: Boolean) {}
    fun onSlideMode(keyCode: Int, mode: Int) {}
    fun onJoystickModeCfg(keyCode: Int, cfg: OpticalBtnSlideMappingJoystickModeCfg) {}
    fun onMouseModeCfg(keyCode: Int, cfg: OpticalBtnSlideMouseModeCfg) {}
    fun onKeyMappingModeCfg(keyCode: Int, cfg: OpticalBtnSlideKeyMappingModeCfg) {}
    fun onKeyCode(keyCode: Int) {}
}
