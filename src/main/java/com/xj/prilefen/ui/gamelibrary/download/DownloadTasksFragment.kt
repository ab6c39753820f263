/*
 * Hosts the download task list screen and routes its work to a NewDownloadTaskUIMgrImpl that owns
 * the list adapter. The view model fetches all tasks, and its LiveData pushes each list into
 * refreshTasks, while DownloadEntity events from the channel go to onTaskStateChanged. Page
 * buttons X, Y and A are hidden on every resume and pause, and later shown per item by
 * showTaskButtons or showClearAllButtons. Option dialogs are built from DownloadTaskOption lists,
 * and the picked position is used to call the matching option's func.
 */
package com.xj.prilefen.ui.gamelibrary.download

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.ConcatAdapter
import com.arialyy.aria.core.download.DownloadEntity
import com.drake.channel.receiveEvent
import com.xj.base.base.fragment.BaseVmFragment
import com.xj.common.view.btnmenu.FuncButtonHelper
import com.xj.common.view.dialog.CommDialogFragment
import com.xj.prilefen.BR
import com.xj.prilefen.R
import com.xj.prilefen.data.bean.DownloadTaskOption
import com.xj.prilefen.data.bean.DownloadTaskWrapper
import com.xj.prilefen.data.bean.DownloadTasks
import com.xj.prilefen.databinding.PrilefenFragmentDownloadTasksBinding
import com.xj.prilefen.download.AutoStartGameScheduler
import com.xj.prilefen.ext.resString
import com.xj.prilefen.ui.dialog.OptionsListDialog
import com.xj.prilefen.vm.DownloadTaskViewModel
import com.xj.prilefen.widgets.FocusHelperLinearLayoutManager

