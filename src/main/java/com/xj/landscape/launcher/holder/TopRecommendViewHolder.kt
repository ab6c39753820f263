package com.xj.landscape.launcher.holder

import androidx.recyclerview.widget.RecyclerView
import com.xj.landscape.launcher.adapter.ItemTopNestedAdapter
import com.xj.landscape.launcher.config.HorizontalListConfig
import com.xj.landscape.launcher.data.model.entity.TopRecommend
import com.xj.landscape.launcher.databinding.LlauncherAdapterItemTopRecommendListBinding

/**
 * Row of the top recommendations: a horizontal list of large cards whose first card is enlarged.
 */
class TopRecommendViewHolder(
    val binding: LlauncherAdapterItemTopRecommendListBinding,
    config: HorizontalListConfig
) : BaseItemScrollViewHolder(binding.root, config) {

    private val adapter = ItemTopNestedAdapter(config)

    init {
        recyclerView?.let {
            scroller.attach(it)
            it.addOnScrollListener(scrollListener)
        }
        widthFactor = itemView.resources.getDimensionPixelSize(com.xj.base.R.dimen.dp_312).toFloat()
    }

    override fun onScrollIdle(recyclerView: RecyclerView) {
        updateItemScales(config, false)
    }

    fun bind(data: TopRecommend) {
        adapter.setItems(data.list)
        recyclerView?.adapter = adapter
    }

    fun unbind() {
        recyclerView?.adapter = null
    }

    /** The card the row is scrolled to; 0 before any card was selected. */
    fun scrollPosition(): Int = (recyclerView?.getSelectedPosition() ?: 0).coerceAtLeast(0)
}
