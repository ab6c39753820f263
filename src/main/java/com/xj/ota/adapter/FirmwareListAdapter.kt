/*
 * Shows firmware entries in a RecyclerView: each row is inflated from its binding and filled with
 * the entry's version, upgrade time and upgrade notes. The row's select button hands that entry
 * back to the listener given to the adapter. Row updates are driven by the diff callback, which
 * matches rows by version and compares them by checksum.
 */
package com.xj.ota.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.xj.common.view.MutableListAdapter
import com.xj.ota.R
import com.xj.ota.data.entity.GameSirersionsState
import com.xj.ota.databinding.AdapterItemFirmwareBinding

class FirmwareListAdapter(val listener: ListViewHolder.ItemClickListener) : MutableListAdapter<GameSirersionsState.DataBean, FirmwareListAdapter.ListViewHolder>(DIFF_CALLBACK) {

    override fun onBindViewHolder(holder: ListViewHolder, position: Int) {
        holder.bind(getItem(position), listener)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ListViewHolder {
        val binding = AdapterItemFirmwareBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ListViewHolder(binding)
    }

    class ListViewHolder(val binding: AdapterItemFirmwareBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(bean: GameSirersionsState.DataBean, listener: ItemClickListener?) {
            binding.tvVersion.text = "v" + bean.ver
            binding.tvTime.text = "(" + bean.upgrade_time + ")"

            val context = binding.tvUpgradeContext.context
            val particulars = context.getString(R.string.ota_updata_particulars)
            val updateContext = bean.upgrade_msg
            // The localized heading goes on the first line and the raw upgrade message on the
            // next.
            binding.tvUpgradeContext.text = "$particulars\n$updateContext"
            // The listener is checked at click time, and a null listener makes the click do
            // nothing.
            binding.btnSelect.setOnClickListener { v: View? -> listener?.onItemClick(bean) }
        }

        interface ItemClickListener {
            fun onItemClick(bean: GameSirersionsState.DataBean)
        }
    }

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<GameSirersionsState.DataBean>() {

            override fun areItemsTheSame(oldItem: GameSirersionsState.DataBean, newItem: GameSirersionsState.DataBean): Boolean {
                // Rows are matched by version string, so two entries with the same ver count as
                // one row.
                return oldItem.ver == newItem.ver
            }

            override fun areContentsTheSame(oldItem: GameSirersionsState.DataBean, newItem: GameSirersionsState.DataBean): Boolean {
                // Only sha256 is compared, so a matched version with a new checksum is rebound,
                // while changes to time or notes alone are not redrawn.
                return oldItem.sha256 == newItem.sha256
            }
        }
    }
}