class DownloadTasksFragment : BaseVmFragment<DownloadTaskViewModel, PrilefenFragmentDownloadTasksBinding>(),
    DownloadTaskUIMgr {

    /**
     * Single manager that all overridden DownloadTaskUIMgr methods forward to; it is released in
     * onDestroyView, after which no forwarded call should reach it.
     */
    private val taskUiMgr = NewDownloadTaskUIMgrImpl()
    override fun bindingVariable(): Int = BR.ALL

    /**
     * Returns null for non-game files and for wrappers the manager does not hold, so showTaskMenu
     * then leaves this entry out of its menu.
     */
    fun createLaunchAfterOption(
        index: Int,
        data: DownloadTaskWrapper
    ): DownloadTaskOption? {
        if (!data.isGameFile) return null
        if (!isAutoStartEnabled(data)) return null
        // Only one file id is stored at a time. If it already equals this wrapper's fileId, the
        // option offers cancelling and setting it again writes 0. Otherwise it replaces whatever
        // id was stored before.
        val isLaunchAfter = AutoStartGameScheduler.getDownloadCompleteId() == data.fileId
        val title = if (isLaunchAfter) {
            getString(R.string.prilefen_cancel_launch_after_complete)
        } else {
            getString(R.string.prilefen_launch_after_complete)
        }
        return DownloadTaskOption(
            title
        ) { _: Int, d: DownloadTaskWrapper ->
            if (isLaunchAfter) {
                AutoStartGameScheduler.setDownloadCompleteId(0)
            } else {
                AutoStartGameScheduler.setDownloadCompleteId(d.fileId)
            }
        }
    }

    override fun initView(savedInstanceState: Bundle?) {
        // With item animations turned off, changed rows are redrawn in place rather than animated.
        binding.rvDownloadTask.itemAnimator = null
        binding.rvDownloadTask.layoutManager = FocusHelperLinearLayoutManager(requireContext())
        binding.rvDownloadTask.setCanOutOfFront(true)
        binding.rvDownloadTask.adapter = createConcatAdapter(this)
    }

    override fun layoutId(): Int {
        return 0
    }

    override fun initData() {
        viewModel.fetchAllDownloadTasks()
    }

    override fun initObserver() {
        // Each emitted DownloadTasks replaces the manager's list through refreshTasks.
        viewModel.getTaskListLiveData().observe(this) {
            updateTasks(it)
        }
        observeDownloadEvent()
    }

    private fun observeDownloadEvent() {
        receiveEvent<DownloadEntity> {
            onDownloadEvent(it)
        }
    }

    override fun updateTask(index: Int, wrapper: DownloadTaskWrapper) {
        taskUiMgr.dispatchTaskAction(index, wrapper)
    }

    override fun createConcatAdapter(fragment: DownloadTasksFragment): ConcatAdapter {
        return taskUiMgr.createConcatAdapter(fragment)
    }

    override fun releaseUiMgr() {
        taskUiMgr.onDestroy()
    }

    override fun updateTasks(data: DownloadTasks) {
        taskUiMgr.refreshTasks(data)
    }

    override fun onDownloadEvent(entity: DownloadEntity) {
        taskUiMgr.onTaskStateChanged(entity)
    }

    /**
     * The flag is handed on unchanged; showRemoveRecordDialog passes false for the record-only
     * entry and true for the record-and-file entry.
     */
    override fun toggleBatchMode(isMulti: Boolean) {
        taskUiMgr.clearCompletedTasks(isMulti)
    }

    /**
     * 显示或隐藏清空全部按钮
     */
    fun showClearAllButtons(view: View, isShow: Boolean) {
        // Button A does nothing itself: it clicks the passed view, so that view's own click
        // listener decides what clearing means. Hiding also drops the click handler.
        FuncButtonHelper.refreshPageButtons(activity) {
            if (isShow) {
                showBtnA(true)
                val title = getString(R.string.prilefen_clear_all)
                updateBtnA(title) {
                    view.performClick()
                }
            } else {
                showBtnA(false)
                updateBtnAClick(null)
            }
        }
    }

    override fun removeTask(wrapper: DownloadTaskWrapper, removeFile: Boolean) {
        taskUiMgr.cancelDownloadTask(wrapper, removeFile)
    }

    override fun isAutoStartEnabled(wrapper: DownloadTaskWrapper): Boolean {
        return taskUiMgr.hasTask(wrapper)
    }

    fun showTaskButtons(index: Int, info: DownloadTaskWrapper, isShow: Boolean) {
        FuncButtonHelper.refreshPageButtons(activity) {
            // Completed tasks get button X, which opens the remove choices. Unfinished tasks get
            // button Y, which opens the task menu. Wrappers that are neither a task nor complete
            // change no button. When isShow is false the click handler is set to null.
            if (info.isCompleteTask) {
                showBtnX(isShow)
                updateBtnX(
                    getString(R.string.prilefen_remove_from_list),
                    if (isShow) {
                        {
                            showRemoveOptions(index, info)
                        }
                    } else {
                        null
                    }
                )
            } else if (info.isTask && !info.isCompleteTask) {
                showBtnY(isShow)
                updateBtnY(
                    getString(R.string.prilefen_options),
                    if (isShow) {
                        {
                            showTaskMenu(index, info)
                        }
                    } else {
                        null
                    }
                )
            }
        }
    }

    fun showClearConfirm(index: Int, data: DownloadTaskWrapper) {
        val title = getString(R.string.prilefen_clear_dtask_title)
        val msg = getString(R.string.prilefen_clear_dtask_content)
        val positiveStr = getString(R.string.prilefen_confirm)
        val hintStr = getString(R.string.prilefen_cancel)
        // Only which == 1 counts as confirmation, and it always deletes the file along with the
        // record.
        val callback = { which: Int ->
            if (which == 1) {
                removeTask(data, removeFile = true)
            }
        }
        CommDialogFragment(title, msg, positiveStr, hintStr, callback)
            .show(requireActivity().supportFragmentManager, "CommDialogFragment")
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The manager is released after the base class has torn down the view.
        releaseUiMgr()
    }

    override fun onResume() {
        super.onResume()
        refreshButtonsLater(true)
    }

    override fun onPause() {
        super.onPause()
        refreshButtonsLater(false)
    }

    /**
     * 隐藏页面功能按钮
     */
    private fun refreshButtonsLater(isResume: Boolean) {
        // Posting defers the change until the view's queue runs, and nothing happens once the view
        // is gone. Buttons are hidden on both resume and pause, so a button only shows after a
        // later showTaskButtons or showClearAllButtons call.
        view?.post {
            FuncButtonHelper.refreshPageButtons(activity) {
                showBtnX(false)
                showBtnA(false)
                showBtnY(false)
            }
        }
    }

    fun showTaskMenu(index: Int, info: DownloadTaskWrapper) {
        // Returns silently when the fragment is detached.
        val act = activity ?: return
        val startOp = DownloadTaskOption(
            if (info.isDownloadingTask) {
                getString(R.string.prilefen_pause)
            } else {
                getString(R.string.prilefen_start)
            }
        ) { i, d -> updateTask(i, d) }
        // Tasks the manager holds go straight to a confirm dialog that also deletes the file.
        // Other tasks get the record or record-and-file choice.
        val removeOp = DownloadTaskOption(getString(R.string.prilefen_clear_download_task)) { _, _ ->
            if (isAutoStartEnabled(info)) {
                showClearConfirm(index, info)
            } else {
                showRemoveOptions(index, info)
            }
        }
        val launchAfterOp = createLaunchAfterOption(index, info)
        // Order is start or pause, optional launch-after, remove, cancel. For a non-game task the
        // list has three entries, so position 2 is cancel.
        val optList = ArrayList<DownloadTaskOption>().apply {
            add(startOp)
            launchAfterOp?.let {
                add(it)
            }
            add(removeOp)
            add(DownloadTaskOption(getString(R.string.prilefen_cancel)))
        }
        // Names are mapped in the same order as optList, so the dialog position i indexes optList
        // directly. The cancel entry has no func, so the safe call does nothing.
        val list = optList.mapTo(ArrayList()) {
            it.name
        }
        OptionsListDialog.show(act, list, 0, false).setOnSelectListener { _, i ->
            optList[i].func?.invoke(index, info)
            true
        }
    }

    fun showRemoveRecordDialog() {
        val items = arrayListOf(
            resString(R.string.prilefen_remove_download_task_record),
            resString(R.string.prilefen_remove_download_task_record_and_file)
        )
        OptionsListDialog.show(requireActivity(), items).setOnSelectListener { _, position ->
            when (position) {
                0 -> {
                    toggleBatchMode(false)
                }
                1 -> {
                    toggleBatchMode(true)
                }
            }
            true
        }
    }

    fun showRemoveOptions(index: Int, info: DownloadTaskWrapper) {
        val optList = ArrayList<DownloadTaskOption>().apply {
            // Position 0 removes only the record and keeps the file. Position 1 also deletes the
            // file.
            add(DownloadTaskOption(resString(R.string.prilefen_remove_download_task_record)) { _, data ->
                removeTask(data, false)
            })
            add(DownloadTaskOption(resString(R.string.prilefen_remove_download_task_record_and_file)) { _, data ->
                removeTask(data, true)
            })
        }
        val list = optList.mapTo(ArrayList()) {
            it.name
        }
        OptionsListDialog.show(requireActivity(), list).setOnSelectListener { _, i ->
            optList[i].func?.invoke(index, info)
            true
        }
    }
}
