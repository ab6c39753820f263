/*
 * Shows a list of screenshots, passing each entity's screenShort value to its holder to load. The
 * list can only be replaced as a whole through setItems, which redraws every row. getItems exposes
 * the current list as a read-only List.
 */
package com.xj.landscape.launcher.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.xj.landscape.launcher.data.model.entity.ScreenShortEntity
import com.xj.landscape.launcher.databinding.LlauncherAdapterItemScreenShortBinding
import com.xj.landscape.launcher.holder.ScreenShortViewHolder

class ScreenShortAdapter : RecyclerView.Adapter<ScreenShortViewHolder>() {

    /**
     * Starts empty, so no rows show until setItems is called.
     */
    private var items: List<ScreenShortEntity> = emptyList()

    fun getItems() : List<ScreenShortEntity> {
        return items
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ScreenShortViewHolder, position: Int) {
        holder.loadImage(items[position].screenShort)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ScreenShortViewHolder {
        return ScreenShortViewHolder(
            LlauncherAdapterItemScreenShortBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    /**
     * Keeps the given list by reference, so changes made to it afterwards are not announced to the
     * RecyclerView.
     */
    fun setItems(newList: MutableList<ScreenShortEntity>) {
        items = newList
        notifyDataSetChanged()
    }
}
