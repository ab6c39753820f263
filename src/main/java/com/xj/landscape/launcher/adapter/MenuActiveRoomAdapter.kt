/*
 * Lists rooms in a menu. Each row shows the room name, up to five member avatars, either an invite
 * label or an online/max member count, and an official logo when flagged. Rows restyle themselves
 * on focus, switching between a white fill with dark text and a dark fill with white text. A
 * throttled click opens RoomActivity for the room's group_id. setRooms copies new data into the
 * adapter's own list and redraws every row.
 */
package com.xj.landscape.launcher.adapter

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.hjq.shape.layout.ShapeFrameLayout
import com.hjq.shape.view.ShapeTextView
import com.xj.base.R
import com.xj.base.sdkconfig.GlideApp
import com.xj.common.user.FriendEntity
import com.xj.common.utils.setThrottledClickListener
import com.xj.landscape.launcher.data.model.entity.UserTeamEntity
import com.xj.landscape.launcher.databinding.LlauncherAdapterMenuActiveRoomBinding
import com.xj.landscape.launcher.ui.room.RoomActivity

/**
 * 菜单房间适配器
 **/

class MenuActiveRoomAdapter : RecyclerView.Adapter<MenuActiveRoomAdapter.RoomViewHolder>() {

    /**
     * setRooms fills this same list in place, so any list assigned here changes with it.
     */
    var rooms: MutableList<UserTeamEntity> = mutableListOf()


    override fun onBindViewHolder(holder: RoomViewHolder, position: Int) {
        holder.bind(rooms[position])
    }


