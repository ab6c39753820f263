/*
 * Shows pending friend requests in a RecyclerView, either one request per row or, once there are
 * more than two and columns is 0, a single summary row. getItemCount and onBindViewHolder together
 * decide which rows exist, and FriendViewHolder.bindFriends picks the single or summary layout
 * from what it is handed. Clicking a single request marks the row selected and opens a
 * FriendRequestPopup, whose choices are sent out as events through sendEvent. The selected flag on
 * the root view links the popup callbacks and the focus listener, so the focus button stays shown
 * while the popup is open.
 */
package com.xj.landscape.launcher.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnFocusChangeListener
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import com.drake.channel.sendEvent
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupPosition
import com.lxj.xpopup.interfaces.XPopupCallback
import com.xj.common.user.UserInfo
import com.xj.common.utils.VUiKit
import com.xj.common.utils.getRemainingScreenHeight
import com.xj.common.utils.setThrottledClickListener
import com.xj.landscape.launcher.R
import com.xj.landscape.launcher.databinding.LlauncherAdapterMenuFriendRequestItemBinding
import com.xj.landscape.launcher.event.SendFriendRequestAccess
import com.xj.landscape.launcher.event.SendFriendRequestReject
import com.xj.landscape.launcher.event.SendJumpToRequestFriendList
import com.xj.landscape.launcher.event.SendJumpToUserPage
import com.xj.landscape.launcher.utils.AvatarBgUtils
import com.xj.landscape.launcher.view.popup.FriendRequestPopup
import kotlin.math.abs

/**
 * columns is used only as a flag: 0 turns on summary mode for more than two requests, and any
 * other value gives one row per request.
 */
