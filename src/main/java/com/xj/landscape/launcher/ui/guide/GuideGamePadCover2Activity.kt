/*
 * Second gamepad guide screen: the A button opens GuideGamePadPromotional2Activity and the back
 * text finishes this activity. Unlike the first screen, listeners are set in initView,
 * initObserver is empty, and onBackPressed is not overridden.
 */
package com.xj.landscape.launcher.ui.guide

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ActivityUtils
import com.xj.base.base.activity.BaseVmActivity
import com.xj.base.base.viewmodel.BaseViewModel
import com.xj.common.utils.setThrottledClickListener
import com.xj.landscape.launcher.R
import com.xj.landscape.launcher.databinding.LlauncherActivityGuideGamePadCover2Binding

class GuideGamePadCover2Activity : BaseVmActivity<BaseViewModel, LlauncherActivityGuideGamePadCover2Binding>() {

    override fun layoutId(): Int {
        return R.layout.llauncher_activity_guide_game_pad_cover_2
    }

    override fun setVariableId(): Int {
        return -1
    }

    fun onNextClick(view: View) {
        ActivityUtils.startActivity(GuideGamePadPromotional2Activity::class.java)
    }

    fun onBackClick(view: View) {
        finish()
    }

    override fun initObserver() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        enableImmersionBar()
        mDataBind.btnA.setThrottledClickListener { view ->
            onNextClick(view)
        }
        mDataBind.backTv.setThrottledClickListener { view ->
            onBackClick(view)
        }
        // The block waits until the activity is resumed, then focuses the A button once, so D-pad
        // input starts there.
        lifecycleScope.launchWhenResumed {
            mDataBind.btnA.requestFocus()
        }
    }
}
