package com.zenverex.sdk.device.config.thirdparty

/** Partner G9: same settings as the partner G7. */
class LegionG9DevCfg : LegionG7DevCfg()
