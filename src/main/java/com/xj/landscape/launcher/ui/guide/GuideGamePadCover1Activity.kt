/*
 * First gamepad guide screen: the A button opens GuideGamePadCover2Activity and the back text
 * closes this screen. Focus starts on the A button so a D-pad user can press it at once.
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
import com.xj.landscape.launcher.databinding.LlauncherActivityGuideGamePadCover1Binding

class GuideGamePadCover1Activity : BaseVmActivity<BaseViewModel, LlauncherActivityGuideGamePadCover1Binding >() {
    override fun layoutId(): Int {
        return R.layout.llauncher_activity_guide_game_pad_cover_1
    }

    override fun setVariableId(): Int {
        return -1
    }

    private fun onNextClick(view: View) {
        ActivityUtils.startActivity(GuideGamePadCover2Activity::class.java)
    }

    private fun onBackClick(view: View) {
        finish()
    }

    override fun initObserver() {
        mDataBind.btnA.setThrottledClickListener { view ->
            onNextClick(view)
        }
        mDataBind.backTv.setThrottledClickListener { view ->
            onBackClick(view)
        }
        // launchWhenResumed runs this block once, after the activity first reaches the resumed
        // state, so the view exists when focus is requested.
        lifecycleScope.launchWhenResumed {
            mDataBind.btnA.requestFocus()
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        enableImmersionBar()
    }

    /**
     * Without a call to super, the system back key does nothing here; backTv is the only way back.
     */
    override fun onBackPressed() {

    }
}
