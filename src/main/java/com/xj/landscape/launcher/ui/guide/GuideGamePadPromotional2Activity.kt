package com.xj.landscape.launcher.ui.guide

import android.os.Bundle
import com.xj.base.base.activity.BaseVmActivity
import com.xj.base.base.viewmodel.BaseViewModel
import com.xj.landscape.launcher.R
import com.xj.landscape.launcher.databinding.LlauncherActivityGuideGamePadPromotional2Binding
import com.xj.landscape.launcher.router.RouterUtils

/**
 * Controller promotion page opened from the second cover screen: A goes on with the guide, B
 * returns to the cover screen.
 */
class GuideGamePadPromotional2Activity :
    BaseVmActivity<BaseViewModel, LlauncherActivityGuideGamePadPromotional2Binding>() {

    override fun layoutId(): Int = R.layout.llauncher_activity_guide_game_pad_promotional_2

    override fun setVariableId(): Int = -1

    override fun initObserver() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        enableImmersionBar()
        mButtonClick_A = {
            RouterUtils.openLandscapeSettings(this)
            finish()
        }
        mButtonClick_B = { finish() }
    }
}
