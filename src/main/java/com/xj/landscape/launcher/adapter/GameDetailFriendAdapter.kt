package com.xj.landscape.launcher.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.drake.channel.sendEvent
import com.xj.base.R
import com.xj.dpadrecyclerview.layoutmanager.PivotHorizontalLayoutManager
import com.xj.dpadrecyclerview.spacing.DpadLinearSpacingDecoration
import com.xj.landscape.launcher.config.HorizontalListConfig
import com.xj.landscape.launcher.data.model.entity.Friend
import com.xj.landscape.launcher.data.model.entity.GameDetailFriendEntity
import com.xj.landscape.launcher.databinding.LlauncherAdapterGameDetailListBinding
import com.xj.landscape.launcher.databinding.LlauncherAdapterItemFriendListBinding
import com.xj.landscape.launcher.event.ScrollToNewFriend
import com.xj.landscape.launcher.holder.BaseItemScrollViewHolder
import com.xj.landscape.launcher.holder.CircleFriendListViewHolder
import com.xj.landscape.launcher.holder.DpadHorizontalStateHolder
import com.xj.landscape.launcher.holder.SelectCallbackHolder
import com.xj.landscape.launcher.ui.HomeDpadHorizontalRecyclerView

/**
 * The game detail's row of friends who play the game: one row once an entity with friends is set.
 * The friend the row settles on is announced with ScrollToNewFriend.
 */
class GameDetailFriendAdapter(
    private val context: Activity,
    private val stateHolder: DpadHorizontalStateHolder
) : RecyclerView.Adapter<GameDetailFriendAdapter.FriendRowViewHolder>() {

    private var entity: GameDetailFriendEntity? = null

    val items: List<Friend>
        get() = entity?.friends ?: emptyList()

    /**
     * An entity whose friends bring the row inserts row 0, one that keeps it rebinds that row, and
     * one with no friends removes it.
     */
    fun setData(entity: GameDetailFriendEntity) {
        if (itemCount == 0) {
            this.entity = entity
            if (itemCount == 1) notifyItemInserted(0)
        } else {
            this.entity = entity
            if (itemCount == 1) notifyItemChanged(0) else notifyItemRemoved(0)
        }
    }

    override fun getItemCount(): Int = if (entity?.friends?.isNotEmpty() == true) 1 else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FriendRowViewHolder {
        val binding = LlauncherAdapterGameDetailListBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return FriendRowViewHolder(binding)
    }

    override fun onBindViewHolder(holder: FriendRowViewHolder, position: Int) {
        val entity = entity ?: return
        holder.binding.tvTitle.text = entity.title
        holder.bindFriends(entity.friends)
        stateHolder.register(holder.binding.recyclerView, entity.title, holder.friendAdapter)
    }

    class FriendRowViewHolder(val binding: LlauncherAdapterGameDetailListBinding) :
        BaseItemScrollViewHolder(
            binding.root,
            HorizontalListConfig(widthScale = 1.16F, heightScale = 1.16F)
        ) {
        val friendAdapter = FriendListAdapter()

        // -1: nothing selected yet, so the first idle position counts as a change.
        private var selectPosition = -1

        init {
            binding.recyclerView.addItemDecoration(
                DpadLinearSpacingDecoration.create(
                    itemView.resources.getDimensionPixelOffset(R.dimen.dp_12)
                )
            )
            binding.recyclerView.addOnScrollListener(scrollListener)
            binding.recyclerView.setVerticalScrollingAllowed(false)
        }

        fun bindFriends(friends: List<Friend>) {
            resetOriginalSize()
            widthFactor = itemView.resources.getDimensionPixelSize(R.dimen.dp_48).toFloat()
            friendAdapter.setFriends(friends)
            binding.recyclerView.adapter = friendAdapter
            binding.recyclerView.mAdapterCount = friends.size
        }

        override fun onSelected(position: Int) {
            super.onSelected(position)
            recyclerView?.requestFocus()
            onScrollIdle(binding.recyclerView)
        }

        override fun onUnselected(position: Int) {
            super.onUnselected(position)
            val holder = binding.recyclerView.findViewHolderForAdapterPosition(selectPosition)
            (holder as? SelectCallbackHolder)?.onUnselected(selectPosition)
            selectPosition = -1
            binding.recyclerView.mCurrentSelectPosition = selectPosition
        }

        override fun onScrollIdle(recyclerView: RecyclerView) {
            val position =
                (recyclerView.layoutManager as PivotHorizontalLayoutManager).findFirstCompletelyVisibleItemPosition()
            if (position == RecyclerView.NO_POSITION || position == selectPosition) return
            (recyclerView.findViewHolderForAdapterPosition(selectPosition) as? SelectCallbackHolder)
                ?.onUnselected(selectPosition)
            selectPosition = position
            (recyclerView as HomeDpadHorizontalRecyclerView).mCurrentSelectPosition = position
            sendEvent(ScrollToNewFriend(position))
            (recyclerView.findViewHolderForAdapterPosition(position) as? SelectCallbackHolder)
                ?.onSelected(position)
        }
    }

    class FriendListAdapter : RecyclerView.Adapter<CircleFriendListViewHolder>() {
        private var friends = listOf<Friend>()

        fun setFriends(newList: List<Friend>) {
            friends = newList
            notifyDataSetChanged()
        }

        override fun getItemCount() = friends.size

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CircleFriendListViewHolder {
            val binding = LlauncherAdapterItemFriendListBinding.inflate(
                LayoutInflater.from(parent.context), parent, false
            )
            return CircleFriendListViewHolder(binding)
        }

        override fun onBindViewHolder(holder: CircleFriendListViewHolder, position: Int) {
            holder.bind(friends[position])
        }
    }
}
