package com.zenverex.sdk.gcm

/**
 * Display names of the V2 key modes a controller reports (KeyModeV2Cfg). Main mode 2 is HID;
 * modes without a name show their number.
 */
object GCMKeyModeV2 {
    private const val MAIN_MODE_HID = 2

    fun getMainModeName(mainMode: Int): String = if (mainMode == MAIN_MODE_HID) "HID" else mainMode.toString()

    fun getSubModeName(subMode: Int): String = subMode.toString()
}
