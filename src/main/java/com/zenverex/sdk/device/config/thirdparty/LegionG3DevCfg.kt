package com.zenverex.sdk.device.config.thirdparty

/** Partner G3: same settings as the partner G7. */
class LegionG3DevCfg : LegionG7DevCfg()
