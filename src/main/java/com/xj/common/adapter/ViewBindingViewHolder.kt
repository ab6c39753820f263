/*
 * Holds one row's ViewBinding and uses its root as the item view.
 */
package com.xj.common.adapter

import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

@Deprecated("已废弃")
class ViewBindingViewHolder<VB : ViewBinding>(val binding: VB) :
    RecyclerView.ViewHolder(binding.root)
