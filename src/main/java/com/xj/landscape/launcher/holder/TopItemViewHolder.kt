package com.xj.landscape.launcher.holder

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.xj.base.sdkconfig.GlideApp
import com.xj.common.utils.throttledClickListener
import com.xj.dpadrecyclerview.DpadViewHolder
import com.xj.landscape.launcher.R
import com.xj.landscape.launcher.data.model.entity.TopRecommendEntity

/**
 * A card of the top recommendation row: its cover, and a click handed to the listener.
 */
class TopItemViewHolder(root: View, private val showCover: Boolean) :
    RecyclerView.ViewHolder(root), DpadViewHolder, SelectCallbackHolder {

    private val coverView: ImageView? = root.findViewById(R.id.iv_cover)

    fun bind(item: TopRecommendEntity, listener: ItemClickListener?, position: Int) {
        if (showCover) {
            coverView?.let { GlideApp.with(it).load(item.cover_image).into(it) }
        }
        itemView.isFocusable = true
        itemView.throttledClickListener { listener?.onItemClick(item, position) }
    }

    fun release() {
        coverView?.let { GlideApp.with(it).clear(it) }
    }

    interface ItemClickListener {
        fun onItemClick(item: TopRecommendEntity, position: Int)
    }
}
