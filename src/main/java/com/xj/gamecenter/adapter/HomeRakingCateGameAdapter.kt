/*
 * Renders one banner page of up to three ranking games, taken from the `CateDataDTO` entries in a
 * `WrapList1`'s `l1`, and keeps each game's download button in step with download task events.
 * `bindData` casts the list. `setItemVisibility` shows one, two or three slots, and `bindItems`
 * passes each entry with its slot's views to `bindGameItem`. `bindGameItem` fills text, icon and
 * tags, reads progress from `viewModel.downloadMap`, and wires the click and download handlers.
 * `DownloadTask` events received while the owner is alive go to `updateDownloadState`, which
 * records them in the view model and calls `notifyItemChanged` on the matching page so it rebinds.
 * `viewModel` is read by both paths, so it must be assigned before the first bind or event.
 */
package com.xj.gamecenter.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import com.arialyy.aria.core.download.DownloadEntity
import com.arialyy.aria.core.task.DownloadTask
import com.blankj.utilcode.util.ClickUtils
import com.drake.channel.receiveEvent
import com.xj.base.ext.gone
import com.xj.base.ext.show
import com.xj.base.sdkconfig.GlideApp
import com.xj.common.data.model.StarterGame
import com.xj.common.data.model.WrapList1
import com.xj.common.utils.LogA
import com.xj.common.view.DownloadProgressButton
import com.xj.common.view.GameTagLayout
import com.xj.gamecenter.R
import com.xj.gamecenter.data.model.RankingEntity
import com.xj.gamecenter.router.RouterUtils
import com.xj.gamecenter.vm.GameRankingViewModel
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class HomeRakingCateGameAdapter(lifecycleOwner: LifecycleOwner) : BaseBannerAdapter<WrapList1>() {
    /**
     * Shared download-state holder: `bindGameItem` reads its `downloadMap`, and
     * `updateDownloadState` writes to it. Accessing it before assignment throws
     * `UninitializedPropertyAccessException`.
     */
    lateinit var viewModel: GameRankingViewModel

    init {
        // 接收下载任务事件，刷新对应item的下载状态，直到生命周期销毁
        lifecycleOwner.receiveEvent<DownloadTask> {
            LogA.instance.logInfo("receive_cccc", "homeRakingCateGameAdapter updateState")
            // Every event, whatever its state or key, goes through `updateDownloadState`, which
            // ignores null tasks and locks on this adapter.
            updateDownloadState(it)
        }
    }

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.gc_adapter_item_home_game_ranking_banner_cate_item
    }

    override fun bindData(
        holder: BaseViewHolder<WrapList1>,
        data: WrapList1,
        position: Int,
        pageSize: Int
    ) {

        // `!!` throws if `l1` is null. An empty page returns before any view is touched, so the
        // slots keep whatever they last showed.
        if (data.l1!!.isEmpty()) return
        // Only the list type is cast, unchecked. A wrong element type fails with
        // `ClassCastException` when an entry is first read, not here.
        val bannerDataItemList: List<RankingEntity.CateListDTO.CateDataDTO> =
            data.l1 as List<RankingEntity.CateListDTO.CateDataDTO>
        // Visibility and binding use the same size. A size above three matches no branch in either
        // method, so nothing is shown or bound for that page.
        setItemVisibility(bannerDataItemList.size, holder)
        bindItems(bannerDataItemList.size, holder, bannerDataItemList, position)
    }

    /**
     * 1.绑定 item view  cateData.cateList
     */
    fun bindItems(
        sizeItem: Int,
        holder: BaseViewHolder<WrapList1>,
        bannerDataItemList: List<RankingEntity.CateListDTO.CateDataDTO>,
        position: Int
    ) {
        // Slot n uses the view ids ending in n and list index n-1. With two entries, [0] goes to
        // slot 1 and [1] to slot 2, and slot 3 was already hidden by `setItemVisibility`.
        when (sizeItem) {
            1 -> {
                // 单图
                val gameNameTv1 = holder.findViewById<TextView>(R.id.gameNameTv1)
                val gameDescTv1 = holder.findViewById<TextView>(R.id.gameDescTv1)
                val coverIv1 = holder.findViewById<ImageView>(R.id.cover_Iv1)
                val tagDsl1 = holder.findViewById<GameTagLayout>(R.id.tagDsl1)
                val downloadBtn1 = holder.findViewById<DownloadProgressButton>(R.id.downloadBtn1)
                // The same id is looked up as a `ConstraintLayout` in `setItemVisibility`. Here
                // only the `View` type is needed for the click listener.
                val itemView1 = holder.findViewById<View>(R.id.itemView1)
                bindGameItem(
                    gameNameTv1,
                    gameDescTv1,
                    coverIv1,
                    tagDsl1,
                    downloadBtn1,
                    itemView1,
                    bannerDataItemList[0],
                    position
                )

            }
            2 -> {
                // 双图
                val gameNameTv1 = holder.findViewById<TextView>(R.id.gameNameTv1)
                val gameDescTv1 = holder.findViewById<TextView>(R.id.gameDescTv1)
                val coverIv1 = holder.findViewById<ImageView>(R.id.cover_Iv1)
                val tagDsl1 = holder.findViewById<GameTagLayout>(R.id.tagDsl1)
                val downloadBtn1 = holder.findViewById<DownloadProgressButton>(R.id.downloadBtn1)
                val itemView1 = holder.findViewById<View>(R.id.itemView1)
                bindGameItem(
                    gameNameTv1,
                    gameDescTv1,
                    coverIv1,
                    tagDsl1,
                    downloadBtn1,
                    itemView1,
                    bannerDataItemList[0],
                    position
                )
                val gameNameTv2 = holder.findViewById<TextView>(R.id.gameNameTv2)
                val gameDescTv2 = holder.findViewById<TextView>(R.id.gameDescTv2)
                val coverIv2 = holder.findViewById<ImageView>(R.id.cover_Iv2)
                val tagDsl2 = holder.findViewById<GameTagLayout>(R.id.tagDsl2)
                val downloadBtn2 = holder.findViewById<DownloadProgressButton>(R.id.downloadBtn2)
                val itemView2 = holder.findViewById<View>(R.id.itemView2)
                bindGameItem(
                    gameNameTv2,
                    gameDescTv2,
                    coverIv2,
                    tagDsl2,
                    downloadBtn2,
                    itemView2,
                    bannerDataItemList[1],
                    position
                )
            }
            3 -> {
                // 三图
                val gameNameTv1 = holder.findViewById<TextView>(R.id.gameNameTv1)
                val gameDescTv1 = holder.findViewById<TextView>(R.id.gameDescTv1)
                val coverIv1 = holder.findViewById<ImageView>(R.id.cover_Iv1)
                val tagDsl1 = holder.findViewById<GameTagLayout>(R.id.tagDsl1)
                val downloadBtn1 = holder.findViewById<DownloadProgressButton>(R.id.downloadBtn1)
                val itemView1 = holder.findViewById<View>(R.id.itemView1)
                bindGameItem(
                    gameNameTv1,
                    gameDescTv1,
                    coverIv1,
                    tagDsl1,
                    downloadBtn1,
                    itemView1,
                    bannerDataItemList[0],
                    position
                )
                val gameNameTv2 = holder.findViewById<TextView>(R.id.gameNameTv2)
                val gameDescTv2 = holder.findViewById<TextView>(R.id.gameDescTv2)
                val coverIv2 = holder.findViewById<ImageView>(R.id.cover_Iv2)
                val tagDsl2 = holder.findViewById<GameTagLayout>(R.id.tagDsl2)
                val downloadBtn2 = holder.findViewById<DownloadProgressButton>(R.id.downloadBtn2)
                val itemView2 = holder.findViewById<View>(R.id.itemView2)
                bindGameItem(
                    gameNameTv2,
                    gameDescTv2,
                    coverIv2,
                    tagDsl2,
                    downloadBtn2,
                    itemView2,
                    bannerDataItemList[1],
                    position
                )
                val gameNameTv3 = holder.findViewById<TextView>(R.id.gameNameTv3)
                val gameDescTv3 = holder.findViewById<TextView>(R.id.gameDescTv3)
                val coverIv3 = holder.findViewById<ImageView>(R.id.cover_Iv3)
                val tagDsl3 = holder.findViewById<GameTagLayout>(R.id.tagDsl3)
                val downloadBtn3 = holder.findViewById<DownloadProgressButton>(R.id.downloadBtn3)
                val itemView3 = holder.findViewById<View>(R.id.itemView3)
                bindGameItem(
                    gameNameTv3,
                    gameDescTv3,
                    coverIv3,
                    tagDsl3,
                    downloadBtn3,
                    itemView3,
                    bannerDataItemList[2],
                    position
                )
            }
        }
    }

    /**
     * Fills one slot from one entry and sets its download button from stored state. Because pages
     * are rebound after download events, this runs again on every progress update for a page.
     */
    private fun bindGameItem(
        gameNameTv: TextView,
        gameDescTv: TextView,
        coverIv: ImageView,
        tagDsl: GameTagLayout,
        downloadBtn: DownloadProgressButton,
        itemView: View,
        item: RankingEntity.CateListDTO.CateDataDTO,
        position: Int
    ) {
        gameNameTv.text = item.gameName
        gameDescTv.text = item.gameDesc
        GlideApp.with(coverIv)
            .load(item.gameIcon)
            .into(coverIv)

        // Null or empty tags hide the tag layout, so a reused slot doesn't keep the previous
        // game's tags.
        if (!item.gameTag.isNullOrEmpty()) {
            tagDsl.show()
            tagDsl.bindTags(item.gameTag, false)
        } else {
            tagDsl.gone()
        }

        // 获取各个item的下载状态
        val downloadMap = viewModel.downloadMap
        // Entries are keyed by download URL, because `updateDownloadState` stores them under
        // `task.key`, which it also matches against `downloadUrl`.
        if (downloadMap.containsKey(item.downloadUrl)) {
            val downloadEntity = downloadMap[item.downloadUrl]
            // If the key is present with a null value, the button is left as it was, keeping any
            // state from an earlier binding of this slot.
            if (downloadEntity != null) {
                LogA.instance.logInfo(
                    "cccc",
                    "包含 ${downloadEntity.state} ${item.gameName}"
                )
                val fileSize = downloadEntity.fileSize                // 文件总大小 单位字节
                val progressBar = downloadEntity.currentProgress      // 当前加载进度 单位字节

                // Percent is `currentProgress * 100 / fileSize` in integer arithmetic, truncated.
                // For example, 512000 of 2048000 bytes gives 51200000 / 2048000 = 25. A file size
                // of 0 sends 0 to avoid dividing by zero.
                fileSize.let { size ->
                    downloadBtn.updateState(
                        downloadEntity.state,
                        (if (fileSize != 0L) ((progressBar * 100) / size).toInt() else 0)
                    )
                }
            } else {
                LogA.instance.logInfo(
                    "cccc",
                    "包含 downloadEntity null -----没有状态"
                )
            }

        } else {
            LogA.instance.logInfo(
                "cccc",
                "不包含 默认状态是0 ${item.gameName}"
            )
            // URLs with no entry get the state and progress pair (-1, -1).
            downloadBtn.updateState(-1, -1)
        }

        // item的点击事件
        itemView.setOnClickListener {
            // The listener is replaced on every bind, so a click opens the entry most recently
            // bound to this slot.
            navigateToGame(item, it)
        }

        // 下载事件
        ClickUtils.applySingleDebouncing(downloadBtn) { view ->
            startDownload(item, downloadBtn, view)
        }
    }

    /**
     * Opens the game detail screen with the entry's id and name, using the clicked view's context.
     */
    private fun navigateToGame(item: RankingEntity.CateListDTO.CateDataDTO, view: View) {
        val context = view.context
        val gameId = item.gameId
        val gameName = item.gameName
        RouterUtils.startGameCenterGameDetailsActivity(context, gameId, gameName)
    }

    private fun startDownload(
        item: RankingEntity.CateListDTO.CateDataDTO,
        downloadBtn: DownloadProgressButton,
        view: View
    ) {
        // Copies the entry's fields into a new `StarterGame` and hands it to the button. What
        // happens next depends on `DownloadProgressButton.requestDownloadClick`.
        val startDownloadGame = StarterGame()
        startDownloadGame.gameId = item.gameId
        startDownloadGame.gameIcon = item.gameIcon
        startDownloadGame.gameBgIcon = item.gameBgIcon
        startDownloadGame.gameName = item.gameName
        startDownloadGame.gameDesc = item.gameDesc
        startDownloadGame.gameTag = item.gameTag
        startDownloadGame.downloadUrl = item.downloadUrl
        startDownloadGame.downloadType = item.downloadType
        startDownloadGame.fileSize = item.fileSize
        startDownloadGame.emulatorId = item.emulatorId
        startDownloadGame.emulatorName = item.emulatorName
        startDownloadGame.version = item.version
        downloadBtn.requestDownloadClick(startDownloadGame)
    }


    /**
     * 接收到下载进度，根据获取的任务找到对应的item，更新状态
     */
    @Synchronized
    fun updateDownloadState(
        task: DownloadTask?
    ) {
        // Null tasks are dropped. Through `@Synchronized`, concurrent calls on this adapter run
        // one at a time, so the view-model update and the page search for one task aren't
        // interleaved with another's.
        if (task == null) return

        // 获取任务状态，进行对应地处理
        if (task.state == DownloadEntity.STATE_CANCEL) {
            // Cancelled tasks go to `removeDownloadEntity`, not `putDownloadEntity`. Every other
            // state stores the task's entity under its key.
            viewModel.removeDownloadEntity(task.key)
        } else {    // 其他状态都是有效的，改变 HashMap
            val downloadEntity = task.downloadEntity
            // 将每个下载任务对应的EntityBean, 存入HashMap中，用于对应item获取下载状态
            viewModel.putDownloadEntity(task.key, downloadEntity)
        }

        // 找下载链接匹配的item，更新状态
        val index = mList.withIndex().indexOfFirst { (position, entry) ->
            val item: WrapList1 = entry
            // The outer search returns the index in `mList` of the first page with any entry whose
            // `downloadUrl` equals `task.key`. The inner `indexOfFirst`, compared with `>= 0`,
            // turns that into a yes or no. For example, a URL in the second entry of page 4 gives
            // an inner 1 and an outer 4.
            val bannerDataItemList: List<RankingEntity.CateListDTO.CateDataDTO> =
                item.l1 as List<RankingEntity.CateListDTO.CateDataDTO>
            bannerDataItemList.indexOfFirst { itemData ->
                if (itemData.downloadUrl == task.key) {
                    // Logs the matched game and page index. `position` and the outer index are the
                    // same value here, because `withIndex` supplies both.
                    LogA.instance.logInfo("abcqq", "命中 ${itemData.gameName} $position")
                    return@indexOfFirst true
                }
                return@indexOfFirst false
            } >= 0
        }
        // 原有数据不变，更新下载状态视图
        if (index != -1) {
            // Only the first matching page is notified. The rebind runs `bindGameItem`, which
            // rereads `downloadMap`, and that is how new progress reaches the button. If no page
            // matches, nothing is notified.
            notifyItemChanged(index)
        }
    }

    /**
     * 数据少的情况下，隐藏多余的view
     */
    fun setItemVisibility(sizeItem: Int, holder: BaseViewHolder<WrapList1>) {
        // All three slots are looked up on every bind, because reused pages must have their
        // visibility reset in both directions.
        val itemView1 = holder.findViewById<ConstraintLayout>(R.id.itemView1)
        val itemView2 = holder.findViewById<ConstraintLayout>(R.id.itemView2)
        val itemView3 = holder.findViewById<ConstraintLayout>(R.id.itemView3)
        // Hidden slots use `gone()`, so they take no space in the layout. Sizes outside one to
        // three leave the previous visibility unchanged.
        when (sizeItem) {
            1 -> {
                // 单图
                itemView1.show()
                itemView2.gone()
                itemView3.gone()
            }
            2 -> {
                // 双图
                itemView1.show()
                itemView2.show()
                itemView3.gone()
            }
            3 -> {
                // 三图
                itemView1.show()
                itemView2.show()
                itemView3.show()
            }
        }
    }
}
