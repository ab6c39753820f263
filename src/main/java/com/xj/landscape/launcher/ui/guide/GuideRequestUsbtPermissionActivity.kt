/*
 * Walks the user through granting the overlay permission and then the audio recording permission,
 * one at a time, and opens the landscape settings screen once both are held.
 * updatePermissionStatus is the one place that reads the current grants and redraws the floating,
 * record and usb rows, along with the primary action stored in mButtonClick_A. It runs when the
 * view is built, each time the activity reaches STARTED again (for example on return from a system
 * settings page), and from each grant callback. The show helpers only set icons, titles,
 * descriptions and the visibility of buttons A, B and C on one row.
 */
package com.xj.landscape.launcher.ui.guide

import android.os.Bundle
import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.xj.base.base.activity.BaseVmActivity
import com.xj.base.sdkconfig.GlideApp
import com.xj.bussiness.devicemanagement.utils.MatchDeviceUtils
import com.xj.common.utils.CommonUtil
import com.xj.common.utils.setThrottledClickListener
import com.xj.landscape.launcher.BR
import com.xj.landscape.launcher.R
import com.xj.landscape.launcher.databinding.LlauncherActivityGuideUsbRequestPermissionBinding
import com.xj.landscape.launcher.router.RouterUtils
import com.xj.landscape.launcher.vm.GuideUsbRequestPermissionVM
import kotlinx.coroutines.launch

class GuideRequestUsbtPermissionActivity : BaseVmActivity<GuideUsbRequestPermissionVM, LlauncherActivityGuideUsbRequestPermissionBinding>() {

    /**
     * 更新权限状态并控制UI逻辑
     * 根据悬浮窗和录音权限的状态，决定UI的显示和按钮的点击事件
     */
    private fun updatePermissionStatus() {
        // 1. 获取当前权限状态
        // 检查悬浮窗权限，特定设备上视为已授予
        val hasOverlay = if (CommonUtil.isOverlayExemptDevice()) true else 
            XXPermissions.isGranted(this, "android.permission.SYSTEM_ALERT_WINDOW")
        
        // 检查录音权限
        val hasRecord = XXPermissions.isGranted(this, "android.permission.RECORD_AUDIO")

        // 2. 如果两个权限都已授予，跳转并关闭当前页面
        if (hasOverlay && hasRecord) {
            // The early return skips every row update, because the activity is already finishing.
            RouterUtils.openLandscapeSettings(this)
            finish()
            return
        }

        // 3. 根据悬浮窗权限状态处理UI
        if (!hasOverlay) {
            // 悬浮窗权限未授予时，显示待授权状态
            showFloatingItemPending()
            mDataBind.floatingRpv.highlight()
            // 设置主要按钮点击事件为请求悬浮窗权限
            mButtonClick_A = {
                requestOverlayPermission()
            }
            // 根据录音权限状态显示录音项状态
            if (hasRecord) {
                // While the overlay is still pending, the record row shows its active look if
                // audio was already granted. Otherwise it gets a greyed look with no buttons, so
                // audio cannot be requested out of order.
                showRecordItemActive()
            } else {
                showRecordItemInactive()
            }
            return
        }
        
        // 悬浮窗权限已授予时，显示激活状态
        showFloatingItemActive()
        
        // 4. 处理录音权限状态
        if (!hasRecord) {
            // 录音权限未授予时，显示待授权状态
            showRecordItemPending()
            mDataBind.recordRpv.highlight()
            // 设置主要按钮点击事件为请求录音权限
            mButtonClick_A = {
                requestRecordPermission()
            }
            return
        }

        // 5. 所有权限都已授予时的处理
        showRecordItemActive()
        mButtonClick_A = null
        showUsbItemSelected(true)
    }