    override fun getItemCount(): Int = rooms.size


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RoomViewHolder {
        return RoomViewHolder(
            LlauncherAdapterMenuActiveRoomBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }


    class RoomViewHolder(private val binding: LlauncherAdapterMenuActiveRoomBinding) :
        RecyclerView.ViewHolder(binding.root) {


        /**
         * 焦点变化
         */
        private fun onFocusChanged(view: View, hasFocus: Boolean) {
            // Focused rows get a white fill with #252525 text, and unfocused rows revert to
            // #3D434F with white text, so each branch sets every color the other one changes.
            if (hasFocus) {
                binding.rootView.shapeDrawableBuilder.setSolidColor(Color.parseColor("#FFFFFF"))
                    .intoBackground()
                binding.tvRoomName.setTextColor(Color.parseColor("#252525"))
                binding.tvMemberCount.setTextColor(Color.parseColor("#252525"))
            } else {
                binding.rootView.shapeDrawableBuilder.setSolidColor(Color.parseColor("#3D434F"))
                    .intoBackground()
                binding.tvRoomName.setTextColor(Color.parseColor("#FFFFFF"))
                binding.tvMemberCount.setTextColor(Color.parseColor("#FFFFFF"))
            }
        }

        /**
         * 房间点击
         */
        private fun onRoomClick(room: UserTeamEntity, view: View) {
            // Opens the room screen from the row's own context, using only the room's group_id.
            RoomActivity.launch(itemView.context, room.group_id)
        }

        fun bind(room: UserTeamEntity) {
            binding.tvRoomName.text = room.group_name
            // All five avatar slots are hidden first because holders are reused, and only the
            // slots filled by showAvatarSlot below become visible again.
            binding.flAvatar1.visibility = android.view.View.GONE
            binding.flAvatar2.visibility = android.view.View.GONE
            binding.flAvatar3.visibility = android.view.View.GONE
            binding.flAvatar4.visibility = android.view.View.GONE
            binding.flAvatar5.visibility = android.view.View.GONE
            // Avatars past the fifth match no slot in showAvatarSlot and are skipped. With three
            // avatars, for example, slots 1 to 3 show and slots 4 and 5 stay hidden.
            room.avatar_list.forEachIndexed { index, avatarInfo ->
                showAvatarSlot(index, avatarInfo)
            }

            // An is_invite of 1 swaps the member count for the invite label, and any other value
            // shows the count.
            if (room.is_invite == 1) {
                binding.tvInvite.visibility = android.view.View.VISIBLE
                binding.tvMemberCount.visibility = android.view.View.GONE
            } else {
                binding.tvInvite.visibility = android.view.View.GONE
                binding.tvMemberCount.visibility = android.view.View.VISIBLE
            }
            // The count text is set even when hidden; for example, online_num 3 and maxusers 8
            // give "3/8".
            binding.tvMemberCount.text = "${room.online_num}/${room.maxusers}"
            // Listeners are set again on every bind so they capture the current room rather than
            // the first room bound to this holder.
            binding.root.setOnFocusChangeListener { view, hasFocus ->
                onFocusChanged(view, hasFocus)
            }
            // 点击事件
            binding.root.setThrottledClickListener {
                onRoomClick(room, it)
            }
            // The logo shows only when is_official is 1. Otherwise it is hidden, so a recycled row
            // does not keep an earlier room's logo.
            if (room.is_official == 1) {
                binding.ivRoomLogo.visibility = android.view.View.VISIBLE
                // The logo is center-cropped and then rounded, with a corner radius equal to the
                // dp_6 dimension in pixels.
                val options = RequestOptions()
                    .centerCrop()
                    // 居中裁剪并加圆角
                    .transform(
                        CenterCrop(),
                        RoundedCorners(binding.ivRoomLogo.resources.getDimensionPixelSize(R.dimen.dp_6))
                    )
                // 加载房间头像
                GlideApp.with(binding.ivRoomLogo).load(room.room_avatar).apply(options)
                    .into(binding.ivRoomLogo)
            } else {
                binding.ivRoomLogo.visibility = android.view.View.GONE
            }
        }

        private fun setAvatar(
            tv: ShapeTextView,
            p: ShapeFrameLayout,
            colour: String?,
            avatar: String?
        ) {
            // A null colour skips the fill. A string Color.parseColor cannot read throws and is
            // caught, so the slot keeps its current fill while the text is still set.
            colour?.let {
                try {
                    val color = Color.parseColor(it)
                    p.shapeDrawableBuilder.setSolidColor(color).intoBackground()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            tv.text = avatar
        }

        private fun showAvatarSlot(index: Int, avatarInfo: FriendEntity) {
            // Maps avatar indexes 0 to 4 onto the five fixed slots. Each branch fills the slot's
            // text and background, then makes the slot visible.
            when (index) {
                0 -> {
                    setAvatar(
                        binding.tvAvatar1,
                        binding.flBack1,
                        avatarInfo.avatar_colour,
                        avatarInfo.avatar
                    )
                    binding.flAvatar1.visibility = android.view.View.VISIBLE
                }

                1 -> {
                    setAvatar(
                        binding.tvAvatar2,
                        binding.flBack2,
                        avatarInfo.avatar_colour,
                        avatarInfo.avatar
                    )
                    binding.flAvatar2.visibility = android.view.View.VISIBLE
                }

                2 -> {
                    setAvatar(
                        binding.tvAvatar3,
                        binding.flBack3, avatarInfo.avatar_colour, avatarInfo.avatar
                    )
                    binding.flAvatar3.visibility = android.view.View.VISIBLE
                }

                3 -> {
                    setAvatar(
                        binding.tvAvatar4,
                        binding.flBack4, avatarInfo.avatar_colour, avatarInfo.avatar
                    )
                    binding.flAvatar4.visibility = android.view.View.VISIBLE
                }

                4 -> {
                    setAvatar(
                        binding.tvAvatar5,
                        binding.flBack5,
                        avatarInfo.avatar_colour,
                        avatarInfo.avatar
                    )
                    binding.flAvatar5.visibility = android.view.View.VISIBLE
                }
            }
        }
    }

    /**
     * 设置数据
     */
    @JvmName("setRoomList")
    fun setRooms(rooms: List<UserTeamEntity>) {
        // Copies the given rooms into the adapter's own list, so later changes to the caller's
        // list do not reach the adapter until setRooms is called again.
        this.rooms.clear()
        this.rooms.addAll(rooms)
        notifyDataSetChanged()
    }

}
