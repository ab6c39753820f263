package com.xj.prilefen

import com.prilefen.ui.HUDConfig
import com.prilefen.ui.HUDPosition

/* What the in-game sidebar's performance page asks of the running game; a null switch is left as it is. */

class UpdateReshadeConfigEnable(val hdr: Boolean? = null, val crt: Boolean? = null, val fsr: Boolean? = null)

/** The super-resolution sharpness, 0 to 1. */
class UpdateCasEffectConfig(val sharpness: Float)

class UpdateHUDConfig(val show: Boolean, val config: HUDConfig)

class UpdateHUDPosition(val position: HUDPosition)

class EnableLimitFPS(val enable: Boolean)

class UpdateLimitFPS(val fps: Int)