    /**
     * 显示USB选择项为已选择状态
     * @param fromAutoSelect 为true时更新为已选择状态
     */
    private fun showUsbItemSelected(fromAutoSelect: Boolean) {
        // Passing false leaves the usb row unchanged.
        if (fromAutoSelect) {
            // 设置选中状态的图标和文字样式
            mDataBind.usbRpv.setIcon(R.drawable.llanuncher_icon_select_usb_start)
            mDataBind.usbRpv.setTitleFakeBold(true)
            mDataBind.usbRpv.setTitle(getString(R.string.llauncher_guide_usb_check_use_button))
            mDataBind.usbRpv.setTitleSelect(true)

            // 显示按钮A和B，隐藏按钮C
            mDataBind.usbRpv.setBtnAVisibility(View.VISIBLE)
            mDataBind.usbRpv.setBtnBVisibility(View.VISIBLE)
            mDataBind.usbRpv.setBtnCVisibility(View.GONE)
            mDataBind.usbRpv.highlight()
        }
    }

    /**
     * 请求悬浮窗权限
     * 通过XXPermissions库请求SYSTEM_ALERT_WINDOW权限
     */
    private fun requestOverlayPermission() {
        // A denial without doNotAskAgain changes nothing here, so the row stays pending and its
        // button can be pressed again. With doNotAskAgain the app's permission settings page
        // opens, and the STARTED observer re-reads the grants when the user comes back.
        XXPermissions.with(this)
            .permission("android.permission.SYSTEM_ALERT_WINDOW")
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: List<String>, isAllGranted: Boolean) {
                    // 权限授予成功时刷新权限状态
                    updatePermissionStatus()
                }

