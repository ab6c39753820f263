/*
 * Shows the download task list and routes its state changes through a separate UI manager. Tasks
 * reach the list in two ways: a full list from the view model's LiveData goes to submitTasks, and
 * single CommonDownloadTask events from the channel are wrapped and added with addTask. The
 * list-related interface methods all forward to uiMgr, which holds the list and adapter state.
 * Page buttons drawn through FuncButtonHelper open option dialogs, and their entries call
 * removeTask, updateItem or setDeleteFileMode. On resume and pause the fragment switches
 * keep-screen-on and hides every page button.
 */
package com.xj.prilefen.ui.download

import android.os.Bundle
import android.view.View
import android.view.WindowManager
import androidx.recyclerview.widget.ConcatAdapter
import com.drake.channel.receiveEvent
import com.xj.base.base.fragment.BaseVmFragment
import com.xj.common.download.bean.CommonDownloadTask
import com.xj.common.view.btnmenu.FuncButtonHelper
import com.xj.common.view.dialog.CommDialogFragment
import com.xj.prilefen.BR
import com.xj.prilefen.R
import com.xj.prilefen.data.bean.DownloadUIItem
import com.xj.prilefen.data.bean.NewDownloadTaskOption
import com.xj.prilefen.data.bean.NewDownloadTasks
import com.xj.prilefen.databinding.PrilefenFragmentDownloadTasksBinding
import com.xj.prilefen.ext.stringOf
import com.xj.prilefen.ui.dialog.OptionsListDialog
import com.xj.prilefen.widgets.FocusHelperLinearLayoutManager

class NewDownloadTasksFragment : BaseVmFragment<NewDownloadTaskViewModel, PrilefenFragmentDownloadTasksBinding>(), NewDownloadTaskUIMgr {
    /**
     * Holds the list state; each overridden list method below hands its call to this object.
     */
    val uiMgr = NewNewDownloadTaskUIMgrImpl()
    override fun getBindingVariable(): Int = BR.ALL

    override fun getLayoutId(): Int = 0

    override fun updateItem(pos: Int, item: DownloadUIItem) {
        uiMgr.updateItem(pos, item)
    }

    override fun createAdapter(fragment: NewDownloadTasksFragment): ConcatAdapter {
        return uiMgr.createAdapter(fragment)
    }


    /**
     * Always returns null, so the menu built in showTaskOptions never gets an entry between its
     * start/pause and clear entries.
     */
    fun createExtraOption(pos: Int, data: DownloadUIItem): NewDownloadTaskOption? {
        return null
    }

    override fun isClearable(item: DownloadUIItem): Boolean {
        return uiMgr.isClearable(item)
    }

    fun observeDownloadEvent() {
        // Each CommonDownloadTask posted on the channel becomes one DownloadUIItem and is added
        // next to whatever the LiveData list has already submitted.
        receiveEvent<CommonDownloadTask> { task ->
            addTask(DownloadUIItem(task))
        }
    }

    override fun clearUiState() {
        uiMgr.clearUiState()
    }

    override fun addTask(item: DownloadUIItem) {
        uiMgr.addTask(item)
    }

    override fun setDeleteFileMode(delete: Boolean) {
        uiMgr.setDeleteFileMode(delete)
    }

    override fun removeTask(item: DownloadUIItem, deleteFile: Boolean) {
        uiMgr.removeTask(item,deleteFile)
    }

    /**
     * Tapping button A does no work of its own; it calls performClick on the given view, so that
     * view's click listener decides what clearing means. Hiding the button also drops its click
     * handler.
     */
    fun showClearAllButton(view: View, show: Boolean) {
        FuncButtonHelper.refreshPageButtons(activity) {
            if (show) {
                setBtnAVisible(true)
                val text = getString(R.string.prilefen_clear_all)
                updateBtnA(text) {
                    view.performClick()
                }
            } else {
                setBtnAVisible(show)
                updateBtnAClick(null)
            }
        }
    }

    /**
     * Picks the button from the task state: a completed task gets button X with the remove
     * choices, and any other task gets button Y with the full options menu. With show false, the
     * chosen button is hidden and its handler is set to null. Items with no task are ignored.
     */
    fun showTaskButtons(pos: Int, item: DownloadUIItem, show: Boolean) {
        val task = item.task ?: return
        FuncButtonHelper.refreshPageButtons(activity) {
            if (task.isCompleteTask()) {
                setBtnXVisible(show)
                val text =
                    getString(R.string.prilefen_remove_from_list)
                val onclick: ((View) -> Unit)? =
                    if (show) ({ view -> showRemoveTaskOptions(pos, item)}) else null
                updateBtnX(text, onclick)
            } else if (!task.isCompleteTask()) {
                setBtnYVisible(show)
                val text =
                    getString(R.string.prilefen_options)
                val onclick: ((View) -> Unit)? =
                    if (show) ({ view -> showTaskOptions(pos, item)}) else null
                updateBtnY(text, onclick)
            }
        }
    }

    /**
     * Both entries ignore the index and item the dialog passes in and act on the captured data.
     * The first keeps the file (deleteFile false), the second deletes it (true).
     */
    fun showRemoveTaskOptions(pos: Int, data: DownloadUIItem) {
        val extraOptions = arrayListOf<NewDownloadTaskOption>().apply {
            add(
                NewDownloadTaskOption(
                    stringOf(R.string.prilefen_remove_download_task_record),
                    { _: Int, _: DownloadUIItem ->
                        removeTask(data,false)
                    }
                )
            )
            add(
                NewDownloadTaskOption(
                    stringOf(R.string.prilefen_remove_download_task_record_and_file),
                    { _: Int, _: DownloadUIItem ->
                        removeTask(data,true)
                    }
                )
            )
        }
        // The selected index points straight into extraOptions, so the dialog's order must match
        // the list. The listener yields true in every case, whether or not the option has a func.
        OptionsListDialog.show(
            requireActivity(),
            extraOptions.mapTo(ArrayList()) { it.name },
        ).setOnSelectListener { dialog, which ->
            return@setOnSelectListener extraOptions[which].func?.invoke(pos, data)
                ?.let { true } ?: true
        }
    }

