/*
 * Shows pending friend requests in a list over an optional blurred background, with one back
 * button in a button group. The view model's menu list fills the adapter, and each change to its
 * unread count clears the selection and reloads both lists. Accept and reject events act only
 * while this screen is resumed.
 */
package com.xj.landscape.launcher.ui.menu

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.drake.channel.receiveEventLive
import com.xj.base.base.activity.BaseVmActivity
import com.xj.common.utils.ActivityBlurBgUtils
import com.xj.common.utils.setThrottledClickListener
import com.xj.landscape.launcher.BR
import com.xj.landscape.launcher.R
import com.xj.landscape.launcher.adapter.MenuFriendRequestListAdapter
import com.xj.landscape.launcher.databinding.LlauncherActivityRequestFriendListBinding
import com.xj.landscape.launcher.event.SendFriendRequestAccess
import com.xj.landscape.launcher.event.SendFriendRequestReject
import com.xj.landscape.launcher.utils.ButtonGroupUtil
import com.xj.landscape.launcher.vm.MainMenuVM

class RequestFriendListActivity : BaseVmActivity<MainMenuVM, LlauncherActivityRequestFriendListBinding>() {
    private var friendRequestAdapter: MenuFriendRequestListAdapter? = null
    /**
     * Flips in onResume and onPause so the event handlers below act only while this screen is in
     * the foreground.
     */
    private var resumed = false
    /**
     * Holds -1 for no selection; set from an accept event's requestId and reset whenever the
     * unread count changes.
     */
    private var selectedPosition: Int = -1
    companion object {
    }

    override fun layoutId(): Int = R.layout.llauncher_activity_request_friend_list

    override fun setVariableId(): Int = BR.constantEight

    override fun initView(savedInstanceState: Bundle?) {
        enableImmersionBar()
        // If the intent gives no blurred background, the layout's own background stays.
        ActivityBlurBgUtils.getBlurredBackgroundFromIntent(this)?.let {
            mDataBind.layoutRoot.background = it
        }
        addButtonViewGroup()
        val backButton = ButtonGroupUtil.createShapeButton(
            this,//上下文对象
            viewGroupLayout!!,//该按钮所在的按钮家族
            getString(R.string.llauncher_guide_back),//按钮标题
            R.drawable.llauncher_white_bg_btn_b//按钮背景图形
        )
        backButton.isFocusable = false
        viewGroupLayout?.addView(backButton)
        // The click reads mButtonClick_B at click time, so assigning it a few lines below still
        // takes effect.
        backButton.setThrottledClickListener {
            mButtonClick_B?.invoke()
        }
        defaultButtonMap[-1] = backButton
        mButtonClick_B = { onBackPressedDispatcher.onBackPressed() }
        friendRequestAdapter = MenuFriendRequestListAdapter(this, 1)
        mDataBind.rvFriendList.adapter = friendRequestAdapter
        mDataBind.rvFriendList.layoutManager = LinearLayoutManager(this)

        mViewModel.loadMenuList()
    }

    override fun initObserver() {
        mViewModel.menuList.observe(this){
            // On an empty list only the view is hidden; the adapter keeps its previous items.
            if(it.isNotEmpty()){
                mDataBind.rvFriendList.visibility = View.VISIBLE
                friendRequestAdapter?.setFriends(it.toMutableList())
            } else {
                mDataBind.rvFriendList.visibility = View.GONE
            }
        }
        mViewModel.unreadCount.observe(this) {
            // Each new unread-count value resets the selection and reloads both lists, which
            // refreshes the observer above.
            selectedPosition = -1
            mViewModel.loadFriendList()
            mViewModel.loadMenuList()
        }
        receiveEventLive<SendFriendRequestAccess> {
            if(resumed){
                selectedPosition = it.requestId
                // requestId is used as an index into the adapter's list; for example, requestId 2
                // with two items gives null, so nothing is marked read.
                friendRequestAdapter?.getFriends()?.elementAtOrNull(selectedPosition)?.let { friend ->
                    mViewModel.markFriendRead(friend.uid.toString())
                }
            }
        }
        receiveEventLive<SendFriendRequestReject> {
            if(resumed){
                mViewModel.loadUnreadCount(it.uid)
            }
        }
    }

    override fun onPause() {
        // Cleared before super.onPause so events arriving while paused are ignored.
        resumed = false
        super.onPause()
    }

    override fun onResume() {
        resumed = true
        super.onResume()
    }
}