                override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                    // 权限被拒绝时的处理
                    if (doNotAskAgain) {
                        // 用户选择不再询问时，引导到设置页面
                        XXPermissions.startPermissionActivity(this@GuideRequestUsbtPermissionActivity, permissions)
                    }
                }
            })
    }

    /**
     * 请求录音权限
     * 通过XXPermissions库请求RECORD_AUDIO权限
     */
    private fun requestRecordPermission() {
        // Same flow as requestOverlayPermission but for RECORD_AUDIO. Only onGranted refreshes the
        // screen directly.
        XXPermissions.with(this)
            .permission("android.permission.RECORD_AUDIO")
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: List<String>, isAllGranted: Boolean) {
                    // 权限授予成功时刷新权限状态
                    updatePermissionStatus()
                }

                override fun onDenied(permissions: List<String>, doNotAskAgain: Boolean) {
                    // 权限被拒绝时的处理
                    if (doNotAskAgain) {
                        // 用户选择不再询问时，引导到设置页面
                        XXPermissions.startPermissionActivity(this@GuideRequestUsbtPermissionActivity, permissions)
                    }
                }
            })
    }

    /**
     * 显示悬浮窗项为激活状态
     * 设置悬浮窗项的图标、标题和描述，并隐藏相关按钮
     */
    private fun showFloatingItemActive() {
        // Granted look: buttons A and B are hidden and button C is shown, the reverse of
        // showFloatingItemPending.
        with(mDataBind.floatingRpv) {
            // 设置图标和标题
            setIcon(R.drawable.llauncher_black_icon_select_float)
            setTitleFakeBold(true)
            setTitle(getString(R.string.llauncher_guide_usb_check_start_game))
            setTitleFakeBold(true)
            // 设置描述文字
            setDesc(getString(R.string.llauncher_guide_usb_check_agree_use_background_start_game))
            // 隐藏按钮A和B，显示按钮C
            setBtnAVisibility(View.GONE)
            setBtnBVisibility(View.GONE)
            setBtnCVisibility(View.VISIBLE)
        }
    }

    override fun layoutId(): Int {
        return R.layout.llauncher_activity_guide_usb_request_permission
    }

    override fun setVariableId(): Int {
        return BR.constantThree
    }


    /**
     * repeatOnLifecycle runs the block each time the lifecycle reaches STARTED and cancels it on
     * STOPPED. This means grants made on another screen are picked up on return without any result
     * callback.
     */
    override fun initObserver() {
        mDataBind.lifecycleOwner = this

        // 在STARTED状态时刷新权限状态
        lifecycleScope.launch {
            repeatOnLifecycle(Lifecycle.State.STARTED) {
                updatePermissionStatus()
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        enableImmersionBar()

        // The STARTED observer in initObserver also calls updatePermissionStatus, so the first
        // display is computed twice.
        updatePermissionStatus()
        //初始化返回按钮点击事件
        mDataBind.backTv.setThrottledClickListener {
            finish()
        }

        // 初始化各项按钮点击事件
        mDataBind.floatingRpv.setClickBtnA { 
            requestOverlayPermission() 
        }
        mDataBind.recordRpv.setClickBtnA { 
            requestRecordPermission() 
        }
        mDataBind.usbRpv.setClickBtnA { 
        }

        // 页面可见后高亮第一个可操作的项
        lifecycleScope.launchWhenResumed {
            if (mDataBind.floatingRpv.isHighlighted()) {
                mDataBind.floatingRpv.highlight()
            } else if (mDataBind.recordRpv.isHighlighted()) {
                mDataBind.recordRpv.highlight()
            } else if (mDataBind.usbRpv.isHighlighted()) {
                mDataBind.usbRpv.highlight()
            }
        }

        val matchDevice = MatchDeviceUtils.getCachedDeviceItem()
        if (matchDevice != null) {
            // Without a cached device item, the layout's own cover image stays in place. With one,
            // a failed load falls back to the error drawable.
            GlideApp.with(mDataBind.coverIv).load(matchDevice.device_permissions_img).error(R.drawable.llanuncher_icon_guide_request_usb_bg).into(mDataBind.coverIv)
        }
    }

    /**
     * super is not called, so the system back action does nothing and backTv is the only way to
     * close the screen.
     */
    override fun onBackPressed() {
        // 屏蔽返回键
    }

    /**
     * Pending look: the title is selected and buttons A and B are visible so the user can act on
     * this row.
     */
    private fun showFloatingItemPending() {
        with(mDataBind.floatingRpv) {
            // 设置图标和标题
            setIcon(R.drawable.llauncher_black_icon_select_float)
            setTitle(getString(R.string.llauncher_guide_usb_check_start_game))
            setTitleFakeBold(true) 
             setDesc(getString(R.string.llauncher_guide_usb_check_agree_use_background_start_game))
            // 设置选中状态
            setTitleSelect(true)
            // 显示按钮A和B，隐藏按钮C
            setBtnAVisibility(View.VISIBLE)
            setBtnBVisibility(View.VISIBLE)
            setBtnCVisibility(View.GONE)
        }
    }

    private fun showRecordItemPending() {
        with(mDataBind.recordRpv) {
            // 设置图标和标题（待处理状态）
            setIcon(R.drawable.llanuncher_icon_select_record)
            setTitleFakeBold(true) 
            setTitle(getString(R.string.llauncher_guide_agree_use_audio))
            // 设置选中状态
            setTitleSelect(true)
            // 设置描述文字
            setDesc(getString(R.string.llauncher_guide_agree_use_audio_desc))
            // 显示按钮A和B，隐藏按钮C
            setBtnAVisibility(View.VISIBLE)
            setBtnBVisibility(View.VISIBLE)
            setBtnCVisibility(View.GONE)
        }
    }

    /**
     * 显示录音项为未激活状态
     * 设置录音项的图标、标题和描述，并隐藏相关按钮
     */
    private fun showRecordItemInactive() {
        with(mDataBind.recordRpv) {
            // 设置未授权状态的图标和文字样式
            setIcon(R.drawable.llanuncher_icon_un_select_record)
            setTitleFakeBold(false)
            setTitle(getString(R.string.llauncher_guide_agree_use_audio))
            setTitleSelect(false)
            setDesc(getString(R.string.llauncher_guide_agree_use_audio_desc))

            setBtnAVisibility(View.GONE)
            setBtnBVisibility(View.GONE)
            setBtnCVisibility(View.GONE)
        }
    }

    /**
     * 显示录音项为激活状态
     * 设置录音项的图标和标题，并隐藏相关按钮
     */
    private fun showRecordItemActive() {
        with(mDataBind.recordRpv) {
            setIcon(R.drawable.llanuncher_icon_select_record)
            setTitleFakeBold(true)
            setTitle(getString(R.string.llauncher_guide_agree_use_audio))
            setTitleSelect(true)
            
            // 隐藏按钮A和B，显示按钮C
            setBtnAVisibility(View.GONE)
            setBtnBVisibility(View.GONE)
            setBtnCVisibility(View.VISIBLE)
        }
    }
}
