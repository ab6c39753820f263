/*
 * Shows a list of TopRecommend items in two layouts chosen by each item's type: a platform
 * recommendation row or a horizontal recommendation list. The horizontal holders register their
 * inner RecyclerView with the shared DpadHorizontalStateHolder when bound and unregister it when
 * recycled, so the state holder only tracks lists that are currently bound. Both holder kinds
 * receive the same HorizontalListConfig at creation.
 */
package com.xj.landscape.launcher.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil

import com.blankj.utilcode.util.ScreenUtils
import com.xj.common.view.MutableListAdapter
import com.xj.landscape.launcher.config.HorizontalListConfig
import com.xj.landscape.launcher.data.model.entity.TopRecommend
import com.xj.landscape.launcher.databinding.LlauncherAdapterItemPlatformRecomBinding
import com.xj.landscape.launcher.databinding.LlauncherAdapterItemTopRecommendListBinding
import com.xj.landscape.launcher.holder.BaseItemScrollViewHolder
import com.xj.landscape.launcher.holder.DpadHorizontalStateHolder
import com.xj.landscape.launcher.holder.PlatformListTopRecommendHolder
import com.xj.landscape.launcher.holder.TopRecommendViewHolder

class TopRecommendAdapter(private val stateHolder: DpadHorizontalStateHolder, private val config: HorizontalListConfig) :
    MutableListAdapter<TopRecommend, BaseItemScrollViewHolder>(
        DIFF_CALLBACK
    ) {

    companion object {
        /**
         * Both callbacks compare by full equality, so an item whose content changed counts as a
         * different item and DiffUtil reports a removal plus an insertion instead of an in-place
         * change.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<TopRecommend>() {
            override fun areContentsTheSame(oldItem: TopRecommend, newItem: TopRecommend): Boolean =
                oldItem == newItem

            override fun areItemsTheSame(oldItem: TopRecommend, newItem: TopRecommend): Boolean =
                oldItem == newItem
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The item's type doubles as the view type; onCreateViewHolder builds the platform holder
        // for 1 and the list holder for any other value.
        return getItem(position).type
    }

    override fun onViewRecycled(holder: BaseItemScrollViewHolder) {
        if (holder is TopRecommendViewHolder) {
            // Undoes the attach made in onBindViewHolder before the holder is reused; the inner
            // RecyclerView must be non-null here.
            stateHolder.detach(holder.recyclerView!!)
            holder.unbind()
        } else if (holder is PlatformListTopRecommendHolder) {
            holder.recycle()
        }

    }

    override fun onBindViewHolder(holder: BaseItemScrollViewHolder, position: Int) {
        val data = getItem(position)
        if (holder is TopRecommendViewHolder) {
            holder.bind(data)
            // Attach happens after bind, passing the scroll position the holder reports at that
            // point together with a fixed label.
            stateHolder.attach(holder.recyclerView!!, "最近游戏推荐", holder.scrollPosition())
        }else if(holder is PlatformListTopRecommendHolder) {
            holder.bindItem(data)
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseItemScrollViewHolder {
        // View type 1 is the platform recommendation row
        if (viewType == 1) {
            val holder = PlatformListTopRecommendHolder(
                LlauncherAdapterItemPlatformRecomBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent,
                    false
                ),
                config
            )
            // Platform rows replace the inflated layout params. They fill the parent's width and
            // take their height from ScreenUtils.getScreenHeight().
            holder.itemView.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ScreenUtils.getScreenHeight())
            return holder
        }
        return TopRecommendViewHolder(
            LlauncherAdapterItemTopRecommendListBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),
            config
        )
    }
}
