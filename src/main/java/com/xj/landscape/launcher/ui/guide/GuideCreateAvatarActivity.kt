package com.xj.landscape.launcher.ui.guide

import android.os.Bundle
import com.xj.base.base.activity.BaseVmActivity
import com.xj.base.base.viewmodel.BaseViewModel
import com.xj.common.user.UserManager
import com.xj.common.utils.setThrottledClickListener
import com.xj.landscape.launcher.R
import com.xj.landscape.launcher.databinding.LlauncherActivityGuideCreateAcatarBinding
import com.xj.landscape.launcher.router.RouterUtils

/**
 * Guide step shown while the account has no avatar: the avatar is the first letter of the
 * nickname (as the server makes it); A keeps it and the guide goes on.
 */
class GuideCreateAvatarActivity : BaseVmActivity<BaseViewModel, LlauncherActivityGuideCreateAcatarBinding>() {

    override fun layoutId(): Int = R.layout.llauncher_activity_guide_create_acatar

    override fun setVariableId(): Int = -1

    override fun initObserver() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        enableImmersionBar()
        val letter = UserManager.nickname.take(1).uppercase().ifEmpty { "U" }
        mDataBind.avatarNameTv.text = letter
        mDataBind.btnA.setThrottledClickListener {
            UserManager.avatar = letter
            RouterUtils.startNextPage(this)
            finish()
        }
        mButtonClick_A = { mDataBind.btnA.performClick() }
    }
}
