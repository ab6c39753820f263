/*
 * Shows a list of friends in a menu, plus an optional "create team" row. setFriends stores the
 * list and redraws every row, onCreateViewHolder inflates one item binding per holder, and
 * onBindViewHolder passes each entry to FriendViewHolder.bind. bind first clears the recycled row,
 * then sets it up either as the create-team button or as a friend entry. Clicks are reported
 * through channel events rather than callbacks. Clicking a friend row also opens a
 * FriendRequestPopup to its right. The rootView.isSelected flag is shared by the click handler,
 * the popup's beforeDismiss callback and the focus listener, so the highlighted look stays while
 * the popup is open.
 */
package com.xj.landscape.launcher.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.drake.channel.sendEvent
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupPosition
import com.lxj.xpopup.interfaces.XPopupCallback
import com.xj.common.user.FriendEntity
import com.xj.common.utils.VUiKit
import com.xj.common.utils.getRemainingScreenHeight
import com.xj.common.utils.setThrottledClickListener
import com.xj.landscape.launcher.R
import com.xj.landscape.launcher.databinding.LlauncherAdapterMenuFriendItemBinding
import com.xj.landscape.launcher.event.SendCreateUserTeamEvent
import com.xj.landscape.launcher.event.SendInviteUserEvent
import com.xj.landscape.launcher.event.SendJumpToUserPage
import com.xj.landscape.launcher.view.popup.FriendRequestPopup
import java.lang.ref.WeakReference

/**
 * All row styling is done in the holder. The adapter itself only keeps the list and maps positions
 * to entries.
 */
