/*
 * Shows ranked games as banner pages, each with a cover, name, tags and a download button whose
 * state comes from the view model's downloadMap, keyed by download URL. DownloadTask events
 * received through lifecycleOwner go to updateState. updateState writes the task's entity into
 * that map, or removes it on cancel, and refreshes the matching page so that bindData redraws the
 * button from the map. Tapping a page opens the game's detail screen. Tapping the button builds a
 * StarterGame and hands it to the button.
 */
package com.xj.gamecenter.adapter

import android.view.View
import androidx.annotation.LayoutRes
import androidx.lifecycle.LifecycleOwner
import com.arialyy.aria.core.download.DownloadEntity
import com.arialyy.aria.core.task.DownloadTask
import com.blankj.utilcode.util.ClickUtils
import com.drake.channel.receiveEvent
import com.xj.base.sdkconfig.GlideApp
import com.xj.base.view.RoundedImageView
import com.xj.common.data.model.StarterGame
import com.xj.common.utils.LogA
import com.xj.common.view.DownloadProgressButton
import com.xj.common.view.GameTagLayout
import com.xj.gamecenter.R
import com.xj.gamecenter.data.model.RankingEntity
import com.xj.gamecenter.router.RouterUtils
import com.xj.gamecenter.vm.GameRankingViewModel
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class HomeRakingTopGameAdapter(val lifecycleOwner: LifecycleOwner, val viewModel: GameRankingViewModel) :
    BaseBannerAdapter<RankingEntity.GameListDTO>() {

    init {
        // APK 下载状态进度监听
        lifecycleOwner.receiveEvent<DownloadTask> {
            LogA.logInfo("receive_cccc", "HomeRakingTopGameAdapter updateState")
            updateState(it)
        }
    }

    @LayoutRes
    override fun getLayoutId(viewType: Int): Int {
        return com.xj.gamecenter.R.layout.gc_adapter_item_home_game_ranking_banner_game_item
    }

    override fun bindData(
        holder: BaseViewHolder<RankingEntity.GameListDTO?>,
        dataItem: RankingEntity.GameListDTO,
        position: Int,
        pageSize: Int
    ) {
        val coverIv: RoundedImageView = holder.findViewById(R.id.cover_iv)
        GlideApp.with(coverIv).load(dataItem.gameBgIcon)
            .placeholder(com.xj.common.R.mipmap.comm_placeholder_bg)
            .error(com.xj.common.R.mipmap.comm_placeholder_bg)
            .into(coverIv)

        holder.setText(com.xj.gamecenter.R.id.gameNameTv, dataItem.gameName)

        val tagDsl: GameTagLayout = holder.findViewById(R.id.tagDsl)
        tagDsl.bindTags(dataItem.gameTag, false)
        holder.itemView.setOnClickListener {
            openGameDetail(dataItem, it)
        }

        //下载按钮初始化
        val downloadBtn: DownloadProgressButton = holder.findViewById(R.id.downloadBtn)
        // The lookup key is the item's downloadUrl, the same key updateState stores under as
        // task.key.
        if (viewModel.downloadMap.containsKey(dataItem.downloadUrl)) {
            val downloadEntity = viewModel.downloadMap[dataItem.downloadUrl]
            if (downloadEntity != null) {
                LogA.logInfo("cccc", "包含 " + dataItem.downloadUrl + "---" + dataItem.gameName)
                val fileSize = downloadEntity.fileSize
                val completed = downloadEntity.currentProgress
                // Gives a whole percent by Long division, truncated: fileSize 200 and
                // currentProgress 50 give 25, while 199 of 200 gives 99. A zero fileSize yields 0
                // instead of dividing by zero.
                val progress = if (fileSize != 0L) (completed * 100 / fileSize).toInt() else 0
                downloadBtn.updateState(downloadEntity.state, progress)
            } else {
                LogA.logInfo("cccc", "包含 downloadEntity null " + dataItem.gameName)
            }
        } else {
            LogA.logInfo("cccc", "不包含 " + dataItem.downloadUrl + "---" + dataItem.gameName)
            // Items with no download record get state -1 and 0 progress.
            downloadBtn.updateState(-1, 0)
        }
        // Debounced so that rapid repeat taps do not fire several download requests.
        ClickUtils.applySingleDebouncing(downloadBtn) {
            startDownload(dataItem, downloadBtn, it)
        }
    }

    /**
     * Synchronized on the adapter so that concurrent events cannot interleave map writes with the
     * index lookup.
     */
    @Synchronized
    fun updateState(task: DownloadTask?) {
        if (task == null) {
            return
        }
        val key = task.key
        // A cancelled task drops its entry, so the next bind falls back to the no-record state.
        if (task.state == DownloadEntity.STATE_CANCEL) {
            viewModel.removeDownloadEntity(key)
        } else {
            viewModel.putDownloadEntity(key, task.downloadEntity)
        }
        // Only the first page with this URL is refreshed; with no match, only the map changes.
        val index = mList.indexOfFirst {
            it.downloadUrl == key
        }
        if (index != -1) {
            notifyItemChanged(index)
        }
    }

    companion object {

        private fun openGameDetail(dataItem: RankingEntity.GameListDTO, view: View) {
            RouterUtils.startGameCenterGameDetailsActivity(view.context, dataItem.gameId, dataItem.gameName)
        }

        /**
         * Copies the ranking item's fields into a StarterGame; the button itself carries out the
         * request.
         */
        private fun startDownload(dataItem: RankingEntity.GameListDTO, downloadBtn: DownloadProgressButton, view: View) {
            val starterGame = StarterGame()
            starterGame.gameId = dataItem.gameId
            starterGame.gameIcon = dataItem.gameIcon
            starterGame.gameBgIcon = dataItem.gameBgIcon
            starterGame.gameName = dataItem.gameName
            starterGame.gameDesc = dataItem.gameDesc
            starterGame.gameTag = dataItem.gameTag
            starterGame.downloadUrl = dataItem.downloadUrl
            starterGame.downloadType = dataItem.downloadType
            starterGame.fileSize = dataItem.fileSize
            starterGame.emulatorId = dataItem.emulatorId
            starterGame.emulatorName = dataItem.emulatorName
            starterGame.version = dataItem.version
            downloadBtn.requestDownloadClick(starterGame)
        }
    }
}
