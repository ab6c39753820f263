/*
 * Binds download-task rows in a RecyclerView for two item models: DownloadTaskWrapper rows through
 * BaseDownloadTaskAdapter and DownloadTasksFragment, and DownloadUIItem rows holding a
 * CommonDownloadTask through the New* adapter and fragment. A full bind loads the cover and title,
 * attaches focus and click listeners, then redraws sizes, progress, status, remaining time, the
 * action icon and failure info. Payload binds rerun only that redraw step. Focus on the action
 * icon rebuilds the page-level A button through FuncButtonHelper, and focus on the cover toggles
 * the focus stroke and asks the fragment to show task buttons. The state integer picks the
 * styling: 0 gets status-aware icons and the highlighted progress bar, and 2 hides the action
 * icon.
 */
package com.xj.prilefen.ui.gamelibrary.adapter.download

import androidx.viewbinding.ViewBinding

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import com.blankj.utilcode.util.Utils
import com.xj.base.view.RoundedImageView
import com.xj.common.adapter.ViewBindingViewHolder
import com.xj.common.download.bean.CommonDownloadTask
import com.xj.common.utils.TimeUtils
import com.xj.common.utils.setClickThrottled
import com.xj.common.view.btnmenu.FuncButtonHelper
import com.xj.prilefen.R
import com.xj.prilefen.data.bean.DownloadTaskWrapper
import com.xj.prilefen.data.bean.DownloadUIItem
import com.xj.prilefen.databinding.PrilefenAdapterItemDownloadTaskBinding
import com.xj.prilefen.ext.dp
import com.xj.prilefen.ext.loadImage
import com.xj.prilefen.ext.onFocusChanged
import com.xj.prilefen.ui.download.NewDownloadTasksFragment
import com.xj.prilefen.ui.gamelibrary.download.DownloadTasksFragment

/**
 * Holds no state of its own; strings and drawables come from the application's resources, so no
 * Context is passed in.
 */
object TaskBindInfo {

    private fun onTaskActionFocus(
        adapter: BaseDownloadTaskAdapter,
        holder: ViewBindingViewHolder<ViewBinding>,
        state: Int,
        hasFocus: Boolean
    ) {
        // The position is read when focus changes, not at bind time, so the lookup uses the row's
        // current place; if it does not resolve to a DownloadTaskWrapper, the buttons are left as
        // they are.
        val item = adapter.getItemByPosition(holder.bindingAdapterPosition)
                as? DownloadTaskWrapper ?: return
        // The lambda runs with a FuncButtonHelper receiver, which is handed on as helper.
        FuncButtonHelper.refreshPageButtons(adapter.fragment.activity) {
            refreshTaskButtons(hasFocus, item, adapter, state, this)
        }
    }

    private fun refreshTaskButtons(
        hasFocus: Boolean,
        item: DownloadTaskWrapper,
        adapter: BaseDownloadTaskAdapter,
        state: Int,
        helper: FuncButtonHelper
    ) {
        if (hasFocus) {
            helper.showButtons(true)
            // Label precedence is downloading, then failed, then start, so a task flagged both
            // downloading and failed is labelled pause.
            helper.updateBtnA(
                if (item.isDownloadingTask) getString(R.string.prilefen_pause)
                else if (item.isFail) getString(R.string.prilefen_retry)
                else getString(R.string.prilefen_start)
            ) {
                // The click receiver is the button View; the handler forwards to the fragment with
                // the state captured when the listener was bound.
                onTaskButtonClick(adapter, state, item, this)
            }
        } else {
            // Losing focus hides the page buttons and clears the A button's action.
            helper.showButtons(false)
            helper.setBtnA(null)
        }
    }

    private fun onTaskButtonClick(
        adapter: BaseDownloadTaskAdapter,
        state: Int,
        info: DownloadTaskWrapper,
        it: View
    ) {
        adapter.fragment.updateTask(state, info)
    }

    private fun onCoverClick(it: View) {

    }

    private fun onCoverFocus(
        binding: PrilefenAdapterItemDownloadTaskBinding,
        holder: ViewBindingViewHolder<ViewBinding>,
        adapter: BaseDownloadTaskAdapter,
        fragment: DownloadTasksFragment,
        hasFocus: Boolean
    ) {
        // The stroke is toggled before the item lookup, so it still follows focus when the lookup
        // fails.
        binding.ivFocusStroke.visibility = if (hasFocus) View.VISIBLE else View.GONE
        // Despite its name, state holds the holder's adapter position here, and showTaskButtons
        // receives it as its first argument.
        val state = holder.bindingAdapterPosition
        val item = adapter.getItemByPosition(state) as? DownloadTaskWrapper ?: return
        fragment.showTaskButtons(state, item, hasFocus)
    }

