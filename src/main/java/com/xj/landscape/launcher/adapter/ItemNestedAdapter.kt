/*
 * Shows the card list of one home section, inflating each item from the layout that
 * HorizontalListConfig supplies. Every holder gets the config's item flag and the owning section.
 * The list and click listener are set from outside, and holders are released when recycled.
 */
package com.xj.landscape.launcher.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.xj.landscape.launcher.config.HorizontalListConfig
import com.xj.landscape.launcher.data.model.entity.HomeInfoEntity
import com.xj.landscape.launcher.holder.HomeItemViewHolder

class ItemNestedAdapter (private val config: HorizontalListConfig, private val homeInfoEntity: HomeInfoEntity): RecyclerView.Adapter<HomeItemViewHolder>() {

    private var items: List<HomeInfoEntity.CardInfo> = emptyList()
    private var clickListener: HomeItemViewHolder.ItemClickListener? = null

    fun getItemList(): List<HomeInfoEntity.CardInfo> {
        return items
    }

    /**
     * Keeps the passed list by reference and refreshes all items at once, with no diffing.
     */
    fun setItems(newItems: List<HomeInfoEntity.CardInfo>) {
        this.items = newItems
        notifyDataSetChanged()
    }

    /**
     * The listener is read at each bind, so one set after items are shown reaches only rows bound
     * afterwards.
     */
    fun setItemClickListener(listener: HomeItemViewHolder.ItemClickListener) {
        this.clickListener = listener
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeItemViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(config.itemLayout(), parent, false)
        return HomeItemViewHolder(view, config.itemFlag(), homeInfoEntity)
    }

    override fun onBindViewHolder(holder: HomeItemViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item, clickListener, position)
    }

    override fun onViewRecycled(holder: HomeItemViewHolder) {
        super.onViewRecycled(holder)
        holder.release()
    }

    override fun getItemCount(): Int = items.size


}
