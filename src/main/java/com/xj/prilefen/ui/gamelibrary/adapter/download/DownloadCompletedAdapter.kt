/*
 * Completed-downloads list whose title row shows the task count, an optional subtitle from task,
 * and a clear-all action button. The button's focus changes and debounced clicks go to the
 * fragment, which shows the clear-all buttons and the remove-record dialog.
 */
package com.xj.prilefen.ui.gamelibrary.adapter.download

import androidx.viewbinding.ViewBinding

import android.view.View
import com.xj.common.adapter.ViewBindingViewHolder
import com.xj.common.utils.clickWithDebounce
import com.xj.prilefen.R
import com.xj.prilefen.data.bean.DownloadTaskWrapper
import com.xj.prilefen.databinding.PrilefenAdapterItemDownloadTaskTitleBinding
import com.xj.prilefen.ext.onFocusChanged
import com.xj.prilefen.ext.resString
import com.xj.prilefen.ui.gamelibrary.download.DownloadTasksFragment

class DownloadCompletedAdapter(fragment: DownloadTasksFragment) : BaseDownloadTaskAdapter(fragment) {
    var task: DownloadTaskWrapper? = null

    override fun onBindHeader(holder: ViewBindingViewHolder<ViewBinding>, position: Int) {
        bindTitle(holder.binding as PrilefenAdapterItemDownloadTaskTitleBinding)
    }

    override val taskType: Int
        get() = 2

    override fun onBindItem(holder: ViewBindingViewHolder<ViewBinding>, position: Int, item: DownloadTaskWrapper) {
        super.onBindItem(holder, position, item)
    }

    fun bindTitle(binding: PrilefenAdapterItemDownloadTaskTitleBinding) {
        // headerCount is 1 whenever this title is shown, so for example 4 rows give a count of 3.
        val count = itemCount - headerCount
        // Unlike the download-soon title, this title text does not take focus.
        binding.tvTitle.isFocusable = false
        binding.tvTitle.text = resString(R.string.prilefen_completed_task)
        binding.tvNum.text = String.format(resString(R.string.prilefen_count_fmt), count)
        // The subtitle is hidden when task is null or its subTitle is null or empty.
        binding.tvSubTitle.visibility = if (task?.subTitle.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.tvSubTitle.text = task?.subTitle
        binding.btnTitleAction.visibility = View.VISIBLE
        bindTitleAction(binding)
    }

    /**
     * Both listeners are set again on every title bind.
     */
    fun bindTitleAction(binding: PrilefenAdapterItemDownloadTaskTitleBinding) {
        binding.btnTitleAction.onFocusChanged { hasFocus ->
            fragment.showClearAllButtons(binding.btnTitleAction, hasFocus)
        }
        binding.btnTitleAction.clickWithDebounce {
            fragment.showRemoveRecordDialog()
        }
    }

    fun refreshCount() {
        // With no tasks there is no title row, so position 0 is not notified.
        if (getDataCount() > 0) {
            notifyItemChanged(0)
        }
    }
}
