package com.xj.landscape.launcher.ui.menu

import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions

class FriendPermissionCallback(val fragment: SocialFragment) : OnPermissionCallback {

    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
        // Contacts are uploaded only when all is true; a partial grant does nothing.
        if (all) {
            fragment.viewModel.uploadContacts(fragment.requireActivity())
        }
    }

    override fun onDenied(permissions: MutableList<String>, never: Boolean) {
        // Nothing happens unless never is true.
        if (never) {
            XXPermissions.startPermissionActivity(fragment, permissions)
        }
    }

}
