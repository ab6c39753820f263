package com.xj.common.utils

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.Settings
import androidx.core.content.ContextCompat
import com.blankj.utilcode.constant.PermissionConstants
import com.blankj.utilcode.util.Utils
import com.blankj.utilcode.util.PermissionUtils as UtilPermissions

/** The permissions the app asks for: storage, starting from the background, foreground services. */
object PermissionUtils {

    /**
     * Asks for storage access (all files from Android 11 on, then the storage permissions, which
     * the downloader checks) and tells whether it is held.
     */
    fun requestPermission(context: Context?, callback: (Boolean) -> Unit) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R && !Environment.isExternalStorageManager()) {
            val ctx = context ?: Utils.getApp()
            ctx.startActivity(
                Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, Uri.parse("package:" + ctx.packageName))
                    .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            )
            callback(false)
            return
        }
        if (UtilPermissions.isGranted(PermissionConstants.STORAGE)) {
            callback(true)
            return
        }
        UtilPermissions.permission(PermissionConstants.STORAGE)
            .callback { isAllGranted, _, _, _ -> callback(isAllGranted) }
            .request()
    }

    fun requestStoragePermission(context: Context?, callback: (Boolean) -> Unit) = requestPermission(context, callback)

    /** Activities may be started from the background once the app may draw over others. */
    fun hasBackgroundStartPermission(context: Context): Boolean = Settings.canDrawOverlays(context)

    fun requestBackgroundStartPermission(context: Context) {
        context.startActivity(
            Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, Uri.parse("package:" + context.packageName))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }

    /** Whether the named service may be started as a foreground service. */
    fun hasForegroundServicePermission(serviceName: String): Boolean {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) return true
        val granted = ContextCompat.checkSelfPermission(Utils.getApp(), Manifest.permission.FOREGROUND_SERVICE) ==
            PackageManager.PERMISSION_GRANTED
        LogA.debug("PermissionUtils", "foreground service $serviceName allowed = $granted")
        return granted
    }

    fun canStartForegroundService(serviceName: String): Boolean = hasForegroundServicePermission(serviceName)
}
