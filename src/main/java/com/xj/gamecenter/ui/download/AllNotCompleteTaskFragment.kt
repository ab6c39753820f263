/*
 * Shows the unfinished download tasks as a list with a selection (edit) mode, and keeps each row
 * in step with download-manager events. On resume, loadTasks reads the incomplete tasks off the
 * main thread, parses each entity's str JSON into a StarterGame and pairs them as MyDownloadEntity
 * models, and refreshAdapter hands that list to the page view on the main thread. The listener
 * registered in initData sends every task callback to onTaskUpdated. That method either removes
 * the row when the task is cancelled or complete, or finds it with indexOfKey and rebinds only its
 * progress through a payload. After these changes the host GameDownloadManagerActivity gets the
 * selection counts and the start/pause toolbar state.
 */
package com.xj.gamecenter.ui.download

import android.os.Bundle
import android.view.View
import com.arialyy.aria.core.download.DownloadEntity
import com.arialyy.aria.core.task.DownloadTask
import com.drake.brv.utils.BRV
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.mutable
import com.drake.brv.utils.setup
import com.drake.net.utils.scopeLife
import com.luck.picture.lib.utils.PictureFileUtils
import com.xj.base.sdkconfig.GlideApp
import com.xj.common.data.model.StarterGame
import com.xj.common.download.DownloadFloating
import com.xj.common.download.UxDownloadManage
import com.xj.common.download.UxSimpleDownloadListener
import com.xj.common.http.GsonConverter
import com.xj.common.utils.LogA
import com.xj.gamecenter.BR
import com.xj.gamecenter.R
import com.xj.gamecenter.data.model.MyDownloadEntity
import com.xj.gamecenter.databinding.GcAdapterItemHomeGameDownloadIngItemBinding
import com.xj.gamecenter.databinding.GcFragmentGameDownloadAllNotCompleteTaskBinding
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AllNotCompleteTaskFragment : EngineFragment<GcFragmentGameDownloadAllNotCompleteTaskBinding>(R.layout.gc_fragment_game_download_all_not_complete_task) {
    /**
     * Maps each download key to the model built for it. It is rebuilt on each loadTasks and pruned
     * by removeTaskByKey; it is a concurrent map because loadTasks runs on an IO dispatcher.
     */
    private val entityByKey: MutableMap<String, MyDownloadEntity> = ConcurrentHashMap()

    /**
     * Set in initView and handed out by getRootView; it holds the top of the hierarchy the
     * fragment's root is attached to, not the fragment's own root.
     */
    private var rootView: View? = null

    companion object {
        /**
         * The arguments bundle is empty; the fragment takes no parameters.
         */
        fun newInstance(): AllNotCompleteTaskFragment {
            val fragment = AllNotCompleteTaskFragment()
            val args = Bundle()
            fragment.arguments = args
            return fragment
        }
    }


    /**
     * Called from refreshAdapter, on IO when started from onResume. The map is cleared first so
     * keys of tasks that are no longer incomplete do not linger; a null or empty task list yields
     * an empty list and an empty map.
     */
    private fun loadTasks(): MutableList<MyDownloadEntity> {
        val list: List<DownloadEntity>? = UxDownloadManage.getIncompleteTasks()
        val models: MutableList<MyDownloadEntity> = ArrayList<MyDownloadEntity>()
        entityByKey.clear()
        if (list != null && list.isNotEmpty()) {
            for (downloadEntity in list) {
                // Each entity's str field carries the game as JSON. The !! turns a null parse
                // result into a NullPointerException, which ends the whole load rather than
                // skipping that task.
                val starterGame =
                    GsonConverter.gson.fromJson(
                        downloadEntity.str,
                        StarterGame::class.java
                    )!!
                val model = MyDownloadEntity(
                    downloadEntity = downloadEntity,
                    downloadEntityMapper = starterGame
                )
                models.add(model)
                // If two entities share a key, both stay in the list but the map keeps only the
                // later one.
                entityByKey[downloadEntity.key] = model
            }
        }
        return models
    }


    fun isAllChecked(): Boolean = binding.rv.bindingAdapter.isCheckedAll()

    /**
     * Download callbacks may arrive off the main thread, so the removal is posted to the UI thread
     * before it touches the adapter.
     */
    fun removeTaskOnUiThread(key: String) {
        requireActivity().runOnUiThread {
            removeTaskByKey(key)
        }
    }

    /**
     * Walks the adapter's own model list and matches by download key. A matching row is unchecked,
     * announced as removed and then dropped through the iterator, so the list is edited in place.
     * Once the list is empty, the activity leaves edit mode, the page shows its empty state and
     * the floating download indicator is hidden.
     */
    private fun removeTaskByKey(key: String) {
        val models = binding.rv.models
        if (models.isNullOrEmpty()) return
        // The cast relies on BRV keeping a mutable list, so iterator.remove edits the adapter's
        // backing data directly.
        val list = binding.rv.models as MutableList<MyDownloadEntity>
        val iterator = list.iterator()
        var index = 0
        while (iterator.hasNext()) {
            val model = iterator.next()
            val downloadEntity = model.downloadEntity
            if (downloadEntity.key == key) {
                entityByKey.remove(key)
                binding.rv.bindingAdapter
                    .setChecked(index, false)
                binding.rv.bindingAdapter
                    .notifyItemRemoved(index)
                iterator.remove()

            }
            index++
        }
        //判断都删除完了 重置页面
        if (list.isEmpty()) {
            (requireActivity() as GameDownloadManagerActivity).resetToNormalMode()
            binding.mPageRefresh.showEmpty()
            DownloadFloating.instance.setDownLoadFloatingGone()
        }

    }

    /**
     * Only the UI work is switched to Main; loadTasks runs on the caller's dispatcher. For
     * example, three incomplete tasks reach addData as three models, so the empty state is not
     * shown, and then the toolbar state is recomputed.
     */
    suspend fun refreshAdapter() {
        val newData: List<MyDownloadEntity> = loadTasks()
        withContext(Dispatchers.Main) {
            binding.mPageRefresh.addData(newData,
                isEmpty = { newData.isEmpty() },
                hasMore = { newData.isNotEmpty() })
            (requireActivity() as GameDownloadManagerActivity).updateAllStartButton(1, this@AllNotCompleteTaskFragment.getToolbarState())
        }
    }

    /**
     * Flips edit mode for the whole list; BRV then calls onToggle for each row.
     */
    fun toggleEditMode() {
        binding.rv.bindingAdapter.toggle()
    }

    override fun initData() {
        // Every callback, including stop, fail and complete, goes to onTaskUpdated, which picks
        // what to do from the entity's state. The fragment's lifecycle is passed along with the
        // listener.
        UxDownloadManage.registerDownloadListener(
            lifecycle,
            (object : UxSimpleDownloadListener() {
                override fun onTaskWait(task: DownloadTask) {
                    onTaskUpdated(task)
                }

                override fun onTaskPre(task: DownloadTask) {
                    onTaskUpdated(task)
                }

                override fun onTaskStart(task: DownloadTask) {
                    onTaskUpdated(task)
                }

                override fun onTaskResume(task: DownloadTask) {
                    onTaskUpdated(task)
                }

                override fun onTaskRunning(task: DownloadTask) {
                    onTaskUpdated(task)
                }

                override fun onTaskStop(task: DownloadTask) {
                    onTaskUpdated(task)
                }

                override fun onTaskCancel(task: DownloadTask) {
                    onTaskUpdated(task)
                }

                override fun onTaskComplete(task: DownloadTask) {
                    onTaskUpdated(task)
                }

                // The exception is not used; the row is refreshed from the task's state like any
                // other event.
                override fun onTaskFail(task: DownloadTask, e: java.lang.Exception) {
                    onTaskUpdated(task)
                }
            })
        )
    }


    /**
     * 单个数据更新
     * @param task
     */
    fun onTaskUpdated(task: DownloadTask?) {
        // A null task is ignored and the toolbar state is not updated.
        task ?: return
        val downloadEntity = task.entity
        // Cancelled and completed tasks are no longer incomplete, so both leave the list.
        if (downloadEntity.state == DownloadEntity.STATE_CANCEL) {
            removeTaskOnUiThread(task.key)
        } else if (downloadEntity.state == DownloadEntity.STATE_COMPLETE) {
            removeTaskOnUiThread(task.key)
        } else {
            val models = binding.rv.models
            if (models.isNullOrEmpty()) return
            val downloadKey = downloadEntity.key
            val index = indexOfKey(downloadKey)
            // A key that is not in the list, such as a task that began after the last load, is
            // ignored.
            if (index == -1) return
            // Guards against the list having shrunk between the lookup and this access.
            if (index >= binding.rv.mutable.size) return
            // 更新对应下载任务的数据
            val model = binding.rv.mutable.get(index) as MyDownloadEntity
            // The model keeps its parsed game; only the entity is swapped, so it carries the new
            // state, progress and speed.
            model.downloadEntity = downloadEntity
            binding.rv.mutable[index] = model
            // 更新 RecyclerView 的数据源
            val adapter = binding.rv.adapter
            // Passing the model as a payload sends the update to onPayload instead of onBind, so
            // only the progress views rebind and the cover is not reloaded.
            adapter?.notifyItemChanged(index, model)
        }
        (requireActivity() as GameDownloadManagerActivity).updateAllStartButton(1, this@AllNotCompleteTaskFragment.getToolbarState())
    }




    override fun initView() {
        rootView = binding.root.rootView
        // BRV.modelId is global, so every BRV item layout binds its model through BR.m.
        BRV.modelId = BR.m
        // Row height does not depend on content, so the list is not re-measured when items change.
        binding.rv.setHasFixedSize(true)
        binding.rv.linear().setup {
            addType<MyDownloadEntity>(R.layout.gc_adapter_item_home_game_download_ing_item)
            // 长按进入编辑模式并选中当前项
            onLongClick(R.id.item) {
                // A long press only acts outside edit mode: it enters edit mode, checks the
                // pressed row and reports the counts to the activity.
                if (!toggleMode) {
                    toggle()
                    setChecked(layoutPosition, true)
                    (requireActivity() as GameDownloadManagerActivity).updateSelectionTitle(checkedCount, modelCount)
                    LogA.debug(
                        "\u7f16\u8f91\u6a21\u5f0f",
                        "\u957f\u6309\u5217\u8868\u8fdb\u5165\u7f16\u8f91\u6a21\u5f0f checkedCount= " + checkedCount
                                + " modelCount= " + modelCount
                    )
                }
            }
            // Outside edit mode a tap does nothing. In edit mode viewId is always R.id.item, the
            // only id registered here, so each tap flips the row's check.
            onFastClick(R.id.item) { viewId ->
                if (!toggleMode && viewId == R.id.item) return@onFastClick
                val checked = getModel<MyDownloadEntity>().checked
                val newChecked = if (viewId == R.id.item) !checked else checked
                setChecked(layoutPosition, newChecked)
            }
            // Mirrors the adapter's check state into model.checked and refreshes the row's
            // bindings. The title then gets counts such as 2 of 5.
            onChecked { position, checked, _ ->
                val model = getModel<MyDownloadEntity>(position)
                model.checked = checked
                model.notifyChange()
                (requireActivity() as GameDownloadManagerActivity).updateSelectionTitle(checkedCount, modelCount)
                LogA.debug(
                    "\u7f16\u8f91\u6a21\u5f0f",
                    "\u76d1\u542c\u5217\u8868\u9009\u4e2d checkedCount= " + checkedCount + " modelCount= "
                            + modelCount
                )
            }
            // The row's visibility flag follows edit mode so the bound item views can react when
            // the mode changes.
            onToggle { position, toggleMode, _ ->
                val model = getModel<MyDownloadEntity>(position)
                model.visibility = toggleMode
                model.notifyChange()
                (requireActivity() as GameDownloadManagerActivity).updateSelectionTitle(checkedCount, modelCount)
                LogA.debug(
                    "\u7f16\u8f91\u6a21\u5f0f",
                    "\u76d1\u542c\u5207\u6362\u6a21\u5f0f checkedCount= " + checkedCount + " modelCount= "
                            + modelCount
                )
            }
            // A full bind sets the name, the icon through Glide and the tags, then the progress
            // through bindProgress.
            onBind {
                val binding = getBinding<GcAdapterItemHomeGameDownloadIngItemBinding>()
                val model = getModel<MyDownloadEntity>()
                val game = model.downloadEntityMapper
                binding.gameNameTv.text = game.gameName
                GlideApp.with(binding.coverIv).load(game.gameIcon).into(binding.coverIv)
                binding.tagDsl.bindTags(game.gameTag, false)
                val downloadUrl = game.downloadUrl
                val gameName = game.gameName
                LogA.debug("cccc", "onBind \u5305\u542b " + downloadUrl + "---" + gameName)
                bindProgress(model, binding)
            }
            onPayload { payloads ->
                val binding = getBinding<GcAdapterItemHomeGameDownloadIngItemBinding>()
                // The first payload is taken to be the MyDownloadEntity that onTaskUpdated passed
                // to notifyItemChanged.
                val model = payloads[0] as MyDownloadEntity
                val game = model.downloadEntityMapper
                val downloadUrl = game.downloadUrl
                val gameName = game.gameName
                LogA.debug("cccc", "onPayload \u5305\u542b " + downloadUrl + "---" + gameName)
                bindProgress(model, binding)
            }
            R.id.downloadBtn.onClick {
                val game = getModel<MyDownloadEntity>().downloadEntityMapper
                // The download button receives the row's game and handles the click itself.
                getBinding<GcAdapterItemHomeGameDownloadIngItemBinding>().downloadBtn.requestDownloadClick(game)
            }
        }
        binding.mPageRefresh.setEnableLoadMore(false)
        binding.mPageRefresh.setEnableRefresh(false)
        // Refresh and load-more are both off, so the list is filled only by refreshAdapter, and
        // showLoading stays up until that data arrives.
        binding.mPageRefresh.preloadIndex = -1
        binding.mPageRefresh.onRefresh { }.showLoading()
    }

    /**
     * 刷新条目的下载状态、进度和文件大小
     */
    private fun bindProgress(model: MyDownloadEntity, binding: GcAdapterItemHomeGameDownloadIngItemBinding) {
        val downloadEntity = model.downloadEntity
        val fileSize = downloadEntity.fileSize
        val currentProgress = downloadEntity.currentProgress
        // The value is multiplied before dividing so that integer division keeps the percent. For
        // example, 25 MB of 100 MB gives 100*25/100 = 25. A zero fileSize gives 0 instead of
        // dividing by zero.
        val progress = (if (fileSize == 0L) 0L else 100 * currentProgress / fileSize).toInt()
        // The waiting text is the default; the updateState callback swaps it for speed per second
        // while the task runs.
        binding.statusTv.text = context?.resources?.getString(com.xj.common.R.string.comm_waiting)
        binding.downloadBtn.updateState(downloadEntity.state, progress) { isRunning ->
            if (isRunning) {
                binding.statusTv.text = PictureFileUtils.formatFileSize(downloadEntity.speed) + "/s"
            } else {
                binding.statusTv.text = context?.resources?.getString(com.xj.common.R.string.comm_waiting)
            }
        }
        // A maximum of 100 matches the percent computed above.
        binding.progressView.setMax(100)
        binding.progressView.setProgress(progress)
        // The size text is only written when both values are positive. Otherwise it goes back to
        // the layout's "File size" label.
        if (currentProgress > 0L && fileSize > 0L) {
            binding.fileSizeTv.text = PictureFileUtils.formatFileSize(currentProgress) + "/" +
                    PictureFileUtils.formatFileSize(fileSize)
        } else {
            binding.fileSizeTv.setText(com.xj.prilefen.R.string.prilefen_file_size)
        }
    }


    /**
     * Each resume resets the activity to normal mode and reloads the whole list in a
     * lifecycle-scoped coroutine on IO.
     */
    override fun onResume() {
        super.onResume()
        binding.mPageRefresh.refresh()
        (requireActivity() as GameDownloadManagerActivity).resetToNormalMode()
        scopeLife(dispatcher = Dispatchers.IO) { refreshAdapter() }
    }

    fun isEditing(): Boolean = binding.rv.bindingAdapter.toggleMode


    fun setAllChecked(isSelect: Boolean) {
        binding.rv.bindingAdapter.checkedAll(isSelect)
    }

    fun getCheckedItems(): List<MyDownloadEntity> {
        return binding.rv.bindingAdapter.getCheckedModels()
    }


    fun getRootView(): View? = rootView

    /**
     * 开始/暂停按钮的状态：
     * 列表为空返回 1，
     * 没有 state 为 4 的任务返回 2，
     * 否则返回 3
     */
    fun getToolbarState(): Int {
        // This holds all the models, not only the checked ones.
        val checkedList = binding.rv.bindingAdapter.models
        // Returns 1 when models is null or an empty list, 2 when none of those has state 4, and 3
        // otherwise.
        if (checkedList.isNullOrEmpty()) return 1
        // For example, five rows with one STATE_RUNNING task return 3, and five rows with none
        // return 2.
        val runningList = (binding.rv.bindingAdapter.models as MutableList<MyDownloadEntity>)
            .filter { it.downloadEntity.state == DownloadEntity.STATE_RUNNING }
        if (runningList.isEmpty()) return 2
        return 3
    }

    @Synchronized
    fun indexOfKey(key: String): Int {
        val models = binding.rv.models
        if (models.isNullOrEmpty()) return -1
        var index = 0
        val iterator = binding.rv.mutable.iterator()
        while (iterator.hasNext()) {
            val model = iterator.next() as MyDownloadEntity
            if (model.downloadEntity.key == key) return index
            index++
        }
        return -1
    }

}
