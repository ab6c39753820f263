package com.zenverex.sdk.device.config.thirdparty

/** Partner G9Pro: same settings as the partner G7. */
class LegionG9ProDevCfg : LegionG7DevCfg()
