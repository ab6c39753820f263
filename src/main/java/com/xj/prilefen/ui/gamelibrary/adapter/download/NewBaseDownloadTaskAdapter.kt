/*
 * Base adapter for the download task lists, where each subclass picks a taskType of 0, 1 or 2 that
 * decides whether position 0 is a title header. headerCount and getItemViewType both derive from
 * taskType and the data count. createBinding inflates a task row for view type 0 and the title
 * layout otherwise. Task rows are filled by TaskBindInfo.bindNewTask, and partial updates go to
 * TaskBindInfo.onPayloadUi only for task rows.
 */
package com.xj.prilefen.ui.gamelibrary.adapter.download

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.xj.common.adapter.ViewBindingAdapter
import com.xj.common.adapter.ViewBindingViewHolder
import com.xj.prilefen.data.bean.DownloadUIItem
import com.xj.prilefen.databinding.PrilefenAdapterItemDownloadTaskBinding
import com.xj.prilefen.databinding.PrilefenAdapterItemDownloadTaskTitleBinding
import com.xj.prilefen.ui.download.NewDownloadTasksFragment

abstract class NewBaseDownloadTaskAdapter(
    val fragment: NewDownloadTasksFragment,
) : ViewBindingAdapter<DownloadUIItem, ViewBinding>() {

    override fun onBindItem(holder: ViewBindingViewHolder<ViewBinding>, position: Int, item: DownloadUIItem) {
        // Only items flagged isTask are bound here, and their task must then be non-null or the !!
        // throws.
        if (item.isTask){
            TaskBindInfo.bindNewTask(taskType, this, holder, item.task!!)
        }
    }

    override fun onBindPayload(
        holder: ViewBindingViewHolder<ViewBinding>,
        position: Int,
        payloads: List<Any>,
        item: DownloadUIItem
    ) {
        super.onBindPayload(holder, position, payloads, item)
        // Header rows (view type 1 or 2) get no payload handling, so only task rows take partial
        // updates.
        if (getItemViewType(position) != 0) {
            return
        }
        TaskBindInfo.onPayloadUi(taskType, holder, payloads, position)
    }

    /**
     * Example: taskType 2 with data gives 2 at position 0 and 0 elsewhere, while taskType 2 with
     * no data has headerCount 0, so every position gives 0.
     */
    override fun getItemViewType(position: Int): Int {
        if (taskType == 0) {
            return 0
        }
        if (headerCount > 0 && position == 0) {
            if (taskType == 1) {
                return 1
            }
            return 2
        }
        return 0
    }

    abstract val taskType: Int
    /**
     * Writes are ignored and the value is recomputed on each read: taskType 1 always has one
     * header, taskType 2 has one only while data exists, and taskType 0 has none.
     */
    override var headerCount: Int
        set(_) {}
        get() {
        if (taskType == 1 || (taskType == 2 && getDataCount() != 0)) {
            return 1
        }
        return 0
    }

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup, viewType: Int): ViewBinding {
        // View types 1 and 2 share the title layout, and each subclass fills it in onBindHeader.
        if (viewType == 0) {
            return PrilefenAdapterItemDownloadTaskBinding.inflate(inflater, parent, false)
        }
        return PrilefenAdapterItemDownloadTaskTitleBinding.inflate(inflater, parent, false)
    }
}