class MenuFriendRequestListAdapter(
    private val context: Context,
    private val columns: Int
) : RecyclerView.Adapter<MenuFriendRequestListAdapter.FriendViewHolder>() {
    /**
     * 好友申请数据集合
     */
    private var friends: MutableList<UserInfo> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FriendViewHolder {
        val binding = LlauncherAdapterMenuFriendRequestItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return FriendViewHolder(binding)
    }

    /**
     * In summary mode the whole list goes to the single row, so position is ignored there; in
     * every other case position indexes friends directly.
     */
    override fun onBindViewHolder(holder: FriendViewHolder, position: Int) {
        if (columns == 0) {
            if (friends.size <= 2) {
                holder.bindFriends(listOf(friends[position]), 0)
            } else {
                holder.bindFriends(friends, 0)
            }
        } else {
            holder.bindFriends(listOf(friends[position]), columns)
        }
    }

    /**
     * With columns 0, one or two requests give that many rows and three or more give one summary
     * row; for example, 5 requests give 1 row. With any other columns value there is one row per
     * request.
     */
    override fun getItemCount(): Int {
        if (columns == 0) {
            return when {
                friends.isEmpty() -> 0
                friends.size <= 2 -> friends.size
                else -> 1
            }
        } else {
            return when {
                friends.isEmpty() -> 0
                else -> friends.size
            }
        }
    }

    /**
     * The given list is stored as it is, not copied, so later changes the caller makes to it show
     * up here on the next bind.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setFriends(list: MutableList<UserInfo>) {
        friends = list
        // 通知Adapter数据集改变
        notifyDataSetChanged()
    }

    /**
     * The stored list is cast rather than copied, so the caller gets the same instance the adapter
     * reads from.
     */
    fun getFriends(): ArrayList<UserInfo> {
        return friends as ArrayList<UserInfo>
    }

    class FriendViewHolder(private val binding: LlauncherAdapterMenuFriendRequestItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * A list of exactly one, or any non-zero cols, takes the single-request layout. Otherwise
         * the summary layout shows the first two avatars and the total count.
         */
        fun bindFriends(friends: List<UserInfo>, cols: Int = 0) {
            // Both containers are hidden first because a recycled holder may still show the layout
            // from its last bind.
            binding.clMutable.isGone = true
            binding.flSingleFriend.isGone = true
            if (friends.size == 1 || cols != 0) {
                friends.forEach {
                    binding.flSingleFriend.isVisible = true
                    binding.ivAvatar.text = it.avatar
                    binding.tvMessage.text =
                        binding.tvMessage.context.getString(
                            R.string.llauncher_main_menu_friend_list_message,
                            it.username
                        )
                    itemView.setThrottledClickListener { item ->
                        onFriendClicked(it, item)
                    }
                }
            } else {
                binding.clMutable.isVisible = true
                // Only indexes 0 and 1 are drawn; later requests count only toward the message
                // number.
                friends.forEachIndexed { index, userInfo ->
                    val color = userInfo.avatar_colour
                    if (index == 0) {
                        // A null or empty avatar_colour falls back to the default background.
                        // Color.parseColor throws IllegalArgumentException on a colour string it
                        // cannot parse.
                        if (!color.isNullOrEmpty()) {
                            binding.flBackLeft.shapeDrawableBuilder.setSolidColor(
                                Color.parseColor(userInfo.avatar_colour)
                            ).intoBackground()
                        } else {
                            binding.flBackLeft.shapeDrawableBuilder.setSolidColor(
                                Color.parseColor(AvatarBgUtils.getDefaultAvatarBg())
                            ).intoBackground()
                        }
                        binding.tvAvatarLeft.text = userInfo.avatar
                    } else if (index == 1) {
                        if (!color.isNullOrEmpty()) {
                            binding.flBackRight.shapeDrawableBuilder.setSolidColor(
                                Color.parseColor(userInfo.avatar_colour)
                            ).intoBackground()
                        } else {
                            binding.flBackRight.shapeDrawableBuilder.setSolidColor(
                                Color.parseColor(AvatarBgUtils.getDefaultAvatarBg())
                            ).intoBackground()
                        }
                        binding.tvAvatarRight.text = userInfo.avatar
                    }
                }
                binding.tvMessage.text =
                    binding.tvMessage.context.getString(
                        R.string.llauncher_main_menu_friend_list_message_v2,
                        friends.size
                    )
                // The summary row starts with no focus button; the focus listener below brings it
                // back with drawable a when the row gains focus.
                binding.ivFocusBtn.setImageDrawable(null)
                binding.ivFocusBtn.isGone = true
                itemView.setThrottledClickListener {
                    onRequestListClicked(it)
                }
            }
            // 焦点按钮变化
            val gatherDrawable = binding.root.context.resources
                .getDrawable(R.drawable.llauncher_white_bg_btn_a)
            // This listener is set again on every bind, so the drawable it captures always comes
            // from the current context.
            binding.root.onFocusChangeListener = OnFocusChangeListener { v, hasFocus ->
                onFocusChanged(
                    gatherDrawable,
                    v,
                    hasFocus
                )
            }
        }

        /**
         * Half of the dp_204 size is compared with getRemainingScreenHeight. If the remaining
         * height is smaller, the popup is shifted by half the shortfall in the negative y
         * direction. Example: 200 px half height and 120 px remaining give 80, then 40, so offsetY
         * is -40.
         */
        fun showFriendPopup(context: Context, v: View, index: Int, uid: String) {
            val screenHeight = getRemainingScreenHeight(v, context)
            val popupHeight = context.resources.getDimensionPixelSize(
                com.xj.base.R.dimen.dp_204
            ) / 2.0f
            var differentHeight = 0
            if (screenHeight < popupHeight) {
                differentHeight = (abs(popupHeight - screenHeight) / 2.0f).toInt() * -1
            }
            // 创建并显示新的项弹窗
            val builder = XPopup.Builder(context)
                .isDestroyOnDismiss(true)
                .popupPosition(PopupPosition.Right)
                .hasShadowBg(false)
                .atView(v)
                .popupPosition(PopupPosition.Right)
                .isViewMode(false)
                .offsetY(differentHeight)
                .setPopupCallback(object : XPopupCallback {
                    override fun onCreated(popupView: BasePopupView) {
                    }

                    override fun onClickOutside(popupView: BasePopupView) {
                    }

                    override fun onKeyBoardStateChanged(popupView: BasePopupView, offset: Int) {
                    }

                    // The selected flag is cleared before dismissal so that a later focus loss may
                    // hide the button again. The button icon is then swapped back to drawable a
                    // through VUiKit.post.
                    override fun beforeDismiss(popupView: BasePopupView) {
                        binding.rootView.isSelected = false
                        VUiKit.post {
                            resetFocusButton()
                        }
                    }

                    override fun onBackPressed(popupView: BasePopupView): Boolean {
                        return false
                    }

                    override fun onShow(popupView: BasePopupView) {
                    }

                    override fun onDrag(
                        popupView: BasePopupView,
                        positionX: Int,
                        positionY: Float,
                        rect: Boolean
                    ) {
                    }

                    override fun beforeShow(popupView: BasePopupView) {
                    }

                    override fun onDismiss(popupView: BasePopupView) {
                    }
                })
            // These labels must match the ones onPopupItemSelected compares against, because the
            // selection comes back only as the label text.
            builder.asCustom(
                FriendRequestPopup(
                    context,
                    listOf(
                        context.getString(R.string.llauncher_main_menu_dialog_list_to_detail),
                        context.getString(R.string.llauncher_main_menu_dialog_list_to_accept),
                        context.getString(R.string.llauncher_main_menu_dialog_list_to_reject)
                    )
                ) { item -> onPopupItemSelected(context, uid, index, item) }
            ).show()
        }

        private fun onFriendClicked(friend: UserInfo, v: View) {
            // The row is marked selected before the popup opens, so the focus button stays visible
            // while focus moves into the popup.
            setSelectedState(true)
            showFriendPopup(itemView.context, itemView, absoluteAdapterPosition, friend.uid.toString())
        }

        private fun onRequestListClicked(v: View) {
            sendEvent(SendJumpToRequestFriendList())
        }

        /**
         * Sets the selected flag and shows drawable b on the focus button. Only beforeDismiss in
         * the popup callback clears the flag.
         */
        fun setSelectedState(isSelect: Boolean) {
            binding.rootView.isSelected = isSelect
            // 选中后，聚焦的右侧按钮可见+图标变化
            val gatherDrawable = binding.root.context.resources
                .getDrawable(R.drawable.llauncher_white_bg_btn_b)
            binding.ivFocusBtn.setImageDrawable(gatherDrawable)
            binding.ivFocusBtn.isVisible = true
        }

        /**
         * Puts drawable a back but leaves the visibility as it is.
         */
        fun resetFocusButton() {
            val gatherDrawable = binding.root.context.resources
                .getDrawable(R.drawable.llauncher_white_bg_btn_a)
            binding.ivFocusBtn.setImageDrawable(gatherDrawable)
        }

        /**
         * When focus is lost, the button is hidden only if the row is not selected, which keeps it
         * on screen during an open popup.
         */
        private fun onFocusChanged(drawable: Drawable, v: View, hasFocus: Boolean) {
            if (hasFocus) {
                binding.ivFocusBtn.setImageDrawable(drawable)
                binding.ivFocusBtn.isVisible = true
            } else if (!binding.rootView.isSelected) {
                binding.ivFocusBtn.setImageDrawable(null)
                binding.ivFocusBtn.isGone = true
            }
        }

        /**
         * Accept sends the adapter position, while detail and reject send the uid. A label that
         * matches none of the three does nothing.
         */
        private fun onPopupItemSelected(context: Context, uid: String, index: Int, item: String) {
            if (item == context.getString(R.string.llauncher_main_menu_dialog_list_to_detail)) {
                sendEvent(SendJumpToUserPage(uid))
            } else if (item == context.getString(R.string.llauncher_main_menu_dialog_list_to_accept)) {
                sendEvent(SendFriendRequestAccess(index))
            } else if (item == context.getString(R.string.llauncher_main_menu_dialog_list_to_reject)) {
                sendEvent(SendFriendRequestReject(uid))
            }
        }
    }
}
