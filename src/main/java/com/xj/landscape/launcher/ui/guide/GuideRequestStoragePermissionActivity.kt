package com.xj.landscape.launcher.ui.guide

import android.os.Build
import android.os.Bundle
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.xj.base.base.activity.BaseVmActivity
import com.xj.base.base.viewmodel.BaseViewModel
import com.xj.landscape.launcher.R
import com.xj.landscape.launcher.config.GuideRequestPermissionAction
import com.xj.landscape.launcher.databinding.LlauncherActivityGuideRequestStorageePermissionBinding
import com.xj.landscape.launcher.router.RouterUtils

/**
 * Guide step for storage (media on Android 13 and later, as RouterUtils checks it). A asks for it;
 * once asked the step counts as done (RouterUtils then skips it) and the guide goes on.
 */
class GuideRequestStoragePermissionActivity :
    BaseVmActivity<BaseViewModel, LlauncherActivityGuideRequestStorageePermissionBinding>() {

    override fun layoutId(): Int = R.layout.llauncher_activity_guide_request_storagee_permission

    override fun setVariableId(): Int = -1

    override fun initObserver() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        enableImmersionBar()
        mButtonClick_A = { requestStoragePermission() }
    }

    private fun requestStoragePermission() {
        val permissions = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            arrayOf(Permission.READ_MEDIA_IMAGES, Permission.READ_MEDIA_AUDIO, Permission.READ_MEDIA_VIDEO)
        } else {
            Permission.Group.STORAGE
        }
        XXPermissions.with(this)
            .permission(*permissions)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) = next()

                override fun onDenied(permissions: MutableList<String>, never: Boolean) = next()
            })
    }

    private fun next() {
        GuideRequestPermissionAction.permissionRequested = true
        RouterUtils.openLandscapeSettings(this)
        finish()
    }
}
