/*
 * Lists cloud usage log entries, one row per LogSubData, with an optional header block on rows
 * whose headData flag is set. Rows are D-pad holders filled straight from the entry's fields, and
 * list updates go through MutableListAdapter with an equality-based DiffUtil callback.
 */
package com.xj.landscape.launcher.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

import com.xj.common.view.MutableListAdapter
import com.xj.dpadrecyclerview.DpadViewHolder
import com.xj.landscape.launcher.data.model.entity.UserCloudLogEntity
import com.xj.landscape.launcher.databinding.LlauncherAdapterItemUserCloudLogBinding

class UserCloudLogListAdapter :  MutableListAdapter<UserCloudLogEntity.LogSubData, UserCloudLogListAdapter.ListViewHolder>(DIFF_CALLBACK){

    override fun onBindViewHolder(holder: UserCloudLogListAdapter.ListViewHolder, position: Int) {
        val data = getItem(position)
        holder.bind(data)
    }

    class ListViewHolder(val binding:LlauncherAdapterItemUserCloudLogBinding):RecyclerView.ViewHolder(binding.root),DpadViewHolder{
        fun bind(data:UserCloudLogEntity.LogSubData){
            // GONE rather than INVISIBLE, so rows without the header take no space for it.
            binding.clHead.visibility = if(data.headData)View.VISIBLE else View.GONE
            binding.tvGameName.text = data.game_name
            // Start and end are joined with a hyphen, so a start of 10:00 and an end of 11:30 show
            // as 10:00-11:30.
            binding.tvDateTime.text = "${data.start_time}-${data.end_time}"
            binding.tvUseTime.text = data.use_time_txt
            binding.tvDate.text = data.date

        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ListViewHolder {
        return ListViewHolder(
            LlauncherAdapterItemUserCloudLogBinding.inflate(LayoutInflater.from(parent.context),parent,false)
        )
    }

    companion object {
        /**
         * Equality is used for identity too, so an edited entry is diffed as removed and
         * reinserted rather than changed.
         */
        private val DIFF_CALLBACK = object : DiffUtil.ItemCallback<UserCloudLogEntity.LogSubData>() {
            override fun areContentsTheSame(
                oldItem: UserCloudLogEntity.LogSubData,
                newItem: UserCloudLogEntity.LogSubData
            ): Boolean =
                oldItem == newItem


            override fun areItemsTheSame(
                oldItem: UserCloudLogEntity.LogSubData,
                newItem: UserCloudLogEntity.LogSubData
            ): Boolean =
                oldItem == newItem

        }
    }

}
