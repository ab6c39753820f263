/*
 * Shared base for the three download task lists, with taskType choosing the behaviour. Task rows
 * are bound and updated through TaskBindInfo with taskType passed along. headerCount and
 * getItemViewType decide whether row 0 is a title row. The downloading list has no header, the
 * download-soon list always has one, and the completed list has one only while it holds tasks.
 */
package com.xj.prilefen.ui.gamelibrary.adapter.download

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.xj.common.adapter.ViewBindingAdapter
import com.xj.common.adapter.ViewBindingViewHolder
import com.xj.prilefen.data.bean.DownloadTaskWrapper
import com.xj.prilefen.databinding.PrilefenAdapterItemDownloadTaskBinding
import com.xj.prilefen.databinding.PrilefenAdapterItemDownloadTaskTitleBinding
import com.xj.prilefen.ui.gamelibrary.download.DownloadTasksFragment

abstract class BaseDownloadTaskAdapter(val fragment: DownloadTasksFragment) :
    ViewBindingAdapter<DownloadTaskWrapper, ViewBinding>() {
    // 0 = downloading, 1 = download soon, 2 = completed
    abstract val taskType: Int
    override fun onBindItem(
        holder: ViewBindingViewHolder<ViewBinding>,
        position: Int,
        item: DownloadTaskWrapper,
    ) {
        TaskBindInfo.bindTask(taskType, this, holder, item)
    }

    override fun onBindPayload(
        holder: ViewBindingViewHolder<ViewBinding>,
        position: Int,
        payloads: List<Any>,
        item: DownloadTaskWrapper,
    ) {
        super.onBindPayload(holder, position, payloads, item)
        // Header rows take no payload updates; only task rows are passed on to TaskBindInfo.
        if (getItemViewType(position) != 0) {
            return
        }
        val type = taskType
        TaskBindInfo.onPayloadTask(type, holder, payloads, position)
    }

    // View types: 0 = task item, 1 = "download soon" header, 2 = "completed" header
    override fun getItemViewType(position: Int): Int {
        // The downloading list has no header, so every row is a task.
        if (taskType == 0) {
            return 0
        }
        // A completed list with no tasks has headerCount 0, so even position 0 falls through to
        // the task type.
        if (headerCount > 0 && position == 0) {
            return if (taskType == 1) {
                1
            } else {
                2
            }
        }
        return 0
    }

    // The completed list only shows its header while it holds data
    override var headerCount: Int
        set(_) {}
        get() {
        return when (taskType) {
            1 -> 1
            2 -> if (getDataCount() != 0) 1 else 0
            else -> 0
        }
    }

    override fun createBinding(
        inflater: LayoutInflater, parent: ViewGroup, viewType: Int,
    ): ViewBinding {
        // Both header types share the title layout; only type 0 uses the task layout.
        return if (viewType == 0) {
            PrilefenAdapterItemDownloadTaskBinding.inflate(inflater, parent, false)
        } else {
            PrilefenAdapterItemDownloadTaskTitleBinding.inflate(inflater, parent, false)
        }
    }
}