    private fun onActionClick(
        adapter: BaseDownloadTaskAdapter,
        holder: ViewBindingViewHolder<ViewBinding>,
        fragment: DownloadTasksFragment,
        it: View
    ) {
        // Resolves the row's current item and asks the fragment to update it; the click does
        // nothing when the position does not resolve to a DownloadTaskWrapper.
        val item = adapter.getItemByPosition(holder.bindingAdapterPosition)
                as? DownloadTaskWrapper ?: return
        fragment.updateTask(holder.bindingAdapterPosition, item)
    }

    private fun onNewActionFocus(
        adapter: NewBaseDownloadTaskAdapter,
        holder: ViewBindingViewHolder<ViewBinding>,
        binding: PrilefenAdapterItemDownloadTaskBinding,
        hasFocus: Boolean
    ) {
        // Same flow as onTaskActionFocus, but the item must be a DownloadUIItem, and the row
        // binding is passed on instead of the state.
        val item = adapter.getItemByPosition(holder.bindingAdapterPosition)
                as? DownloadUIItem ?: return
        FuncButtonHelper.refreshPageButtons(adapter.fragment.activity) {
            refreshNewButtons(hasFocus, item, binding, this)
        }
    }

    private fun refreshNewButtons(
        hasFocus: Boolean,
        item: DownloadUIItem,
        binding: PrilefenAdapterItemDownloadTaskBinding,
        helper: FuncButtonHelper
    ) {
        if (hasFocus) {
            helper.showButtons(true)
            val label = when {
                // A null task makes both null-safe checks false, so it falls through to the start
                // label.
                item.task?.isDownloading() == true -> getString(R.string.prilefen_pause)
                item.task?.isFail() == true -> getString(R.string.prilefen_retry)
                else -> getString(R.string.prilefen_start)
            }
            // The A button does not call the fragment directly; it clicks the row's action icon,
            // so it goes through the same throttled handler that onNewActionClick serves.
            helper.updateBtnA(label) { onNewButtonClick(binding, this) }
        } else {
            helper.showButtons(false)
            helper.setBtnA(null)
        }
    }

    private fun onNewButtonClick(
        binding: PrilefenAdapterItemDownloadTaskBinding,
        it: View
    ) {
        binding.ivDownloadAction.performClick()
    }

    private fun onNewCoverClick(it: View) {

    }

    private fun onNewCoverFocus(
        binding: PrilefenAdapterItemDownloadTaskBinding,
        holder: ViewBindingViewHolder<ViewBinding>,
        adapter: NewBaseDownloadTaskAdapter,
        fragment: NewDownloadTasksFragment,
        hasFocus: Boolean
    ) {
        binding.ivFocusStroke.visibility = if (hasFocus) View.VISIBLE else View.GONE
        val position = holder.bindingAdapterPosition
        val item = adapter.getItemByPosition(position) as? DownloadUIItem ?: return
        // Unlike the old path, the variable is named position; the item must be a DownloadUIItem
        // for the fragment call to happen.
        fragment.showTaskButtons(position, item, hasFocus)
    }

    private fun onNewActionClick(
        adapter: NewBaseDownloadTaskAdapter,
        holder: ViewBindingViewHolder<ViewBinding>,
        fragment: NewDownloadTasksFragment,
        it: View
    ) {
        val item = adapter.getItemByPosition(holder.bindingAdapterPosition)
                as? DownloadUIItem ?: return
        // Passes the position read at click time and the DownloadUIItem to the fragment's
        // updateItem.
        fragment.updateItem(holder.bindingAdapterPosition, item)
    }

