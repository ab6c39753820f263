/*
 * Creates share-screen rows from view binding and hands each new holder the click listener stored
 * at that time; setCheckable keeps a flag and requests a full redraw.
 */
package com.xj.landscape.launcher.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.xj.landscape.launcher.databinding.LlauncherAdapterItemRoomShareScreenBinding
import com.xj.landscape.launcher.holder.ShareScreenViewHolder

class ShareScreenAdapter(
    private val context: Activity
) : RecyclerView.Adapter<ShareScreenViewHolder>() {

    private var checkable = false
    private var itemClickListener: OnItemClickListener? = null

    /**
     * The listener is passed to holders only in onCreateViewHolder, so holders created before this
     * call keep the previous listener, possibly null.
     */
    fun addItemClickListener(listener: OnItemClickListener) {
        this.itemClickListener = listener
    }

    interface OnItemClickListener {
        fun onItemClick(position: Int)
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ShareScreenViewHolder {
        return ShareScreenViewHolder(
            LlauncherAdapterItemRoomShareScreenBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            ),itemClickListener
        )
    }

    override fun onBindViewHolder(
        holder: ShareScreenViewHolder,
        position: Int
    ) {
    }


    override fun getItemCount(): Int =0


    fun setCheckable(b: Boolean) {
        checkable = b
        // Requests a rebind of every visible row after the flag changes.
        notifyDataSetChanged()
    }
}
