package com.xj.landscape.launcher.holder

import androidx.recyclerview.widget.RecyclerView
import com.xj.landscape.launcher.adapter.ItemTopNestedAdapter
import com.xj.landscape.launcher.config.HorizontalListConfig
import com.xj.landscape.launcher.data.model.entity.TopRecommend
import com.xj.landscape.launcher.databinding.LlauncherAdapterItemPlatformRecomBinding

/**
 * Full-screen row of a platform's recommendations: its cards in one horizontal list.
 */
class PlatformListTopRecommendHolder(
    val binding: LlauncherAdapterItemPlatformRecomBinding,
    config: HorizontalListConfig
) : BaseItemScrollViewHolder(binding.root, config) {

    private val adapter = ItemTopNestedAdapter(config)

    init {
        recyclerView?.let { scroller.attach(it) }
    }

    override fun onScrollIdle(recyclerView: RecyclerView) {
    }

    fun bindItem(data: TopRecommend) {
        adapter.setItems(data.list)
        recyclerView?.adapter = adapter
    }

    fun recycle() {
        recyclerView?.adapter = null
    }
}