    /**
     * Every handler resolves its item from the holder when it fires, so listeners bound to a
     * recycled holder act on whatever item the row shows at that moment.
     */
    fun bindNewListeners(state: Int, adapter: NewBaseDownloadTaskAdapter, holder: ViewBindingViewHolder<ViewBinding>) {
        val fragment = adapter.fragment
        val binding = holder.binding as PrilefenAdapterItemDownloadTaskBinding
        binding.ivDownloadAction.onFocusChanged { hasFocus ->
            onNewActionFocus(adapter, holder, binding, hasFocus)
        }
        binding.ivDownloadTaskCover.setClickThrottled {
            onNewCoverClick(it)
        }
        binding.ivDownloadTaskCover.onFocusChanged { hasFocus ->
            onNewCoverFocus(binding, holder, adapter, fragment, hasFocus)
        }
        binding.ivDownloadAction.setClickThrottled {
            onNewActionClick(adapter, holder, fragment, it)
        }
    }

    /**
     * Redraws every status view of a row from a DownloadTaskWrapper; bindTask calls it after
     * binding listeners, and onPayloadTask calls it alone for partial updates.
     */
    fun updateDownloadViews(
        state: Int,
        position: Int,
        binding: PrilefenAdapterItemDownloadTaskBinding,
        info: DownloadTaskWrapper
    ) {
        val isCompleted = info.isCompleteTask
        val isFailed = info.isFail

        // 基础信息
        binding.tvTotalSize.text = info.sizeStr
        // The downloaded text carries a trailing slash so it reads as downloaded / total beside
        // tvTotalSize; it hides once the task is complete or while nothing has been downloaded.
        binding.tvDownloadedSize.text = "${info.downloadedSizeStr} /"
        binding.tvTotalSize.isVisible = info.size > 0
        binding.tvDownloadedSize.isVisible = !isCompleted && info.downloadedSize > 0
        // The completion time shows only for completed tasks with a positive timestamp, formatted
        // into the prilefen_completed_at template.
        binding.tvCompleteTime.isVisible = isCompleted && info.completeTime > 0
        if (binding.tvCompleteTime.isVisible) {
            binding.tvCompleteTime.text = getString(R.string.prilefen_completed_at)
                .format(TimeUtils.formatTimestamp(info.completeTime))
        }

        // 进度和状态
        binding.tvDownloadPercent.text = statusText(info)
        // State 0 gets the highlighted progress bar drawable; every other value gets the default
        // one.
        binding.pbDownloadProgress.progressDrawable =
            if (state == 0) {
                getDrawable(R.drawable.prilefen_download_progress_bar_style)
            } else {
                getDrawable(R.drawable.prilefen_download_progress_bar_style_default)
            }
        binding.tvDownloadSpeed.text = info.downloadSpeedStr
        binding.pbDownloadProgress.progress = info.percent

        val leftTimeStr = formatLeftTime(info)
        // Only a non-empty result is written, so an empty one leaves the view's current text
        // untouched.
        if (leftTimeStr.isNotEmpty()) {
            binding.tvLeftTime.text = leftTimeStr
        }

        // 下载/操作按钮
        val showGroupDownloading = info.isDownloadingTask || (info.downloadedSize > 0 && !isFailed && !isCompleted)
        binding.groupDownloading.isVisible = showGroupDownloading
        // The action icon hides for completed tasks and whenever state is 2, and its background is
        // set only while it is visible.
        binding.ivDownloadAction.isVisible = !isCompleted && state != 2
        binding.ivDownloadAction.apply {
            if (isVisible) setBackgroundResource(getActionBackground(state, info))
        }

        // 失败信息
        binding.groupFail.isVisible = isFailed
        if (isFailed) {
            // An empty failInfo falls back to the generic file-error string; the fail time shows
            // only when stopTime is positive.
            binding.tvFailInfo.text = info.failInfo.ifEmpty { getString(R.string.prilefen_file_error) }
            binding.tvFailTime.isVisible = info.stopTime > 0
            if (binding.tvFailTime.isVisible) {
                binding.tvFailTime.text = TimeUtils.formatTimestamp(info.stopTime)
            }
        }
    }

    fun bindListeners(
        state: Int,
        adapter: BaseDownloadTaskAdapter,
        holder: ViewBindingViewHolder<ViewBinding>
    ) {
        val fragment = adapter.fragment
        val binding = holder.binding as PrilefenAdapterItemDownloadTaskBinding
        binding.ivDownloadAction.onFocusChanged { hasFocus ->
            onTaskActionFocus(adapter, holder, state, hasFocus)
        }
        binding.ivDownloadTaskCover.setClickThrottled {
            onCoverClick(it)
        }
        binding.ivDownloadTaskCover.onFocusChanged { hasFocus ->
            onCoverFocus(binding, holder, adapter, fragment, hasFocus)
        }
        binding.ivDownloadAction.setClickThrottled {
            onActionClick(adapter, holder, fragment, it)
        }
    }

