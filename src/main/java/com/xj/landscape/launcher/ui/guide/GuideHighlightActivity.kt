package com.xj.landscape.launcher.ui.guide

import android.os.Bundle
import com.xj.base.base.activity.BaseVmActivity
import com.xj.base.base.viewmodel.BaseViewModel
import com.xj.landscape.launcher.R
import com.xj.landscape.launcher.databinding.LlauncherActivityGuideHightLightBinding
import com.xj.landscape.launcher.router.RouterUtils

/**
 * Highlights guide page (quick usage guide). Opened from the help settings (extra "" holds
 * HelpSettingFragment's name) A and B return there; otherwise A goes on with the guide.
 */
class GuideHighlightActivity :
    BaseVmActivity<BaseViewModel, LlauncherActivityGuideHightLightBinding>() {

    override fun layoutId(): Int = R.layout.llauncher_activity_guide_hight_light

    override fun setVariableId(): Int = -1

    override fun initObserver() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        enableImmersionBar()
        val fromSetting = intent.getStringExtra("") == "HelpSettingFragment"
        mButtonClick_A = {
            if (!fromSetting) {
                RouterUtils.startNextPage(this)
            }
            finish()
        }
        mButtonClick_B = { finish() }
    }
}
