package com.xj.landscape.launcher.ui.setting.tab

import android.os.Bundle
import com.drake.brv.utils.linear
import com.drake.channel.receiveEvent
import com.drake.channel.sendEvent
import com.xj.base.base.fragment.BaseVmFragment
import com.xj.base.base.viewmodel.BaseViewModel
import com.xj.common.user.UserManager
import com.xj.landscape.launcher.R
import com.xj.landscape.launcher.data.model.vo.SettingItemVo
import com.xj.landscape.launcher.databinding.LlauncherFragmentSettingAccountBinding
import com.xj.landscape.launcher.event.FriendNotificationEvent
import com.xj.landscape.launcher.event.HightLightNotificationEvent
import com.xj.landscape.launcher.event.OtherNotificationEvent
import com.xj.landscape.launcher.event.PushNotificationEvent
import com.xj.landscape.launcher.event.ResetSettingTabItemSelectPositionEvent
import com.xj.landscape.launcher.ui.setting.adapter.OtherNotificationSettingFragmentAdapter

/**
 * The notification kinds page (row 2 of the notification tab): each row switches one kind on (1)
 * or off (2); the change goes out as its event, which NotificationSettingFragment applies.
 */
class OtherNotificationSettingFragment : BaseVmFragment<BaseViewModel, LlauncherFragmentSettingAccountBinding>() {

    private val settingItems by lazy {
        listOf(
            SettingItemVo(1, getString(R.string.llauncher_setting_notice_friend), checkModel = if (UserManager.allow_friend_notice == 1) 1 else 2),
            SettingItemVo(2, getString(R.string.llauncher_setting_notice_highlight), checkModel = if (UserManager.allow_video_notice == 1) 1 else 2),
            SettingItemVo(3, getString(R.string.llauncher_setting_notice_push), checkModel = if (UserManager.allow_sms_notice == 1) 1 else 2),
            SettingItemVo(4, getString(R.string.llauncher_setting_notice_other), checkModel = if (UserManager.allow_other_notice == 1) 1 else 2)
        )
    }
    private val adapter = OtherNotificationSettingFragmentAdapter({ _, _ -> }, ::onItemClick)

    override fun layoutId(): Int = R.layout.llauncher_fragment_setting_account

    override fun initView(savedInstanceState: Bundle?) {
        binding.recyclerView.linear()
        binding.recyclerView.adapter = adapter
        adapter.submitList(settingItems)
    }

    override fun lazyLoadData() {
        receiveEvent<ResetSettingTabItemSelectPositionEvent> { adapter.selectedPosition = -1 }
    }

    private fun onItemClick(position: Int) {
        val item = settingItems[position]
        item.checkModel = if (item.checkModel == 1) 2 else 1
        adapter.notifyItemChanged(position)
        when (item.id) {
            1 -> sendEvent(FriendNotificationEvent(item.checkModel))
            2 -> sendEvent(HightLightNotificationEvent(item.checkModel))
            3 -> sendEvent(PushNotificationEvent(item.checkModel))
            4 -> sendEvent(OtherNotificationEvent(item.checkModel))
        }
    }
}