    /**
     * Listeners are attached before the views are drawn; the position handed to
     * updateDownloadViews is read once, at bind time.
     */
    fun bindTask(state: Int, adapter: BaseDownloadTaskAdapter, holder: ViewBindingViewHolder<ViewBinding>, info: DownloadTaskWrapper) {
        val binding = holder.binding as PrilefenAdapterItemDownloadTaskBinding
        binding.ivDownloadTaskCover.loadImage(info.cover, radius = 8.dp)
        binding.tvTaskName.text = info.name
        bindListeners(state, adapter, holder)
        updateDownloadViews(state, holder.bindingAdapterPosition, binding, info)
    }

    /**
     * Failure wins over the other flags when state is 0: failed gives retry, then downloading
     * gives pause, paused gives resume, and anything else gives start. Every other state, for
     * example 1, always gives the start background.
     */
    fun getActionBackground(state: Int, info: DownloadTaskWrapper) = when (state) {
        0 -> {
            if (info.isFail) R.drawable.prilefen_ic_download_retry_bg
            else {
                if (info.isDownloadingTask) R.drawable.prilefen_ic_download_pause_bg
                else if (info.isPause) R.drawable.prilefen_ic_download_resume_bg
                else R.drawable.prilefen_ic_download_start_bg
            }
        }
        else -> R.drawable.prilefen_ic_download_start_bg
    }

    /**
     * Same mapping as the DownloadTaskWrapper overload, read through CommonDownloadTask's isFail,
     * isDownloading and isPause methods.
     */
    fun getActionBackground(state: Int, info: CommonDownloadTask) = when (state) {
        0 -> {
            if (info.isFail()) R.drawable.prilefen_ic_download_retry_bg
            else {
                if (info.isDownloading()) R.drawable.prilefen_ic_download_pause_bg
                else if (info.isPause()) R.drawable.prilefen_ic_download_resume_bg
                else R.drawable.prilefen_ic_download_start_bg
            }
        }
        else -> R.drawable.prilefen_ic_download_start_bg
    }

    fun getDrawable(id: Int): Drawable? {
        // Resolves the drawable with the application's resources and theme, so themed attributes
        // follow the app theme rather than an activity's.
        return ResourcesCompat.getDrawable(Utils.getApp().resources, id, Utils.getApp().theme)
    }

    fun formatLeftTime(
        info: DownloadTaskWrapper
    ): String = if (info.leftTime != Int.MAX_VALUE && info.leftTime > 0) {
        getString(R.string.prilefen_time_left).format(
            com.xj.prilefen.utils.TimeUtils.formatDurationSeconds(info.leftTime, false)
        )
    } else ""

    fun formatLeftTime(
        info: CommonDownloadTask
    ): String = if (info.leftTimeFromAria != Int.MAX_VALUE && info.leftTimeFromAria > 0) {
        getString(R.string.prilefen_time_left).format(
            com.xj.prilefen.utils.TimeUtils.formatDurationSeconds(info.leftTimeFromAria, false)
        )
    } else ""

    /**
     * A downloading task reads as the download-now label, a space and percentStr; a paused one
     * uses the paused label; any other task shows percentStr alone.
     */
    fun statusText(info: DownloadTaskWrapper) = when {
            info.isDownloadingTask -> getString(R.string.prilefen_download_now)
            info.isPause -> getString(R.string.prilefen_paused)
            else -> ""
        }.let { status ->
            if (status.isEmpty()) info.percentStr
            else "${status} ${info.percentStr}"
        }

    /**
     * Same composition as the wrapper overload, using CommonDownloadTask's status methods.
     */
    fun statusText(info: CommonDownloadTask) = when {
            info.isDownloading() -> getString(R.string.prilefen_download_now)
            info.isPause() -> getString(R.string.prilefen_paused)
            else -> ""
        }.let { status ->
            if (status.isEmpty()) info.percentStr
            else "${status} ${info.percentStr}"
        }

    fun getString(resId: Int): String {
        return Utils.getApp().resources.getString(resId)
    }

