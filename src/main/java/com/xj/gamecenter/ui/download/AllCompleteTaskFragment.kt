/*
 * Lists completed download tasks and refreshes them each time the fragment resumes. onResume
 * queries completed tasks on the IO dispatcher, rebuilds entityMap from them, then switches to the
 * main thread to hand the list to mPageRefresh. Each row decodes the entity's str JSON into a
 * StarterGame for its name, icon and tags, and sets the button from the task state and percent
 * progress. Refresh and load-more are disabled, so onResume is the only place that loads rows.
 */
package com.xj.gamecenter.ui.download

import android.os.Bundle
import com.arialyy.aria.core.download.DownloadEntity
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.drake.net.utils.scopeLife
import com.xj.base.base.fragment.BaseVmFragment
import com.xj.base.base.viewmodel.EntityViewModel
import com.xj.base.sdkconfig.GlideApp
import com.xj.common.data.model.StarterGame
import com.xj.common.download.UxDownloadManage
import com.xj.common.http.GsonConverter
import com.xj.common.utils.toast.Toaster
import com.xj.gamecenter.BR
import com.xj.gamecenter.R
import com.xj.gamecenter.databinding.GcAdapterItemHomeGameDownloadCompleteItemBinding
import com.xj.gamecenter.databinding.GcFragmentGameDownloadTaskBinding
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AllCompleteTaskFragment : BaseVmFragment<EntityViewModel, GcFragmentGameDownloadTaskBinding>() {
    /**
     * Keyed by task key and written from the IO coroutine; it is cleared and refilled only when
     * the query returns tasks, so a null or empty result keeps the previous entries.
     */
    private val entityMap: MutableMap<String, DownloadEntity> = ConcurrentHashMap()

    override fun getBindingVariable(): Int = BR.viewModel

    override fun initData() {
    }

    override fun onResume() {
        super.onResume()
        // The onRefresh handler set in initView is empty, so the rows come from the coroutine
        // below.
        binding.mPageRefresh.refresh()
        // scopeLife binds this coroutine to the fragment's lifecycle.
        scopeLife(dispatcher = Dispatchers.IO) {
            val tasks = queryCompletedTasks()
            // A null or empty result becomes an empty list, which makes addData show the empty
            // page.
            val completedTask: List<DownloadEntity> = if (!tasks.isNullOrEmpty()) {
                entityMap.clear()
                tasks.forEach { task -> entityMap[task.key] = task }
                tasks
            } else {
                mutableListOf()
            }

            withContext(Dispatchers.Main) {
                // The trailing lambda reports whether more pages exist, which only matters while
                // load-more is enabled.
                binding.mPageRefresh.addData(completedTask, isEmpty = { completedTask.isEmpty() }) {
                    completedTask.isNotEmpty()
                }
            }
        }
    }

    override fun initListeners() {
    }

    override fun initView(savedInstanceState: Bundle?) {
        binding.rv.setHasFixedSize(true)
        binding.rv.linear().setup {
            addType<DownloadEntity>(R.layout.gc_adapter_item_home_game_download_complete_item)
            onBind {
                val itemBinding = getBinding<GcAdapterItemHomeGameDownloadCompleteItemBinding>()
                val entity = getModel<DownloadEntity>()
                // When decoding gives null, the name, cover and tags keep whatever the view
                // already shows.
                val game = GsonConverter.getGson().fromJson(entity.str, StarterGame::class.java)
                if (game != null) {
                    itemBinding.gameNameTv.text = game.gameName
                    GlideApp.with(itemBinding.coverIv).load(game.gameIcon).into(itemBinding.coverIv)
                    itemBinding.tagDsl.bindTags(game.gameTag, false)
                }
                // Only games with a download url show the task's real state
                if (!game?.downloadUrl.isNullOrEmpty()) {
                    updateDownloadButton(entity, itemBinding)
                } else {
                    // Null makes the button show state -1 with zero progress.
                    updateDownloadButton(null, itemBinding)
                }
            }
            R.id.downloadBtn.onClick {
                val entity = getModel<DownloadEntity>()
                val game = GsonConverter.getGson().fromJson(entity.str, StarterGame::class.java)
                if (game != null) Toaster.show(getString(R.string.gc_install_with_name, game.gameName))
            }
        }
        binding.mPageRefresh.apply {
            setEnableLoadMore(false)
            setEnableRefresh(false)
            preloadIndex = -1
            onRefresh {
            }.showLoading()
        }
    }

    override fun getLayoutId(): Int = R.layout.gc_fragment_game_download_task

    private fun updateDownloadButton(
        entity: DownloadEntity?,
        itemBinding: GcAdapterItemHomeGameDownloadCompleteItemBinding
    ) {
        if (entity == null) {
            itemBinding.downloadBtn.updateState(-1, 0)
            return
        }
        val fileSize = entity.fileSize
        val currentProgress = entity.currentProgress
        // Percent is computed in Long before narrowing, e.g. 50 of 200 bytes gives 50*100/200 =
        // 25; a zero file size yields 0 instead of dividing by zero.
        val progress = if (fileSize == 0L) 0 else (currentProgress * 100 / fileSize).toInt()
        itemBinding.downloadBtn.updateState(entity.state, progress)
    }

    /**
     * May return null; onResume treats that the same as an empty list.
     */
    private fun queryCompletedTasks(): List<DownloadEntity>? = UxDownloadManage.getCompletedTasks()

    companion object {
        /**
         * 新建一个Fragment实例
         */
        fun newInstance(): AllCompleteTaskFragment {
            val args = Bundle()
            val fragment = AllCompleteTaskFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
