/*
 * Lists official rooms in a RecyclerView, with items that may also stand for an all-rooms entry.
 * setRooms replaces the adapter's own copy and redraws everything, and getRooms hands out a fresh
 * copy. RoomViewHolder.bindRoom draws either a normal room (logo, name, member count) or the
 * all-rooms entry, and sets a click action for each: launch RoomActivity or send
 * SendClickAllRoomEvent. A focus listener switches the text colours between dark and white.
 */
package com.xj.landscape.launcher.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.View.OnFocusChangeListener
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.drake.channel.sendEvent
import com.xj.base.R
import com.xj.base.sdkconfig.GlideApp
import com.xj.common.utils.setThrottledClickListener
import com.xj.landscape.launcher.data.model.entity.OfficialRoomEntity
import com.xj.landscape.launcher.databinding.LlauncherAdapterMenuRoomItemBinding
import com.xj.landscape.launcher.event.SendClickAllRoomEvent
import com.xj.landscape.launcher.ui.room.RoomActivity

class MenuRoomListAdapter(
    private val context: Context
) : RecyclerView.Adapter<MenuRoomListAdapter.RoomViewHolder>() {
    /**
     * 房间数据集合
     */
    private val rooms: MutableList<OfficialRoomEntity> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RoomViewHolder {
        val binding = LlauncherAdapterMenuRoomItemBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        return RoomViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RoomViewHolder, position: Int) {
        holder.bindRoom(rooms[position])
    }

    override fun getItemCount(): Int {
        return rooms.size
    }

    /**
     * The incoming items are copied into rooms, so later changes to the caller's list do not
     * affect the adapter.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setRooms(list: List<OfficialRoomEntity>) {
        rooms.clear()
        rooms.addAll(list)
        // 通知Adapter数据集改变
        notifyDataSetChanged()
    }

    /**
     * Returns a new ArrayList each call, so changing it does not change the adapter's data.
     */
    fun getRooms(): ArrayList<OfficialRoomEntity> {
        val data = arrayListOf<OfficialRoomEntity>()
        data.addAll(rooms)
        return data
    }

    class RoomViewHolder(private val binding: LlauncherAdapterMenuRoomItemBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * Each branch sets visibility, gravity and the click listener in full, because recycled
         * holders may carry state from the other kind of item.
         */
        fun bindRoom(room: OfficialRoomEntity) {
            // 头像
            val requestOptions =
                RequestOptions().centerCrop().transform(
                    CenterCrop(),
                    RoundedCorners(binding.ivRoomLogo.resources.getDimensionPixelSize(R.dimen.dp_6))
                )
            // The logo is center-cropped and then given corners rounded to the dp_6 size in
            // pixels.
            GlideApp.with(binding.ivRoomLogo)
                .load(room.room_avatar)
                .apply(requestOptions)
                .into(binding.ivRoomLogo)
            // 在线人数
            binding.tvRoomMemberCount.text = "${room.online_num}/${room.maxusers}"
            if (room.isAllRoomItem) {
                // INVISIBLE rather than GONE keeps the logo and count space in the layout, so the
                // all-rooms entry keeps the size of a normal row.
                binding.ivRoomLogo.visibility = View.INVISIBLE
                binding.tvRoomMemberCount.visibility = View.INVISIBLE
                binding.tvRoomName.text =
                    binding.tvRoomName.context.getString(
                        com.xj.landscape.launcher.R.string.llauncher_main_menu_dialog_list_to_allroom
                    )
                // The all-rooms label is centred, while normal room names are aligned to the
                // start.
                binding.tvRoomName.gravity = Gravity.CENTER
                // 全部房间点击
                itemView.setThrottledClickListener { view ->
                    onAllRoomClicked(view)
                }
            } else {
                binding.tvRoomName.text = room.name
                binding.ivRoomLogo.visibility = View.VISIBLE
                binding.tvRoomMemberCount.visibility = View.VISIBLE
                binding.tvRoomName.gravity = Gravity.START
                // 点击事件
                itemView.setThrottledClickListener { view ->
                    onRoomClicked(room, view)
                }
            }
            // 焦点变化时切换文字颜色
            binding.root.onFocusChangeListener = OnFocusChangeListener { v, hasFocus ->
                onFocusChanged(
                    v,
                    hasFocus
                )
            }
        }
        private fun onAllRoomClicked(v: View) {
            sendEvent(SendClickAllRoomEvent())
        }

        /**
         * Only room_id is passed to RoomActivity.launch.
         */
        private fun onRoomClicked(room: OfficialRoomEntity, v: View) {
            RoomActivity.launch(itemView.context, room.room_id)
        }

        /**
         * Text is dark (#252525) while focused and white otherwise, for both the name and the
         * member count.
         */
        private fun onFocusChanged(v: View, hasFocus: Boolean) {
            if (hasFocus) {
                binding.tvRoomName.setTextColor(Color.parseColor("#252525"))
                binding.tvRoomMemberCount.setTextColor(Color.parseColor("#252525"))
            } else {
                binding.tvRoomName.setTextColor(Color.parseColor("#FFFFFF"))
                binding.tvRoomMemberCount.setTextColor(Color.parseColor("#FFFFFF"))
            }
        }
    }
}
