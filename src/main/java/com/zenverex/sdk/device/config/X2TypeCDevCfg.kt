package com.zenverex.sdk.device.config

import com.zenverex.sdk.device.config.base.DevConfig

/** X2 Type-C: USB, no battery. */
class X2TypeCDevCfg : DevConfig()
