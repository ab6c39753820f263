package com.xj.prilefen.sidebar

import android.os.Bundle
import com.drake.channel.sendEvent
import com.xj.base.base.fragment.BaseVmFragment
import com.xj.base.base.viewmodel.BaseViewModel
import com.xj.prilefen.ExitWineSession
import com.xj.prilefen.ForceFullScreen
import com.xj.prilefen.R
import com.xj.prilefen.databinding.PrilefenSidebarSettingsFragmentBinding

/**
 * Sidebar page of the session's settings: full-screen picture and leaving the
 * game. Each change is sent to the game screen as an event.
 */
class SidebarSettingsFragment : BaseVmFragment<BaseViewModel, PrilefenSidebarSettingsFragmentBinding>() {
    companion object {
        fun newInstance(gameId: String?): SidebarSettingsFragment {
            val args = Bundle()
            args.putString("gameId", gameId)
            val fragment = SidebarSettingsFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutId(): Int = R.layout.prilefen_sidebar_settings_fragment

    override fun initView(savedInstanceState: Bundle?) {
        binding.switchFullScreen.setOnCheckedChangeListener { _, checked -> sendEvent(ForceFullScreen(checked)) }
        binding.btnExit.setOnClickListener { sendEvent(ExitWineSession()) }
    }
}
