/*
 * Download-soon list whose title row always sits at position 0. The title shows the queued count,
 * an empty hint when nothing is queued, and an optional subtitle from task. pollHeaderItem reads,
 * and can remove, the first queued task just below the title.
 */
package com.xj.prilefen.ui.gamelibrary.adapter.download

import androidx.viewbinding.ViewBinding

import android.view.View
import com.xj.common.adapter.ViewBindingViewHolder
import com.xj.prilefen.R
import com.xj.prilefen.data.bean.DownloadTaskWrapper
import com.xj.prilefen.databinding.PrilefenAdapterItemDownloadTaskTitleBinding
import com.xj.prilefen.ext.resString
import com.xj.prilefen.ui.gamelibrary.download.DownloadTasksFragment

class DownloadSoonAdapter(fragment: DownloadTasksFragment):BaseDownloadTaskAdapter(fragment) {
    override fun onBindHeader(
        holder: ViewBindingViewHolder<ViewBinding>,
        position: Int,
    ) {
        bindTitle(holder)
    }

    var task: DownloadTaskWrapper? = null

    override val taskType: Int
        get() = 1

    fun bindTitle(holder: ViewBindingViewHolder<ViewBinding>) {
        val binding = holder.binding as PrilefenAdapterItemDownloadTaskTitleBinding
        // The title row is always present here, so subtracting 1 gives the task count. With no
        // tasks the count is 0 and tvContent is shown.
        val count = itemCount - 1
        binding.tvTitle.isFocusable = true
        binding.tvTitle.text = resString(R.string.prilefen_download_soon)
        binding.tvNum.text = String.format(resString(R.string.prilefen_count_fmt), count)
        binding.tvContent.visibility = if (count <= 0) View.VISIBLE else View.GONE
        binding.tvSubTitle.visibility = if (task?.subTitle.isNullOrEmpty()) View.GONE else View.VISIBLE
        // A missing subtitle is written as an empty string while the view is hidden.
        binding.tvSubTitle.text = task?.subTitle ?: ""
    }

    fun pollHeaderItem(takeLast: Boolean = false): DownloadTaskWrapper? {
        if (getDataCount() <= 0) return null
        // headerCount is always 1 here, so this is the first task, not the title row. With
        // takeLast true, that task is also removed.
        val item = getItemByPosition(headerCount)
        if (takeLast){
            removeItemByPosition(headerCount)
        }
        return item
    }

    fun refresh() {
        // Redraws only the title row, so its count and subtitle are read again.
        notifyItemChanged(0)
    }

}