    override fun initObserver() = observeTasks()

    override fun initData() = onRefresh()

    override fun onRefresh() {
        viewModel.fetchAllDownloadTasks()
    }

    // Keeps the screen awake while the download list is shown
    private fun setKeepScreenOn(keepOn: Boolean) {
        // runCatching swallows any exception thrown while changing the window flags. A null
        // activity makes this a no-op.
        runCatching {
            activity?.window?.let { window ->
                if (keepOn) {
                    window.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                } else {
                    window.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
                }
            }
        }
    }

    fun showClearConfirmDialog(pos: Int,data: DownloadUIItem) {
        val title = getString(R.string.prilefen_clear_dtask_title)
        val content = getString(R.string.prilefen_clear_dtask_content)
        val btnLeft = getString(R.string.prilefen_confirm)
        val btnRight = getString(R.string.prilefen_cancel)
        // The lambda's pos is the button index from the dialog and shadows the list position. Only
        // index 1 removes the task together with its file; any other index does nothing.
        val onButtonSelect: (Int) -> Unit = { pos ->
            if (pos == 1) removeTask(data, true)
        }
        val dialog =
            CommDialogFragment(title, content, btnLeft, btnRight, onButtonSelect)
        dialog.show(requireActivity().supportFragmentManager, "CommDialogFragment")
    }

    // Hides the page buttons once the view has been laid out
    fun refreshButtonsDeferred(fForeground:Boolean) {
        // When the view is already gone, view is null and nothing is posted.
        view?.post {
            FuncButtonHelper.refreshPageButtons(activity) {
                setBtnXVisible(false)
                setBtnAVisible(false)
                setBtnYVisible(false)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clears the manager's UI state after the base class has torn down the view.
        clearUiState()
    }

    override fun onPause() {
        super.onPause()
        setKeepScreenOn(false)
        refreshButtonsDeferred(false)
    }

    override fun onResume() {
        super.onResume()
        setKeepScreenOn(true)
        refreshButtonsDeferred(true)
    }

    /**
     * Nothing is shown if the item has no task or the fragment has no activity.
     */
    fun showTaskOptions(pos: Int, data: DownloadUIItem) {
        val task = data.task ?: return
        val activityNew = activity ?: return

        val mainOptions = arrayListOf<NewDownloadTaskOption>().apply {
            // The label reads pause while the task is downloading and start otherwise. Either way
            // the action only calls updateItem with the position and item given to invoke, which
            // are the same pos and data captured here.
            add(
                NewDownloadTaskOption(
                    getString(if (task.isDownloading()) R.string.prilefen_pause else R.string.prilefen_start),
                    { pos: Int, data: DownloadUIItem ->
                        updateItem(pos, data)
                    }
                )
            )

            createExtraOption(pos,data)?.let { item ->
                add(item)
            }

            add(
                NewDownloadTaskOption(
                    getString(R.string.prilefen_clear_download_task),
                    { _: Int, _: DownloadUIItem ->
                        if (isClearable(data)) {
                            // A clearable item gets a confirm dialog that deletes the file. Any
                            // other item falls back to the two remove choices.
                            showClearConfirmDialog(pos, data)
                        } else {
                            showRemoveTaskOptions(pos, data)
                        }
                    }
                )
            )
            // This entry has no func, so choosing it just closes the menu through the listener's
            // true result.
            add(NewDownloadTaskOption(getString(R.string.prilefen_cancel)))
        }

        OptionsListDialog.show(
            activityNew , mainOptions.mapTo(ArrayList()) { it.name }, 0, false
        ).setOnSelectListener { dialog, which ->
            return@setOnSelectListener mainOptions[which].func?.invoke(pos, data)
                ?.let { true } ?: true
        }
    }

    override fun observeTasks() {
        // Every NewDownloadTasks value the view model emits replaces the list through submitTasks.
        // The channel subscription is also set up here, so both sources start together.
        viewModel.getTasksLiveData().observe(this) { tasks ->
            submitTasks(tasks)
        }
        observeDownloadEvent()
    }

    override fun initRecyclerView(savedInstanceState: Bundle?) {
        // With no item animator, updates to a row are not animated.
        binding.rvDownloadTask.itemAnimator = null
        binding.rvDownloadTask.layoutManager = FocusHelperLinearLayoutManager(requireContext())
        binding.rvDownloadTask.setCanOutOfFront(true)
        binding.rvDownloadTask.adapter = createAdapter(this)
    }

    override fun submitTasks(data: NewDownloadTasks) {
        uiMgr.submitTasks(data)
    }

    /**
     * Only sets the manager's delete-file mode: index 0 keeps files and index 1 deletes them.
     * Nothing is removed here.
     */
    fun showClearAllOptions() {
        val options = arrayListOf(
            stringOf(R.string.prilefen_remove_download_task_record),
            stringOf(R.string.prilefen_remove_download_task_record_and_file)
        )
        OptionsListDialog.show(
            requireActivity(),
            options,
        ).setOnSelectListener { dialog, which ->
            when (which) {
                0 -> setDeleteFileMode(false)
                1 -> setDeleteFileMode(true)
            }
            return@setOnSelectListener true
        }
    }
}
