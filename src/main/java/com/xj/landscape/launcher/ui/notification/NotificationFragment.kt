/*
 * Shows three notice sections, fed by the view model's system, activity and message LiveData, each
 * as a title plus its own RecyclerView that is hidden while its list is empty. initData asks the
 * view model for the notices, and the observers push each result into the matching adapter, which
 * initView creates. Event handlers forward a read position to updateNoticeState and open a user
 * page by uid. initView also slides the content panel in from the left and wires the settings
 * button's focus icon and click.
 */
package com.xj.landscape.launcher.ui.notification

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.drake.channel.receiveEvent
import com.drake.channel.receiveEventLive
import com.xj.base.base.fragment.BaseVmFragment
import com.xj.common.utils.ActivityBlurBgUtils
import com.xj.common.utils.VUiKit
import com.xj.common.utils.setThrottledClickListener
import com.xj.landscape.launcher.BR
import com.xj.landscape.launcher.R
import com.xj.landscape.launcher.adapter.NoticeListAdapter
import com.xj.landscape.launcher.databinding.LlauncherFragmentNotificationBinding
import com.xj.landscape.launcher.event.SendJumpToUserPage
import com.xj.landscape.launcher.event.SendNoticeReadPosEvent
import com.xj.landscape.launcher.ui.menu.MenuUserInfoActivity
import com.xj.landscape.launcher.ui.setting.SettingMainActivity
import com.xj.landscape.launcher.vm.NotificationVM

class NotificationFragment :
    BaseVmFragment<NotificationVM, LlauncherFragmentNotificationBinding>() {

    /**
     * Holds the system notices, despite its name; it is null until initView runs.
     */
    var unreadAdapter: NoticeListAdapter? = null
    /**
     * Holds the activity notices.
     */
    var readAdapter: NoticeListAdapter? = null
    /**
     * Holds the message notices.
     */
    var tooldAdapter: NoticeListAdapter? = null

    override fun setVariableId() = BR.constantEight

    override fun initData() {
        // Starts the fetch whose results reach the three LiveData observers below.
        mViewModel.getNoticeList()
    }

    override fun onResume() {
        super.onResume()

    }

    override fun initObserver() {
        // All three observers follow one rule: a non-empty list shows the section's title and list
        // and replaces the adapter's items with a fresh mutable copy, while an empty list hides
        // both. Because of the ?. call, an update that arrives while the adapter is still null is
        // dropped.
        mViewModel.getSystemNotices().observe(this) {
            val binding = mDataBind
            if(it.isNotEmpty()){
                it.toMutableList().addAll(it)
                binding.tvUnreadTitle.visibility = View.VISIBLE
                binding.rvUnread.visibility = View.VISIBLE
                unreadAdapter?.items = it.toMutableList()
            }else{
                binding.tvUnreadTitle.visibility = View.GONE
                binding.rvUnread.visibility = View.GONE
            }
        }

        mViewModel.getActivityNotices().observe(this) {
            val binding = mDataBind
            if(it.isNotEmpty()){
                binding.tvReadTitle.visibility = View.VISIBLE
                binding.rvRead.visibility = View.VISIBLE
                readAdapter?.items = it.toMutableList()
            }else{
                binding.tvReadTitle.visibility = View.GONE
                binding.rvRead.visibility = View.GONE
            }
        }

        mViewModel.getMessageNotices().observe(this) {
            val binding = mDataBind
            if(it.isNotEmpty()){
                binding.tvTooldTitle.visibility = View.VISIBLE
                binding.rvToold.visibility = View.VISIBLE
                tooldAdapter?.items = it.toMutableList()
            }else{
                binding.tvTooldTitle.visibility = View.GONE
                binding.rvToold.visibility = View.GONE
            }
        }
        // The event's position is sent as a string to updateNoticeState.
        receiveEvent<SendNoticeReadPosEvent> { event ->
            mViewModel.updateNoticeState(event.position.toString())
        }
        // Opens the user page for event.uid, passed under the "uid" key, and starts it with the
        // blurred-background launch.
        receiveEventLive<SendJumpToUserPage> { event ->
            val bundle = Bundle().apply {
                putString("uid", event.uid)
            }
            ActivityBlurBgUtils.startActivityWithBlur(
                requireContext(),
                MenuUserInfoActivity::class.java,
                bundle
            )
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        val binding = mDataBind
        val contentPanel = binding.layoutContent
        // Starts the panel 390 dp to the left and slides it to its resting place over 500 ms.
        contentPanel.translationX = -VUiKit.dpToPxFloat(390)
        contentPanel.animate()
            .translationX(0f)
            .setDuration(500)
            .start()

        // 动画结束后将位置复位
        VUiKit.postDelayed(500){ contentPanel.translationX = 0.0f }
        // Each section gets its own adapter and a vertical LinearLayoutManager, and the observers
        // fill them later.
        unreadAdapter = NoticeListAdapter(requireContext())
        binding.rvUnread.adapter = unreadAdapter
        binding.rvUnread.layoutManager = LinearLayoutManager(requireContext())

        readAdapter = NoticeListAdapter(requireContext())
        binding.rvRead.adapter = readAdapter
        binding.rvRead.layoutManager = LinearLayoutManager(requireContext())

        tooldAdapter = NoticeListAdapter(requireContext())
        binding.rvToold.adapter = tooldAdapter
        binding.rvToold.layoutManager = LinearLayoutManager(requireContext())

        // Swaps the settings icon to black while the button has focus and back to white when focus
        // leaves.
        binding.btnSetting.setOnFocusChangeListener { view, b ->
            if (b) {
                binding.ivSettingBtn.setImageDrawable(
                    requireContext().resources.getDrawable(
                        R.drawable.llanuncher_icon_setting_black
                    )
                )
            } else {
                binding.ivSettingBtn.setImageDrawable(
                    requireContext().resources.getDrawable(
                        R.drawable.llanuncher_icon_setting_white
                    )
                )
            }
        }

        binding.btnSetting.setThrottledClickListener {
            val bundle = Bundle().apply {
                putString("key_action", "notice")
            }
            // Opens the settings screen with key_action set to "notice".
            ActivityUtils.startActivity(bundle,SettingMainActivity::class.java)
        }
    }

    override fun layoutId() = R.layout.llauncher_fragment_notification
}
