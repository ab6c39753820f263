/*
 * Shows the notification settings as a list and reacts to row toggles and clicks. initView
 * configures the RecyclerView, initData fills it from the view model, and layout choice and row
 * binding are delegated to SettingItemViewModel. Switch callbacks pass their state to the
 * activity-scoped SettingMainMenuVM, while item clicks flip a row's checkModel and then act on the
 * row id. Channel events for each notification category are handed to NotificationUtils, and
 * adapter.selectedPosition uses -1 to mean no selected row.
 */
package com.xj.landscape.launcher.ui.setting.tab

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.drake.channel.receiveEvent
import com.drake.channel.sendEvent
import com.drake.net.Post
import com.drake.net.utils.scopeNetLife
import com.xj.base.base.fragment.BaseVmFragment
import com.xj.common.user.UserManager
import com.xj.landscape.launcher.R
import com.xj.landscape.launcher.data.model.entity.SettingItemEntity
import com.xj.landscape.launcher.data.model.vo.SettingItemVo
import com.xj.landscape.launcher.databinding.LlauncherFragmentSettingAccountBinding
import com.xj.landscape.launcher.event.BlockNotificationEvent
import com.xj.landscape.launcher.event.FriendNotificationEvent
import com.xj.landscape.launcher.event.HightLightNotificationEvent
import com.xj.landscape.launcher.event.OtherNotificationEvent
import com.xj.landscape.launcher.event.PushNotificationEvent
import com.xj.landscape.launcher.event.ResetSettingTabItemSelectPositionEvent
import com.xj.landscape.launcher.event.SettingMainSelectTabEvent
import com.xj.landscape.launcher.ui.setting.adapter.NotificationSettingFragmentAdapter
import com.xj.landscape.launcher.utils.NotificationUtils
import com.xj.landscape.launcher.vm.SettingItemViewModel
import com.xj.landscape.launcher.vm.SettingMainMenuVM

class NotificationSettingFragment : BaseVmFragment<SettingItemViewModel, LlauncherFragmentSettingAccountBinding>() {
    /**
     * Scoped to the activity, so the focus state set here is shared with the other setting screens
     * of that activity.
     */
    private val mainMenuViewModel: SettingMainMenuVM by activityViewModels()
    val settingItems = mutableListOf<SettingItemVo>()

    private val adapter = NotificationSettingFragmentAdapter(::onSwitchChanged, ::onItemClick)


    override fun getVariableId() = 0

    override fun getLayoutId() = R.layout.llauncher_fragment_setting_account

    /**
     * Registers the reset listener, which clears the selection to -1 so that onResume stops
     * refreshing a stale row.
     */
    override fun lazyLoadData() {
        receiveEvent<ResetSettingTabItemSelectPositionEvent> {
            adapter.selectedPosition = -1
        }
    }

    override fun initData() {
        binding.recyclerView.models = viewModel.buildNotificationItems()
    }

    override fun onResume() {
        super.onResume()
        // Redraws only the selected row on return, and skips the call while nothing is selected.
        if (adapter.selectedPosition != -1) {
            adapter.notifyItemChanged(adapter.selectedPosition)
        }
    }

    override fun initObserver() {
        // The block event is applied directly, while the other four categories run inside
        // scopeNetLife, a coroutine scope tied to this fragment's lifecycle.
        receiveEvent<BlockNotificationEvent> { event ->
            NotificationUtils.updateBlockNotification(event)
        }

        receiveEvent<PushNotificationEvent> { event ->
            scopeNetLife {
                NotificationUtils.updatePushNotification(event)
            }
        }

        receiveEvent<OtherNotificationEvent> { event ->
            scopeNetLife {
                NotificationUtils.updateOtherNotification(event)
            }
        }

        receiveEvent<FriendNotificationEvent> { event ->
            scopeNetLife {
                NotificationUtils.updateFriendNotification(event)
            }
        }

        receiveEvent<HightLightNotificationEvent> { event ->
            scopeNetLife {
                NotificationUtils.updateHightLightNotification(event)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.recyclerView.apply {
            // With no animator, notifyItemChanged redraws a row in place without a change
            // animation.
            itemAnimator = null
            linear().divider {
                setDivider(12, true)
            }.setup {
                // The layout for each SettingItemEntity comes from the view model based on that
                // item's type.
                addType<SettingItemEntity>() { viewModel.getItemLayout(type) }

                onBind { viewModel.bindItem(::onToggleChanged, this, getModel()) }
            }
        }
    }

    private fun onSwitchChanged(enabled: Boolean, position: Int) {
        mainMenuViewModel.updateFocus(enabled)
    }

    /**
     * The old value is saved in model before either check, so a row at 1 becomes 2 and the second
     * check, seeing 1, leaves it there. Any value other than 1 or 2 stays as it is.
     */
    private fun onItemClick(position: Int) {
        val model = settingItems[position].checkModel
        if (model == 1) {
            settingItems[position].checkModel = 2
        }
        if (model == 2) {
            settingItems[position].checkModel = 1
        }
        binding.recyclerView.adapter?.notifyItemChanged(position)
        // The action runs after the flip, so ids 1 and 3 use the new checkModel value.
        when (settingItems[position].id) {
            1 -> NotificationUtils.updateNotificationSwitch(settingItems[position].checkModel)
            // Asks the main settings screen to switch to the tab named by this string.
            2 -> sendEvent(SettingMainSelectTabEvent("OtherNotificationSettingFragment"))
            // Sent as a string; the local setting changes only once the request has succeeded.
            3 -> scopeNetLife {
                Post<String>("/uc/user/updateUserNotice") {
                    json("allow_sms_notice" to settingItems[position].checkModel.toString(), "token" to UserManager.token)
                }.await()
                // Runs only after await returns, so a failed request leaves the stored value
                // unchanged.
                UserManager.allow_sms_notice = settingItems[position].checkModel
            }
        }
    }

    /**
     * Same effect as onSwitchChanged, but takes no position. This is the callback the view model
     * receives when it binds rows.
     */
    private fun onToggleChanged(enabled: Boolean) {
        mainMenuViewModel.updateFocus(enabled)
    }

}
