/*
 * Requests the POST_NOTIFICATIONS permission through XXPermissions and passes the outcome to an
 * optional callback as a granted flag plus the permission list.
 */
package com.xj.adb.wifiui.utils

import android.Manifest
import android.content.Context
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions

object NotificationUtils {
    /**
     * 申请通知权限。
     */
    fun checkPermission(context: Context, function: ((Boolean, MutableList<String>) -> Unit)? = null) {
        // With a null callback the request still runs, but its result is discarded.
        XXPermissions.with(context)
            .permission(Manifest.permission.POST_NOTIFICATIONS)
            .request(object : OnPermissionCallback {

                override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                    // True is passed whatever allGranted says.
                    function?.invoke(true, permissions)
                }

                override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                    if (doNotAskAgain) {
                        function?.invoke(false, permissions)
                    } else {
                        function?.invoke(false, permissions)
                    }
                }

            })
    }
}
