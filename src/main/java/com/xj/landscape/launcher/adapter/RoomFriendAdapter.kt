/*
 * Shows a room's users in a RecyclerView and hands each holder both its UserInfo and the shared
 * RoomViewModel. Callers replace or change users directly, and no notify call is made here for
 * that. refreshUser redraws the row of a single user, found by id.
 */
package com.xj.landscape.launcher.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.xj.common.user.UserInfo
import com.xj.landscape.launcher.databinding.LlauncherAdapterItemRoomFriendsBinding
import com.xj.landscape.launcher.holder.RoomFriendViewHolder
import com.xj.landscape.launcher.ui.room.RoomViewModel

class RoomFriendAdapter(val viewModel: RoomViewModel) : RecyclerView.Adapter<RoomFriendViewHolder>() {

    var users: MutableList<UserInfo> = mutableListOf()

    /**
     * Scans in order and stops at the first match, so with duplicate ids only the first row is
     * redrawn. An unknown id does nothing.
     */
    fun refreshUser(userId: Int) {
        for (index in 0 until users.size) {
            if (users[index].id == userId) {
                this.notifyItemChanged(index)
                break
            }
        }
    }

    override fun getItemCount(): Int {
        return users.size
    }

    override fun onBindViewHolder(holder: RoomFriendViewHolder, position: Int) {
        holder.bind(users[holder.bindingAdapterPosition], viewModel)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RoomFriendViewHolder {
        return RoomFriendViewHolder(
            LlauncherAdapterItemRoomFriendsBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }
}
