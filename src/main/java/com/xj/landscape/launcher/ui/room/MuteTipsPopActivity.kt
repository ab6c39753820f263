/*
 * Shows a popup over a blurred copy of the background, with a mirrored back button and an OK text.
 * The back button and the mButtonClick_B handler both go through the back dispatcher. The OK text
 * and mButtonClick_A instead finish the activity with no transition animation.
 */
package com.xj.landscape.launcher.ui.room

import android.os.Bundle
import android.view.View
import com.xj.base.base.activity.BaseVmActivity
import com.xj.base.base.viewmodel.BaseViewModel
import com.xj.common.utils.ActivityBlurBgUtils
import com.xj.common.utils.setThrottledClickListener
import com.xj.landscape.launcher.BR
import com.xj.landscape.launcher.R
import com.xj.landscape.launcher.databinding.LlauncherActivityMuteTipsPopBinding
import com.xj.landscape.launcher.utils.ButtonGroupUtil

/** 弹窗 **/
class MuteTipsPopActivity : BaseVmActivity<BaseViewModel, LlauncherActivityMuteTipsPopBinding>() {
    override fun initObserver() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        enableImmersionBar()
        val blurBg = ActivityBlurBgUtils.getBlurredBackground(this)
        if (blurBg != null) {
            mDataBind.layoutRoot.setBackground(blurBg)
        }

        addButtonViewGroup()

        // viewGroupLayout exists only after addButtonViewGroup above, hence the !!.
        val back_menu_button = ButtonGroupUtil.createShapeButton(
            context = this,
            pViewGroup = viewGroupLayout!!,
            title = getString(com.xj.common.R.string.comm_back),
            drawable = R.drawable.llauncher_white_bg_btn_b,
            mirrorIcon = true
        ).apply {
            isFocusable = false
            viewGroupLayout?.addView(this)
            // Unlike MessageListActivity, this calls the dispatcher directly rather than through
            // mButtonClick_B.
            setThrottledClickListener { _: View ->
                this@MuteTipsPopActivity.onBackPressedDispatcher.onBackPressed()
            }
        }

        defaultButtonMap[-1] = back_menu_button

        mButtonClick_B = { onBackPressedDispatcher.onBackPressed() }
        // Passing 0 and 0 to overridePendingTransition before finish turns off both enter and exit
        // animations for this close.
        mButtonClick_A = {
            overridePendingTransition(0, 0)
            finish()
        }
        // Goes through mButtonClick_A, so OK and that handler close the popup the same way.
        mDataBind.tvOk.setThrottledClickListener { mButtonClick_A?.invoke() }
    }

    override fun layoutId(): Int = R.layout.llauncher_activity_mute_tips_pop

    override fun setVariableId(): Int = BR.constantEight
}
