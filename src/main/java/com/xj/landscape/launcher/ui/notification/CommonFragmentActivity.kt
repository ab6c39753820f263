/*
 * Shows one fragment, picked by the numeric "pageId" string extra, over a blurred background image
 * taken from the launching intent. initView fades in the blur when the intent carries one, builds
 * the fragment, adds it into R.id.container and wires the back button to finish. Both finish and
 * onBackPressed suppress the window transition, so the page closes with no animation.
 */
package com.xj.landscape.launcher.ui.notification

import android.os.Bundle
import android.view.View
import com.xj.base.base.activity.BaseVmActivity
import com.xj.base.base.viewmodel.BaseViewModel
import com.xj.common.utils.ActivityBlurBgUtils
import com.xj.common.utils.setThrottledClickListener
import com.xj.landscape.launcher.R
import com.xj.landscape.launcher.databinding.LlauncherActivityFragmentContainerBinding
import com.xj.landscape.launcher.ui.SteamPageFragment
import com.xj.landscape.launcher.ui.menu.SocialFragment

class CommonFragmentActivity : BaseVmActivity<BaseViewModel, LlauncherActivityFragmentContainerBinding>() {

    override fun initObserver() {

    }

    override fun initView(savedInstanceState: Bundle?) {
        enableImmersionBar()
        val blurDrawable = ActivityBlurBgUtils.getBlurredBackgroundFromIntent(this, 8f)
        if (blurDrawable != null) {
            val viewBg = mDataBind.viewBg
            viewBg.background = blurDrawable
            // 背景渐显动画
            viewBg.alpha = 0f
            viewBg.animate()
                .alpha(1f)
                .setDuration(150L)
                .start()
            // Forces full opacity once the 150 ms fade would have ended, so the background stays
            // visible even if the animation stops early.
            viewBg.postDelayed({ viewBg.alpha = 1f }, 150)
        }
        val pageId = intent.getStringExtra("pageId")
        // Adds a fragment only on first creation, because after recreation the fragment manager
        // restores the one already added and adding again would stack a second copy.
        if (savedInstanceState == null) pageId?.let {
            // A pageId of 1 shows notifications, 2 shows social, and 3 shows a Steam page whose
            // url comes from the "KEY" bundle, or an empty string when it is missing; any other
            // number falls back to social.
            val fragment = when (it.toInt()) {
                1 -> NotificationFragment()
                2 -> SocialFragment()
                3 -> {
                    val bundle = intent.getBundleExtra("KEY")
                    val url = bundle?.getString("url") ?: ""
                    SteamPageFragment.newInstance(url)
                }

                else -> SocialFragment()
            }
            supportFragmentManager.beginTransaction()
                .add(R.id.container, fragment)
                .commit()

        }
        findViewById<View>(R.id.back_btn).setThrottledClickListener {
            finish()
        }
    }

    override fun setVariableId() = 0

    override fun layoutId() = R.layout.llauncher_activity_fragment_container

    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(0,0)
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(0,0)
    }
}