class MenuFriendListAdapter :
    RecyclerView.Adapter<MenuFriendListAdapter.FriendViewHolder>() {
    /**
     * lateinit, so setFriends must run before RecyclerView calls getItemCount or onBindViewHolder;
     * reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var friends: List<FriendEntity>

    /**
     * One holder serves both row kinds, so every bind must reset whatever an earlier bind made
     * visible or styled.
     */
    class FriendViewHolder(
        val binding: LlauncherAdapterMenuFriendItemBinding
    ): RecyclerView.ViewHolder(binding.root) {
        @SuppressLint("SetTextI18n")
        fun bind(item: FriendEntity) {
            // Needed because holders are recycled: without it a friend row reused as the create
            // row would still show the avatar, title and status.
            hideAllViews()
            // iscreate is compared with == true, so a null value is treated as a normal friend
            // row.
            if (item.iscreate ==true){
                binding.tvBtnCenter.isVisible = true
                // Tapping the create row swaps the label for a spinning progress icon. The event
                // carries only weak references to both views, so it does not keep them reachable
                // after the row is recycled.
                this.itemView.setThrottledClickListener {
                    binding.rootView.shapeDrawableBuilder
                        .setSolidColor(Color.parseColor("#3D434F"))
                        .intoBackground()
                    binding.tvBtnCenter.isVisible = false
                    binding.ivProgress.isVisible = true
                    val context = binding.ivProgress.context
                    val animation = AnimationUtils.loadAnimation(context, R.anim.llauncher_rotate_360)
                    binding.ivProgress.startAnimation(animation)
                    // 发送新建队伍事件，并将进度视图和按钮文字传过去
                    sendEvent(
                        SendCreateUserTeamEvent(
                            WeakReference(binding.ivProgress),
                            WeakReference(binding.tvBtnCenter)
                        )
                    )
                }
            }else{
                binding.ivArrow.isVisible = true
                binding.flAvatar.isVisible = true
                binding.tvTitle.isVisible = true
                binding.tvOnlineStatue.isVisible = true
                binding.tvTitle.text = item.username
                binding.avatarTv.text = item.avatar
                // Only the exact string "online" counts as online. Any other value, including
                // null, shows the last-login text filled with logintime.
                if (item.im_status == "online")
                {
                    binding.tvOnlineStatue.text = binding.tvOnlineStatue.context.getString(R.string.llauncher_main_menu_dialog_list_online)
                    binding.tvOnlineStatue.setTextColor(Color.parseColor("#6ED93C"))
                }else{
                    binding.tvOnlineStatue.text = binding.tvOnlineStatue.context.getString(R.string.llauncher_main_menu_dialog_list_lasttime, item.logintime)
                    binding.tvOnlineStatue.setTextColor(Color.parseColor("#B4B4B4"))
                }
                // Skipped when the colour is null or empty. A non-empty value that
                // Color.parseColor cannot read throws IllegalArgumentException.
                if (!item.avatar_colour.isNullOrEmpty())
                {
                    binding.avatarFl.shapeDrawableBuilder
                        .setSolidColor(Color.parseColor(item.avatar_colour))
                        .intoBackground()
                }

                this.itemView.setThrottledClickListener {
                    if (item.iscreate != true){
                        // Marks the row as active while the popup is open. The focus listener
                        // checks this flag and then keeps the white, highlighted style when focus
                        // leaves.
                        binding.rootView.isSelected = true
                        val focusDrawable =
                            binding.root.context.resources.getDrawable(R.drawable.llauncher_black_bg_btn_b)
                        binding.rootView.shapeDrawableBuilder
                            .setSolidColor(Color.parseColor("#FFFFFF"))
                            .intoBackground()
                        binding.ivFocusBtn.setImageDrawable(focusDrawable)
                        binding.ivFocusBtn.isVisible = true
                        binding.ivArrow.setImageResource(R.drawable.llanuncher_icon_menu_withe_arrow)
                        // The arrow is flipped while the popup is open. The focus handler and
                        // resetViewState turn it back to 0.
                        binding.ivArrow.rotation = 180f
                        binding.tvTitle.setTextColor(Color.parseColor("#252525"))
                        binding.tvBtnCenter.setTextColor(Color.parseColor("#252525"))
                        binding.ivArrow.setImageDrawable(binding.ivArrow.resources.getDrawable(R.drawable.llanuncher_icon_menu_black_arrow))
                    }

                    val context = itemView.context
                    val popupHeight = context.resources.getDimensionPixelSize(com.xj.base.R.dimen.dp_204) //要弹出的Popup高度
                    val position = binding.root

                    // Room left below the row, used to decide whether the popup must be shifted up
                    // so it fits.
                    val postion2H = position.getRemainingScreenHeight(context)

                    //计算向上的偏移量：剩余高度小于弹出高度的一半时向上移位，偏移量 =（弹出高度/2-剩余高度）/2
                    val offsetY= if (postion2H.toFloat() >= (popupHeight.toFloat()/2)){0}else{  (Math.abs((popupHeight.toFloat()/2) - postion2H.toFloat()).toInt()/2)* -1}


                    // isDestroyOnDismiss makes each click build and show a fresh popup, anchored
                    // to this row's itemView.
                    XPopup.Builder(context)
                        .isDestroyOnDismiss(true)
                        .popupPosition(PopupPosition.Right)
                        .hasShadowBg(false)
                        .atView(itemView)
                        .popupPosition(PopupPosition.Right)
                        .offsetY(offsetY)
                        .setPopupCallback(object: XPopupCallback {
                            override fun onCreated(popupView: BasePopupView?) {

                            }

                            override fun onClickOutside(popupView: BasePopupView?) {
                            }

                            override fun onKeyBoardStateChanged(popupView: BasePopupView?, keyCode: Int) {
                            }

                            // Clears the selected flag first, so later focus loss can restore the
                            // default look. The focused-style reset is posted through VUiKit.post
                            // instead of being applied here.
                            override fun beforeDismiss(popupView: BasePopupView?) {
                                binding.rootView.isSelected = false
                                VUiKit.post {
                                    resetViewState()
                                }
                            }

                            // Returning false means this callback does not claim the back key.
                            override fun onBackPressed(popupView: BasePopupView?): Boolean {
                                return false
                            }

                            override fun onShow(popupView: BasePopupView?) {

                            }

                            override fun onDrag(
                                popupView: BasePopupView?,
                                offsetX: Int,
                                offsetY: Float,
                                isShow: Boolean
                            ) {

                            }

                            override fun beforeShow(popupView: BasePopupView?) {

                            }

                            override fun onDismiss(popupView: BasePopupView?) {

                            }

                        })
                        .asCustom(
                            FriendRequestPopup(
                                context,
                                listOf(
                                    context.getString(R.string.llauncher_main_menu_dialog_list_invite),
                                    context.getString(R.string.llauncher_main_menu_dialog_list_send_message),
                                    context.getString(R.string.llauncher_main_menu_dialog_list_profile)
                                ),
                                {
                                    // The chosen label is matched against the same string
                                    // resources used to build the list. Invite and profile send
                                    // events with the friend's id as a string; send-message does
                                    // nothing.
                                    when (it) {
                                        context.getString(R.string.llauncher_main_menu_dialog_list_invite) -> {
                                            // 发送邀请事件
                                            sendEvent(SendInviteUserEvent(item.id.toString()))
                                        }
                                        context.getString(R.string.llauncher_main_menu_dialog_list_send_message) -> {
                                            // TODO 发起聊天消息
                                        }
                                        context.getString(R.string.llauncher_main_menu_dialog_list_profile) -> {
                                            // 跳转到用户主页
                                            sendEvent(SendJumpToUserPage(item.id.toString()))

                                        }
                                    }
                                }
                            )
                        )
                        .show()
                }

            }
            // The focus listener is set for both row kinds on every bind, replacing the listener
            // left by the holder's previous item.
            val focusDrawable = binding.root.context.resources.getDrawable(R.drawable.llauncher_black_bg_btn_a)
            binding.root.setOnFocusChangeListener { _, hasFocus ->
                if (hasFocus){
                    binding.rootView.shapeDrawableBuilder
                        .setSolidColor(Color.parseColor("#FFFFFF"))
                        .intoBackground()
                    binding.ivFocusBtn.setImageDrawable(focusDrawable)
                    // The create row never shows the focus button image, only the white background
                    // and dark text.
                    if(item.iscreate != true){
                        binding.ivFocusBtn.isVisible = true
                    }
                    binding.ivArrow.setImageResource(R.drawable.llanuncher_icon_menu_withe_arrow)
                    // Undoes the 180° flip made when the popup was opened, so the arrow points its
                    // normal way again.
                    if (binding.ivArrow.rotation == 180f){
                        binding.ivArrow.rotation = 0f
                    }
                    binding.tvTitle.setTextColor(Color.parseColor("#252525"))
                    binding.tvBtnCenter.setTextColor(Color.parseColor("#252525"))
                    binding.ivArrow.setImageDrawable(binding.ivArrow.resources.getDrawable(R.drawable.llanuncher_icon_menu_black_arrow))
                }else{
                    // While the popup is open, isSelected stays true, so losing focus to the popup
                    // leaves the row highlighted.
                    if(!binding.rootView.isSelected) {
                        // 未选中时失去焦点，恢复默认样式
                        binding.rootView.shapeDrawableBuilder
                            .setSolidColor(Color.parseColor("#3D434F"))
                            .intoBackground()
                        binding.ivFocusBtn.setImageDrawable(null)
                        binding.ivFocusBtn.isVisible = false
                        binding.ivArrow.setImageResource(R.drawable.llanuncher_icon_menu_withe_arrow)
                        if (binding.ivArrow.rotation == 180f) {
                            binding.ivArrow.rotation = 0f
                        }
                        binding.tvTitle.setTextColor(Color.parseColor("#FFFFFF"))
                        binding.tvBtnCenter.setTextColor(Color.parseColor("#FFFFFF"))
                        binding.ivArrow.setImageDrawable(binding.ivArrow.resources.getDrawable(R.drawable.llanuncher_icon_menu_withe_arrow))
                    }
                }
            }
        }
        // 重置为聚焦时的样式
        @SuppressLint("UseCompatLoadingForDrawables")
        private fun resetViewState() {
            // Applies the focused look without touching isSelected, which beforeDismiss has
            // already cleared before posting this. Title colour is not changed here.
            val focusDrawable = binding.root.context.resources.getDrawable(R.drawable.llauncher_black_bg_btn_a)
            binding.rootView.shapeDrawableBuilder
                .setSolidColor(Color.parseColor("#FFFFFF"))
                .intoBackground()
            binding.ivFocusBtn.setImageDrawable(focusDrawable)
            binding.ivArrow.setImageResource(R.drawable.llanuncher_icon_menu_withe_arrow)
            if (binding.ivArrow.rotation == 180f){
                binding.ivArrow.rotation = 0f
            }
            binding.ivArrow.setImageDrawable(binding.ivArrow.resources.getDrawable(R.drawable.llanuncher_icon_menu_black_arrow))
        }
        // Reset hides views and stops the spinner; text, colours and backgrounds are overwritten by
        // the branch that follows.
        fun hideAllViews() {
            // Stops a spinner started by an earlier create-row click before the view is hidden.
            binding.ivProgress.clearAnimation()
            binding.ivProgress.isVisible = false
            binding.tvBtnCenter.isVisible = false
            binding.ivArrow.isVisible = false
            binding.ivFocusBtn.isVisible = false
            binding.flAvatar.isVisible = false
            binding.tvTitle.isVisible = false
            binding.tvOnlineStatue.isVisible = false
        }

    }

    override fun onBindViewHolder(holder: FriendViewHolder, position: Int) {
        // RecyclerView only asks for positions below getItemCount, so this index stays within
        // friends.
        val item = friends[position]
        holder.bind(item)
    }

    override fun getItemCount(): Int {
        return friends.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FriendViewHolder {
        // attachToParent is false because RecyclerView adds the item view to the parent itself.
        val binding = LlauncherAdapterMenuFriendItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return FriendViewHolder(binding)
    }

    fun setFriends(newFriends: List<FriendEntity>) {
        friends = newFriends
        // Rebinds every visible row, with no per-item change tracking, so each row goes through
        // bind and hideAllViews again.
        notifyDataSetChanged()
    }
}
