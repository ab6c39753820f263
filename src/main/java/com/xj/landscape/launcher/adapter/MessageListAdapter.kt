package com.xj.landscape.launcher.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.xj.landscape.launcher.databinding.LlauncherAdapterMessageListItemBinding

/**
 * 消息列表（未读 / 会话）；one row a conversation.
 */
class MessageListAdapter(private val context: Context) :
    RecyclerView.Adapter<MessageListAdapter.ViewHolder>() {
    private val items = mutableListOf<Any>()

    class ViewHolder(val binding: LlauncherAdapterMessageListItemBinding) :
        RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(LlauncherAdapterMessageListItemBinding.inflate(LayoutInflater.from(context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {}

    override fun getItemCount(): Int = items.size
}
