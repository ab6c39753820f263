/*
 * Shows classification tags through MutableListAdapter. Each ClassifyListEntity is bound, together
 * with the shared click listener, into a TagItemViewHolder. The diff callback matches rows by
 * name, so renaming a tag counts as removing one row and adding another. Listener changes are not
 * pushed to rows that are already bound.
 */
package com.xj.landscape.launcher.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import com.xj.common.view.MutableListAdapter
import com.xj.landscape.launcher.data.model.entity.ClassifyListEntity
import com.xj.landscape.launcher.databinding.LlauncherAdapterSearchTagBinding
import com.xj.landscape.launcher.holder.TagItemViewHolder

class SearchTagListAdapter : MutableListAdapter<ClassifyListEntity, TagItemViewHolder>(DIFF_CALLBACK) {

    /**
     * Handed to each holder during bind, so rows bound before setItemClickListener is called
     * receive null.
     */
    private var itemClickListener: TagItemViewHolder.ItemClickListener? = null

    override fun onBindViewHolder(holder: TagItemViewHolder, position: Int) {
        holder.bind(getItem(position), itemClickListener)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): TagItemViewHolder {
        return TagItemViewHolder(
            LlauncherAdapterSearchTagBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onViewRecycled(holder: TagItemViewHolder) {
        super.onViewRecycled(holder)
    }

    fun setItemClickListener(listener: TagItemViewHolder.ItemClickListener) {
        this.itemClickListener = listener
    }

    companion object {
        /**
         * Identity uses only the name, while content uses full equality. Two entries with the same
         * name but different other fields are treated as one item whose contents changed, so that
         * row is updated in place.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<ClassifyListEntity>() {
            override fun areItemsTheSame(oldItem: ClassifyListEntity, newItem: ClassifyListEntity): Boolean {
                return oldItem.name == newItem.name
            }

            override fun areContentsTheSame(oldItem: ClassifyListEntity, newItem: ClassifyListEntity): Boolean {
                return oldItem == newItem
            }
        }
    }
}
