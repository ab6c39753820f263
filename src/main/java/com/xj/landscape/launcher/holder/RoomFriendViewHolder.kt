/*
 * Binds one room member row in a D-pad list, showing the user's name, avatar text and colour, and
 * a gamepad icon whose visibility comes from isOnline, and it restyles the row when focus changes.
 * Clicking the row opens a popup, built by showFriendPopup, anchored to the row's right and
 * listing six localized actions. The chosen label is matched against the same string resources to
 * pick one action: a RoomViewModel call, a friend request through FriendManager, or opening a
 * profile screen. Listeners are set inside bind, so each bind of a recycled holder sets them
 * again.
 */
package com.xj.landscape.launcher.holder

import android.graphics.Color
import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupPosition
import com.xj.base.ext.hide
import com.xj.base.ext.show
import com.xj.common.R
import com.xj.common.user.UserInfo
import com.xj.common.user.UserManager
import com.xj.common.utils.LogA
import com.xj.common.utils.setThrottledClickListener
import com.xj.dpadrecyclerview.DpadViewHolder
import com.xj.landscape.launcher.databinding.LlauncherAdapterItemRoomFriendsBinding
import com.xj.landscape.launcher.ui.room.RoomViewModel
import com.xj.landscape.launcher.user.FriendManager
import com.xj.landscape.launcher.view.popup.FriendRequestPopup

