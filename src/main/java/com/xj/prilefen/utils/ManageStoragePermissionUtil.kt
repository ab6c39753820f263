/*
 * Wraps the XXPermissions library for the all-files storage permission. One call checks the
 * permission, requests it only when missing, and reports a Boolean through a callback. The other
 * call only checks.
 */
package com.xj.prilefen.utils

import android.content.Context
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions

object ManageStoragePermissionUtil {

    /**
     * 检查 MANAGE_EXTERNAL_STORAGE 权限是否已授予，并在未授予时请求该权限。
     *
     * @param context 上下文，用于与权限请求库交互。
     * @param invoke 权限请求结果回调，返回权限是否已授予的布尔值。
     */
    fun checkManageStoragePermission(context: Context, invoke: (Boolean) -> Unit) {
        val permission = Permission.MANAGE_EXTERNAL_STORAGE
        if (!XXPermissions.isGranted(context, permission)) {
            XXPermissions.with(context)
                .permission(permission)
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: MutableList<String>, allGranted: Boolean) {
                        // The result comes from allGranted, not from the granted list, so a
                        // partial grant reports false.
                        invoke(allGranted)
                    }

                    override fun onDenied(permissions: MutableList<String>, doNotAskAgain: Boolean) {
                        // doNotAskAgain is ignored, so a permanent denial reports the same false
                        // as a one-time refusal.
                        invoke(false)
                    }
                })
        } else {
            // When the permission is already granted, the callback runs at once and no request is
            // started.
            invoke(true)
        }
    }

    /**
     * 检查 MANAGE_EXTERNAL_STORAGE 权限状态。
     *
     * @param context 上下文，用于与权限请求库交互。
     * @return 如果权限已授予，返回 true；否则返回 false。
     */
    fun isManageStoragePermissionGranted(context: Context): Boolean {
        return XXPermissions.isGranted(context, Permission.MANAGE_EXTERNAL_STORAGE)
    }
}
