package com.xj.mapping.permission

import android.content.Context
import android.provider.Settings

/** Input injection through the injector that ADB starts needs USB debugging on. */
object USBInput {
    @JvmStatic
    fun hasPermission(context: Context): Boolean =
        Settings.Global.getInt(context.contentResolver, Settings.Global.ADB_ENABLED, 0) == 1
}
