package com.zenverex.sdk.device.config

import com.zenverex.sdk.device.config.base.DevConfig

/** X2 Pro Xbox: USB, no battery; its mode switch method comes from its name in GcmProtocol. */
class X2ProXboxDevCfg : DevConfig()