class RoomFriendViewHolder(var binding: LlauncherAdapterItemRoomFriendsBinding) :
    RecyclerView.ViewHolder(binding.root), DpadViewHolder {

    /**
     * info may be null; then only the focus listener and an empty click listener are set, and the
     * name, avatar and icons keep whatever an earlier bind left in the views.
     */
    fun bind(info: UserInfo?, viewModel: RoomViewModel) {
        // 焦点切换监听
        binding.itemRootView.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                // Focused style: white background, dark text and the select variants of both
                // icons. Only the images change here; whether the gamepad icon is visible is
                // decided in bind from isOnline.
                binding.itemRootView.shapeDrawableBuilder
                    ?.setSolidColor(
                        ContextCompat.getColor(binding.itemRootView.context, R.color.comm_white)
                    )?.intoBackground()
                binding.tvUsername.setTextColor(
                    ContextCompat.getColor(binding.itemRootView.context, R.color.comm_text_black_39)
                )
                binding.ivGamepad.setImageResource(com.xj.landscape.launcher.R.drawable.llanuncher_icon_select_usb_start)
                binding.ivRecording.setImageResource(com.xj.landscape.launcher.R.drawable.llanuncher_icon_record_recording_select)
            } else {
                binding.itemRootView.shapeDrawableBuilder
                    ?.setSolidColor(
                        ContextCompat.getColor(
                            binding.itemRootView.context,
                            R.color.comm_l_bg_color_3D434F
                        )
                    )?.intoBackground()
                binding.tvUsername.setTextColor(
                    ContextCompat.getColor(binding.itemRootView.context, R.color.comm_white)
                )
                binding.ivGamepad.setImageResource(com.xj.landscape.launcher.R.drawable.llanuncher_icon_un_select_usb)
                binding.ivRecording.setImageResource(com.xj.landscape.launcher.R.drawable.llanuncher_icon_record_recording)
            }
        }
        // An empty listener; with a null info nothing below sets another one.
        binding.itemRootView.setOnClickListener {

        }

        info?.let { user ->
            binding.itemRootView.setThrottledClickListener {
                showFriendPopup(user, binding, viewModel)
            }
            binding.tvUsername.text = user.username

            binding.ivArrows.setImageResource(com.xj.landscape.launcher.R.drawable.llanuncher_icon_bar_arrows_enter)
            // The state text is always green here, whatever isOnline returns.
            binding.tvState.setTextColor(Color.parseColor("#6ED93C"))

            // 根据设备在线状态，动态显示/隐藏手柄图标
            if (isOnline(user, viewModel)) {
                // isOnline first looks for a menu item whose first equals the user id and treats
                // second == 1 as online; only when there is no such item does it fall back to
                // deviceOnline(). For example, an entry (42, 0) hides the icon for user 42 even if
                // the device reports online.
                binding.ivGamepad.show()
            } else {
                binding.ivGamepad.hide()
            }

            binding.tvAvatar.text = user.avatar
            try {
                // Color.parseColor throws IllegalArgumentException for a string it cannot parse;
                // the catch only logs it, so the avatar background keeps its previous colour.
                binding.layoutAvatar.shapeDrawableBuilder.setSolidColor(Color.parseColor(user.avatar_colour)).intoBackground()
            } catch (e: Exception) {
                LogA.error("游戏房间设置用户头像异常 ${e.localizedMessage}")
            }
        }

    }

    // 判断是否在线
    fun isOnline(info: UserInfo, model: RoomViewModel) =
        model.getMenuItems().firstOrNull { it.first == info.id }?.let { it.second == 1 } ?: info.deviceOnline()

    // 显示用户信息弹窗
    fun showFriendPopup(
        info: UserInfo,
        binding: LlauncherAdapterItemRoomFriendsBinding,
        model: RoomViewModel
    ) {
        // The labels are resolved once here, and the callback below compares the picked label with
        // fresh getString calls on the same resources, so a branch runs only when its text
        // matches.
        val actions = mutableListOf<String>()
        val ctx = binding.itemRootView.context
        listOf(
            com.xj.landscape.launcher.R.string.watch_live,
            com.xj.landscape.launcher.R.string.send_msg,
            com.xj.landscape.launcher.R.string.add_friend_btn,
            com.xj.landscape.launcher.R.string.mute,
            com.xj.landscape.launcher.R.string.noMute,
            com.xj.landscape.launcher.R.string.view_personal_data
        ).forEach { actions.add(ctx.getString(it)) }

        // With isDestroyOnDismiss(true) the popup is released when it closes, so a new one is
        // built on every click; it sits to the right of the row with no dimmed background.
        XPopup.Builder(binding.itemRootView.context)
            .isDestroyOnDismiss(true)
            .popupPosition(PopupPosition.Right)
            .hasShadowBg(false)
            .atView(binding.itemRootView)
            .asCustom(
                FriendRequestPopup(
                    binding.itemRootView.context, actions
                ) {
                    // If two of these resources resolve to the same text, only the first matching
                    // branch runs.
                    when (it) {
                        binding.itemRootView.context.getString(com.xj.landscape.launcher.R.string.watch_live) -> {
                            model.postMicVolume(info.id)
                        }

                        binding.itemRootView.context.getString(com.xj.landscape.launcher.R.string.send_msg) -> {
                            model.postMuted(true)
                        }

                        binding.itemRootView.context.getString(com.xj.landscape.launcher.R.string.add_friend_btn) -> { // 添加好友
                            // The user id is passed as a string.
                            FriendManager.sendFriendRequest(info.id.toString())
                        }

                        binding.itemRootView.context.getString(com.xj.landscape.launcher.R.string.mute) -> {
                            model.postVolume(info.id)
                        }

                        binding.itemRootView.context.getString(com.xj.landscape.launcher.R.string.noMute) -> {
                            model.postVolumeLevel(info.id)
                        }

                        binding.itemRootView.context.getString(com.xj.landscape.launcher.R.string.view_personal_data) -> { // 查看个人资料
                            // The signed-in user's own entry opens the profile screen with no
                            // extras; any other user opens the user info screen with their id
                            // under the "uid" key.
                            if (info.id == UserManager.uid) {
                                val context = this.itemView.context
                                com.xj.common.utils.ActivityBlurBgUtils.startActivityWithBlur(context, com.xj.landscape.launcher.ui.menu.MenuUserProfileActivity::class.java)
                            } else {
                                val bundle = Bundle()
                                bundle.putString("uid", info.id.toString())
                                val context = binding.itemRootView.context
                                com.xj.common.utils.ActivityBlurBgUtils.startActivityWithBlur(context, com.xj.landscape.launcher.ui.menu.MenuUserInfoActivity::class.java, bundle)
                            }
                        }

                    }
                })
            .show()
    }

}