    /**
     * Mirrors bindTask for CommonDownloadTask, taking the name from title and drawing through
     * updateNewViews.
     */
    fun bindNewTask(state: Int, adapter: NewBaseDownloadTaskAdapter, holder: ViewBindingViewHolder<ViewBinding>, info: CommonDownloadTask) {
        val binding = holder.binding as PrilefenAdapterItemDownloadTaskBinding
        binding.ivDownloadTaskCover.loadImage(info.cover, radius = 8.dp)
        binding.tvTaskName.text = info.title
        bindNewListeners(state, adapter, holder)
        updateNewViews(state, holder.bindingAdapterPosition, binding, info)
    }

    /**
     * Differs from updateDownloadViews in that both the completion and failure times come from
     * lastModifyTime, and the failure text is chosen from failCode.
     */
    fun updateNewViews(state: Int, position: Int, binding: PrilefenAdapterItemDownloadTaskBinding, base: CommonDownloadTask) {
        val completed = base.isCompleteTask()
        val fail = base.isFail()

        // 基础信息
        binding.tvTotalSize.text = base.sizeStr
        binding.tvDownloadedSize.text = "${base.downloadedSizeStr} /"
        binding.tvTotalSize.isVisible = base.size > 0
        binding.tvDownloadedSize.isVisible = !completed && base.downloadedSize > 0
        binding.tvCompleteTime.isVisible = completed && base.lastModifyTime > 0
        if (binding.tvCompleteTime.isVisible) {
            binding.tvCompleteTime.text = getString(R.string.prilefen_completed_at)
                .format(TimeUtils.formatTimestamp(base.lastModifyTime))
        }

        // 进度和状态
        binding.tvDownloadPercent.text = statusText(base)
        binding.pbDownloadProgress.progressDrawable =
            if (state == 0) {
                getDrawable(R.drawable.prilefen_download_progress_bar_style)
            } else {
                getDrawable(R.drawable.prilefen_download_progress_bar_style_default)
            }
        binding.tvDownloadSpeed.text = base.downloadSpeedStr
        binding.pbDownloadProgress.progress = base.percent

        val leftTimeStr = formatLeftTime(base)
        if (leftTimeStr.isNotEmpty()) {
            binding.tvLeftTime.text = leftTimeStr
        }

        // 下载/操作按钮
        val showGroupDownloading = (base.isDownloading()) || (base.downloadedSize > 0 && !fail && !completed)
        binding.groupDownloading.isVisible = showGroupDownloading
        binding.ivDownloadAction.isVisible = !completed && state != 2
        binding.ivDownloadAction.apply {
            if (isVisible) setBackgroundResource(getActionBackground(state, base))
        }

        // 失败信息
        binding.groupFail.isVisible = fail
        if (fail) {
            // failCode 2 maps to the storage-not-enough message; 1 and every other code show the
            // common network-error message.
            val err = when (base.failCode) {
                1 ->
                    getString(com.xj.common.R.string.comm_network_err)

                2 ->
                    getString(R.string.prilefen_storage_not_enough)

                else -> getString(com.xj.common.R.string.comm_network_err)
            }
            binding.tvFailInfo.text = err
            binding.tvFailTime.isVisible = base.lastModifyTime > 0
            if (binding.tvFailTime.isVisible) {
                binding.tvFailTime.text = TimeUtils.formatTimestamp(base.lastModifyTime)
            }
        }
    }

    // =================== 共享 RecyclerView 逻辑 ===================
    fun onPayloadTask(state: Int, holder: ViewBindingViewHolder<ViewBinding>, payloads: List<Any>, position: Int) {
        // Only the first payload is read, and it must be a DownloadTaskWrapper whose isTask is
        // true; anything else leaves the row unchanged.
        if (payloads.isEmpty()) return
        val item = payloads.first() as? DownloadTaskWrapper
        val task = item?.takeIf { it.isTask } ?: return
        val binding = holder.binding as PrilefenAdapterItemDownloadTaskBinding
        updateDownloadViews(state, position, binding, task)
    }

    fun onPayloadUi(state: Int, holder: ViewBindingViewHolder<ViewBinding>, payloads: List<Any>, position: Int) {
        if (payloads.isEmpty()) return
        // Only the first payload is read; a non-DownloadUIItem payload or a null task leaves the
        // row unchanged.
        val item = payloads.first() as? DownloadUIItem ?: return
        val task = item.task ?: return
        val binding = holder.binding as PrilefenAdapterItemDownloadTaskBinding
        updateNewViews(state, position, binding, task)
    }
}
