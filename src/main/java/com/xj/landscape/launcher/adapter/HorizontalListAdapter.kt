/*
 * Shows home sections as rows, each a HorizontalListViewHolder that holds an inner RecyclerView
 * and adapter. Binding attaches that inner list, keyed by section name, to the shared
 * DpadHorizontalStateHolder. Recycling detaches the list and releases the holder's data, so attach
 * and detach pair up per holder. Titles can take a pixel size set before holders are created.
 */
package com.xj.landscape.launcher.adapter

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.xj.common.view.MutableListAdapter
import com.xj.landscape.launcher.config.HorizontalListConfig
import com.xj.landscape.launcher.data.model.entity.HomeInfoEntity
import com.xj.landscape.launcher.databinding.LlauncherAdapterItemHomeListBinding
import com.xj.landscape.launcher.holder.BaseItemScrollViewHolder
import com.xj.landscape.launcher.holder.DpadHorizontalStateHolder
import com.xj.landscape.launcher.holder.HorizontalListViewHolder

/**
 * 横向列表适配器
 */
class HorizontalListAdapter(
    private val stateHolder: DpadHorizontalStateHolder,
    private val config: HorizontalListConfig
) : MutableListAdapter<HomeInfoEntity, BaseItemScrollViewHolder>(DIFF_CALLBACK) {
    
    // 标题文字大小（像素），0 表示不修改
    private var textSize = 0

    /**
     * Holders are pooled per card_type, though onCreateViewHolder builds the same holder for every
     * type.
     */
    override fun getItemViewType(position: Int): Int {
        return getItem(position).card_type
    }

    override fun onBindViewHolder(holder: BaseItemScrollViewHolder, position: Int) {
        val item = getItem(position)
        if (holder is HorizontalListViewHolder) {
            holder.bindItem(item)
            holder.recyclerView?.defaultFocusHighlightEnabled = false
            // The inner list, section name and inner adapter must all be non-null here, and the
            // name is the same key DIFF_CALLBACK matches sections on.
            stateHolder.attach(
                holder.recyclerView!!,
                item.name!!,
                holder.adapter!!
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseItemScrollViewHolder {
        val binding =
            LlauncherAdapterItemHomeListBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )

        val holder = HorizontalListViewHolder(binding, config)
        // 如果设置了标题文字大小，则应用到标题文本
        if (textSize != 0) {
            // This runs only at creation, so setTitleTextSize affects only holders created after
            // the call, and a size of 0 keeps the layout's own size.
            holder.binding.tvTitle.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize.toFloat())
        }
        return holder
    }

    override fun onViewRecycled(holder: BaseItemScrollViewHolder) {
        if (holder is HorizontalListViewHolder) {
            // Detaches the same inner list that onBindViewHolder attached, before the holder's
            // data is released.
            stateHolder.detach(holder.recyclerView!!)
            holder.releaseData()
        }
    }

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<HomeInfoEntity>() {
            override fun areItemsTheSame(oldItem: HomeInfoEntity, newItem: HomeInfoEntity): Boolean {
                return oldItem.name == newItem.name
            }

            override fun areContentsTheSame(
                oldItem: HomeInfoEntity,
                newItem: HomeInfoEntity
            ): Boolean {
                return oldItem == newItem
            }
        }
    }

    /**
     * 设置标题文字大小（像素）
     */
    fun setTitleTextSize(normal: Int) {
        this.textSize = normal
    }
}
