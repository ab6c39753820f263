package com.xj.landscape.launcher.adapter

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.xj.common.user.FriendEntity
import com.xj.landscape.launcher.databinding.LlauncherAdapterItemFindContactBinding

/**
 * Recommended contacts of the find-contact guide: one row each, with an add button that is
 * disabled once the request was sent.
 */
class FindContactSuccessAdapter(
    private val onSelect: (Boolean, Int) -> Unit,
    private val onAdd: (Int) -> Unit
) : RecyclerView.Adapter<FindContactSuccessAdapter.ViewHolder>() {

    private val items = mutableListOf<FriendEntity>()
    private var selectedPosition = 0
    private var focusEnabled = true

    @SuppressLint("NotifyDataSetChanged")
    fun setList(list: List<FriendEntity>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    fun setSelectedPosition(position: Int) {
        selectedPosition = position
    }

    fun setFocusEnabled(enabled: Boolean) {
        focusEnabled = enabled
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = ViewHolder(
        LlauncherAdapterItemFindContactBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.binding.nameTv.text = item.nickname ?: item.username
        holder.binding.addBtn.isEnabled = !item.isAdd
        holder.binding.addBtn.isFocusable = focusEnabled
        holder.binding.addBtn.setOnClickListener { onAdd(holder.bindingAdapterPosition) }
        holder.binding.addBtn.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) selectedPosition = holder.bindingAdapterPosition
            onSelect(hasFocus, holder.bindingAdapterPosition)
        }
        if (position == selectedPosition && focusEnabled) holder.binding.addBtn.requestFocus()
    }

    class ViewHolder(val binding: LlauncherAdapterItemFindContactBinding) : RecyclerView.ViewHolder(binding.root)
}
