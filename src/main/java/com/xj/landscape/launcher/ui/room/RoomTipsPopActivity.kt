/*
 * Shows a one-time room tip pop-up over a blurred copy of the screen that opened it, with a back
 * button in a button group and an OK view. Both the back button and the B key go through the back
 * dispatcher. The A key and the OK view instead finish the activity straight away with no
 * transition animation.
 */
package com.xj.landscape.launcher.ui.room

import android.os.Bundle
import com.xj.base.base.activity.BaseVmActivity
import com.xj.base.base.viewmodel.BaseViewModel
import com.xj.common.utils.ActivityBlurBgUtils
import com.xj.common.utils.setThrottledClickListener
import com.xj.landscape.launcher.BR
import com.xj.landscape.launcher.R
import com.xj.landscape.launcher.databinding.LlauncherActivityRoomTipsPopBinding
import com.xj.landscape.launcher.utils.ButtonGroupUtil

class RoomTipsPopActivity : BaseVmActivity<BaseViewModel, LlauncherActivityRoomTipsPopBinding>() {

    override fun setVariableId(): Int {
        return BR.constantEight
    }

    override fun initView(savedInstanceState: Bundle?) {
        enableImmersionBar()
        // 设置背景
        ActivityBlurBgUtils.getBlurredBackgroundFromIntent(this)?.let {
            mDataBind.layoutRoot.background = it
        }

        // 添加返回按钮
        addButtonViewGroup()
        // The !! throws if viewGroupLayout is still null here, so the button group must exist
        // before this call.
        val backButton = ButtonGroupUtil.createShapeButton(
          this,
          viewGroupLayout!!,
          getString(R.string.llauncher_guide_back),
          R.drawable.llauncher_white_bg_btn_b,
          isFirst = true
        ).apply {
            // The back button cannot take focus, so it is reached by tap or by the B key rather
            // than by focus navigation.
            isFocusable = false
        }
        viewGroupLayout?.addView(backButton)
        backButton.setThrottledClickListener {
            onBackPressedDispatcher.onBackPressed()
        }
        // The back button is registered in the inherited defaultButtonMap under key -1.
        defaultButtonMap[-1] = backButton

        // B键返回
        mButtonClick_B = {
            onBackPressedDispatcher.onBackPressed()
        }
        // Unlike B, the A key skips the back dispatcher and closes with no exit animation.
        mButtonClick_A = {
            overridePendingTransition(0, 0)
            finish()
        }

        // 绑定点击事件
        mDataBind.tvOk.setThrottledClickListener {
            // Tapping OK reuses the A-key handler, so both close the pop-up the same way.
            mButtonClick_A?.invoke()
        }
    }

    override fun layoutId(): Int {
        return R.layout.llauncher_activity_room_tips_pop
    }

    override fun initObserver() {}
}
