package com.xj.mapping.permission

import android.content.Context
import android.content.pm.PackageManager

/** Input injection from the controller needs the system's inject-events permission. */
object USBInput {
    @JvmStatic
    fun hasPermission(context: Context): Boolean =
        context.checkSelfPermission("android.permission.INJECT_EVENTS") == PackageManager.PERMISSION_GRANTED
}
