package com.xj.landscape.launcher.ui.guide

import android.os.Bundle
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.xj.base.base.activity.BaseVmActivity
import com.xj.base.base.viewmodel.BaseViewModel
import com.xj.landscape.launcher.R
import com.xj.landscape.launcher.config.GuideRequestPermissionAction
import com.xj.landscape.launcher.databinding.LlauncherActivityGuideRequestNotificationPermissionBinding
import com.xj.landscape.launcher.router.RouterUtils

/**
 * Guide step for the notification permission. A asks for it; whatever the answer, the step is
 * marked shown (RouterUtils then skips it) and the guide goes on.
 */
class GuideRequestNotificationPermissionActivity :
    BaseVmActivity<BaseViewModel, LlauncherActivityGuideRequestNotificationPermissionBinding>() {

    override fun layoutId(): Int = R.layout.llauncher_activity_guide_request_notification_permission

    override fun setVariableId(): Int = -1

    override fun initObserver() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        enableImmersionBar()
        mButtonClick_A = { requestNotificationPermission() }
    }

    private fun requestNotificationPermission() {
        XXPermissions.with(this)
            .permission("android.permission.POST_NOTIFICATIONS")
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) = next()

                override fun onDenied(permissions: MutableList<String>, never: Boolean) = next()
            })
    }

    private fun next() {
        GuideRequestPermissionAction.guideShown = true
        RouterUtils.openLandscapeSettings(this)
        finish()
    }
}
