/*
 * Shows top recommendation entries using the item layout and flag taken from HorizontalListConfig.
 * setItems swaps the whole list and redraws every row. Each holder receives the current click
 * listener and its position when bound, and it is released on recycle.
 */
package com.xj.landscape.launcher.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.xj.landscape.launcher.config.HorizontalListConfig
import com.xj.landscape.launcher.data.model.entity.TopRecommendEntity
import com.xj.landscape.launcher.holder.TopItemViewHolder

class ItemTopNestedAdapter (private val config: HorizontalListConfig): RecyclerView.Adapter<TopItemViewHolder>() {

    private var items: List<TopRecommendEntity> = emptyList()
    private var clickListener: TopItemViewHolder.ItemClickListener? = null

    fun setItems(newItems: List<TopRecommendEntity>) {
        this.items = newItems
        notifyDataSetChanged()
    }

    /**
     * The listener is only stored here, so holders bound before this call keep the listener they
     * were bound with, possibly null.
     */
    fun setItemClickListener(listener: TopItemViewHolder.ItemClickListener) {
        this.clickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TopItemViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(config.itemLayout(), parent, false)

        // Unlike the section card holder, this one gets no owning entity, only the item flag.
        return TopItemViewHolder(view,config.itemFlag())
    }

    override fun onBindViewHolder(holder: TopItemViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item, clickListener, position)
    }

    override fun onViewRecycled(holder: TopItemViewHolder) {
        super.onViewRecycled(holder)
        holder.release()
    }

    override fun getItemCount(): Int = items.size

}
