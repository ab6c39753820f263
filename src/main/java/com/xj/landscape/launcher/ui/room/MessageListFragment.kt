/*
 * Shows rooms in two vertical lists, unread and chats, each with its own MessageListAdapter, above
 * a create button. The rooms given to the constructor are held in roomList. ensureLoaded does a
 * one-time load guarded by loaded and is called from both showContent and onResume, whichever runs
 * first. The create button swaps its icon on focus changes and takes focus when the view is set
 * up. A click sends ChangeToCreateChat, which MessageListActivity observes.
 */
package com.xj.landscape.launcher.ui.room

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.drake.channel.sendEvent
import com.xj.base.base.fragment.BaseVmFragment
import com.xj.base.base.viewmodel.BaseViewModel
import com.xj.base.ext.hide
import com.xj.common.utils.setThrottledClickListener
import com.xj.landscape.launcher.R
import com.xj.landscape.launcher.adapter.MessageListAdapter
import com.xj.landscape.launcher.data.model.entity.OfficialRoomEntity
import com.xj.landscape.launcher.databinding.LlauncherFragmentMessageListBinding
import com.xj.landscape.launcher.event.ChangeToCreateChat

/**
 * roomList defaults to an empty list when no rooms are passed.
 */
class MessageListFragment(val roomList: List<OfficialRoomEntity> = emptyList()) : BaseVmFragment<BaseViewModel, LlauncherFragmentMessageListBinding>(){
    var unreadAdapter : MessageListAdapter ?= null
    var chatListAdapter : MessageListAdapter ?= null
    
    // 记录是否已加载
    private var loaded = false
    
    private var unreadItems = mutableListOf<Any>()
    private var chatItems = mutableListOf<Any>()

    override fun setVariableId(): Int {
        return -1
    }

    /**
     * The flag is set before any work, so a second call from showContent or onResume returns at
     * once.
     */
    fun ensureLoaded() {
        if (loaded) return
        loaded = true

    }

    override fun showContent() {
        // 关闭loading视图
        mDataBind.commonLoading.hide()

        // 确保数据已加载
        ensureLoaded()
    }
    
    override fun onDestroyView() {
        super.onDestroyView()
    }
    
    override fun onResume() {
        super.onResume()
        // 在onResume中也进行检查，确保数据加载
        if (!loaded) {
            ensureLoaded()
        }
    }

    override fun initData() {

    }


    override fun initView(savedInstanceState: Bundle?) {
        unreadAdapter = MessageListAdapter(requireContext())
        mDataBind.rvUnread.adapter = unreadAdapter
        mDataBind.rvUnread.layoutManager = LinearLayoutManager(requireContext())

        chatListAdapter = MessageListAdapter(requireContext())
        mDataBind.rvChatList.adapter = chatListAdapter
        mDataBind.rvChatList.layoutManager = LinearLayoutManager(requireContext())
        // Focused shows the white create icon, unfocused shows the black one, so the button's look
        // tracks D-pad focus.
        mDataBind.btnCreate.onFocusChangeListener = View.OnFocusChangeListener { view, hasFocus ->
            if (hasFocus) {
                mDataBind.btnCreate.setImageDrawable(requireContext().resources.getDrawable(R.drawable.llanuncher_icon_withe_create_chat))
            }else{
                mDataBind.btnCreate.setImageDrawable(requireContext().resources.getDrawable(R.drawable.llanuncher_icon_black_create_chat))
            }
        }
        // Requested after the focus listener is attached, so the white focused icon is applied
        // right away.
        mDataBind.btnCreate.requestFocus()
        mDataBind.btnCreate.setThrottledClickListener {
            // The event has no tag, so any untagged receiver of ChangeToCreateChat gets it,
            // including MessageListActivity.
            sendEvent(ChangeToCreateChat())
        }
    }

    override fun layoutId(): Int = R.layout.llauncher_fragment_message_list
}
