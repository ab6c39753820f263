/*
 * Shows a pager of pages, each listing up to three ranked games from one category, with name,
 * icon, tags and a download button. setData supplies the pages, and onBindViewHolder casts each
 * page's l1 to category entries, sets which slots are visible and fills one slot per entry.
 * Download state is shared through the view model's downloadMap, keyed by download URL. A
 * DownloadTask event subscribed in init updates that map and redraws the first page holding the
 * task's URL, and bindItemView then reads the map to set each button's state and progress.
 */
package com.xj.gamecenter.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.RecyclerView
import com.arialyy.aria.core.download.DownloadEntity
import com.arialyy.aria.core.task.DownloadTask
import com.blankj.utilcode.util.ClickUtils
import com.drake.channel.receiveEvent
import com.xj.base.ext.gone
import com.xj.base.ext.visiable
import com.xj.base.sdkconfig.GlideApp
import com.xj.common.data.model.GameTagEntity
import com.xj.common.data.model.StarterGame
import com.xj.common.data.model.WrapList1
import com.xj.common.utils.LogA
import com.xj.common.view.DownloadProgressButton
import com.xj.common.view.GameTagLayout
import com.xj.gamecenter.R
import com.xj.gamecenter.data.model.RankingEntity
import com.xj.gamecenter.router.RouterUtils
import com.xj.gamecenter.vm.GameRankingViewModel

class HomeRakingCateGameVp2Adapter(private val lifecycle: LifecycleOwner, private val viewModel: GameRankingViewModel) :
    RecyclerView.Adapter<HomeRakingCateGameVp2Adapter.PagerViewHolder>() {

    /**
     * One entry per page, empty until setData. Replacing it does not notify the adapter by itself,
     * so a redraw after setData is left to the caller.
     */
    private var items: List<WrapList1> = ArrayList()

    init {
        // 监听下载任务的状态变化，直到生命周期销毁
        lifecycle.receiveEvent<DownloadTask> {
            // Runs through the synchronized onDownloadTaskUpdate, so two task events are never
            // handled at once on this adapter.
            onDownloadTaskUpdate(it)
        }
    }


    override fun getItemCount(): Int {
       return items.size
    }

    override fun onBindViewHolder(holder: PagerViewHolder, position: Int) {
        // With no pages, getItemCount is 0 and no bind is expected, so this only guards an
        // out-of-range index.
        if (items.isEmpty()) {
            return
        }
        val wrapList: WrapList1 = items[position]
        // The cast is unchecked, so a wrong element type in l1 only fails when an entry is read
        // below.
        val list: List<RankingEntity.CateListDTO.CateDataDTO> =
            wrapList.l1 as List<RankingEntity.CateListDTO.CateDataDTO>

        // Visibility is reset on every bind because holders are recycled. A page of one entry
        // shown in a holder that last showed three would otherwise keep slots 2 and 3 visible.
        updateItemVisibility(list.size, holder)

        bindCateItems(list.size, holder, list, position)
    }

    fun bindCateItems(
        size: Int, holder: PagerViewHolder, list: List<RankingEntity.CateListDTO.CateDataDTO>,
        position: Int
    ) {
        // Slot i gets list[i]. For a size of 0 or above 3 no branch matches, so the recycled
        // holder keeps its previous content and listeners.
        when (size) {
            1 -> {
                bindItemView(
                    holder.nameView1,
                    holder.descView1,
                    holder.coverView1,
                    holder.tagLayout1,
                    holder.downloadBtn1,
                    holder.itemLayout1,
                    list[0],
                    position
                )
            }

            2 -> {
                bindItemView(
                    holder.nameView1,
                    holder.descView1,
                    holder.coverView1,
                    holder.tagLayout1,
                    holder.downloadBtn1,
                    holder.itemLayout1,
                    list[0],
                    position
                )
                bindItemView(
                    holder.nameView2,
                    holder.descView2,
                    holder.coverView2,
                    holder.tagLayout2,
                    holder.downloadBtn2,
                    holder.itemLayout2,
                    list[1], position
                )
            }

            3 -> {
                bindItemView(
                    holder.nameView1,
                    holder.descView1,
                    holder.coverView1,
                    holder.tagLayout1,
                    holder.downloadBtn1,
                    holder.itemLayout1,
                    list[0],
                    position
                )
                bindItemView(
                    holder.nameView2,
                    holder.descView2,
                    holder.coverView2,
                    holder.tagLayout2,
                    holder.downloadBtn2,
                    holder.itemLayout2,
                    list[1],
                    position
                )
                bindItemView(
                    holder.nameView3,
                    holder.descView3,
                    holder.coverView3,
                    holder.tagLayout3,
                    holder.downloadBtn3,
                    holder.itemLayout3,
                    list[2],
                    position
                )
            }
        }
    }

    /**
     * Holds on to the list it is given, so later changes the caller makes to it show up here.
     */
    fun setData(list: List<WrapList1>) {
        items = list
    }

    /**
     * Every page uses one layout with three fixed slots, so getItemViewType is not needed.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PagerViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.gc_adapter_item_home_game_ranking_banner_cate_item, parent, false)
        return PagerViewHolder(view)
    }

    /**
     * Looks up the three slots' views once per holder, so binds do no findViewById work.
     */
    class PagerViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val itemLayout1: ConstraintLayout = itemView.findViewById(R.id.itemView1)
        val itemLayout2: ConstraintLayout = itemView.findViewById(R.id.itemView2)
        val itemLayout3: ConstraintLayout = itemView.findViewById(R.id.itemView3)

        val nameView1: TextView = itemView.findViewById(R.id.gameNameTv1)
        val descView1: TextView = itemView.findViewById(R.id.gameDescTv1)
        val coverView1: ImageView = itemView.findViewById(R.id.cover_Iv1)
        val tagLayout1: GameTagLayout = itemView.findViewById(R.id.tagDsl1)
        val downloadBtn1: DownloadProgressButton = itemView.findViewById(R.id.downloadBtn1)

        val nameView2: TextView = itemView.findViewById(R.id.gameNameTv2)
        val descView2: TextView = itemView.findViewById(R.id.gameDescTv2)
        val coverView2: ImageView = itemView.findViewById(R.id.cover_Iv2)
        val tagLayout2: GameTagLayout = itemView.findViewById(R.id.tagDsl2)
        val downloadBtn2: DownloadProgressButton = itemView.findViewById(R.id.downloadBtn2)

        val nameView3: TextView = itemView.findViewById(R.id.gameNameTv3)
        val descView3: TextView = itemView.findViewById(R.id.gameDescTv3)
        val coverView3: ImageView = itemView.findViewById(R.id.cover_Iv3)
        val tagLayout3: GameTagLayout = itemView.findViewById(R.id.tagDsl3)
        val downloadBtn3: DownloadProgressButton = itemView.findViewById(R.id.downloadBtn3)
    }


    /**
     * Fills one slot from one entry, reading download state from the shared map instead of from
     * the entry.
     */
    fun bindItemView(
        nameView: TextView,
        descView: TextView,
        coverView: ImageView,
        tagLayout: GameTagLayout,
        downloadBtn: DownloadProgressButton,
        itemLayout: View,
        dto: RankingEntity.CateListDTO.CateDataDTO,
        position: Int
    ) {
        nameView.text = dto.gameName
        // The description is hidden in every slot, whatever gameDesc holds.
        descView.gone()
        GlideApp.with(coverView).load(dto.gameIcon)
            .placeholder(com.xj.common.R.mipmap.comm_placeholder_bg)
            .error(com.xj.common.R.mipmap.comm_placeholder_bg).into(coverView)
        val tags : List<GameTagEntity>? = dto.gameTag
        // 如果有标签，则显示标签，否则隐藏
        if (tags != null && tags.isNotEmpty()) {
            tagLayout.visiable()
            tagLayout.bindTags(tags,false)
        } else {
            tagLayout.gone()
        }


        // The map is keyed by download URL, the same key onDownloadTaskUpdate stores task entities
        // under.
        if (viewModel.downloadMap.containsKey(dto.downloadUrl)) {
            val downloadEntity = viewModel.downloadMap[dto.downloadUrl]
            if (downloadEntity != null){
                LogA.logInfo("cccc", "包含 ${downloadEntity.getState()} ${dto.gameName}")
                // The percentage is computed in Long before toInt. For example, currentProgress
                // 512 with fileSize 2048 gives 51200 / 2048 = 25. A fileSize of 0 gives 0 instead
                // of dividing by zero.
                val progress = downloadEntity.fileSize.let { totalSize ->
                    if (totalSize != 0L) (downloadEntity.currentProgress * 100 / totalSize).toInt() else 0
                }
                downloadBtn.updateState(downloadEntity.getState(), progress)
            }else{
                // A key that maps to null leaves the button in whatever state the recycled view
                // last had.
                LogA.logInfo("cccc", "包含 downloadEntity null -----没有状态")
            }

        } else {
            LogA.logInfo("cccc", "不包含 默认状态是0 ${dto.gameName}")
            // A URL with no entry puts the button in its default state, -1 and -1. This is also
            // what a cancelled task falls back to, because its entry is removed.
            downloadBtn.updateState(-1, -1)
        }

        // Both listeners are set again on every bind so that they capture this bind's entry, not
        // one from a recycled slot.
        itemLayout.setOnClickListener {
            val context: Context = it.context
            RouterUtils.startGameCenterGameDetailsActivity(context, dto.gameId, dto.gameName)
        }
        // Debouncing drops repeated taps in quick succession. The entry's fields are copied into a
        // StarterGame, which is what the button's download request takes.
        ClickUtils.applySingleDebouncing(downloadBtn) {
            val game = StarterGame()
            game.gameId = dto.gameId
            game.gameIcon = dto.gameIcon
            game.gameBgIcon = dto.gameBgIcon
            game.gameName = dto.gameName
            game.gameDesc = dto.gameDesc
            game.gameTag = dto.gameTag
            game.downloadUrl = dto.downloadUrl
            game.downloadType = dto.downloadType
            game.fileSize = dto.fileSize
            game.emulatorId = dto.emulatorId
            game.emulatorName = dto.emulatorName
            game.version = dto.version
            downloadBtn.requestDownloadClick(game)
        }


    }


    /**
     * 下载任务更新
     */
    @Synchronized
    fun onDownloadTaskUpdate(task: DownloadTask?) {
        // A null task changes neither the map nor the views.
        task ?: return
         // A cancelled task is removed from the map so its button goes back to the default state.
         // Every other state stores the task's entity, replacing any earlier one for the same URL.
         if (task.state == DownloadEntity.STATE_CANCEL) {
            viewModel.removeDownloadEntity(task.key)
        } else {
            val downloadEntity = task.downloadEntity
            viewModel.putDownloadEntity(task.key, downloadEntity)
        }
        // Stays -1 when no page holds the task's URL.
        var position : Int = -1
        run {
            items.forEachIndexed { index, wrapList ->
                val list: List<RankingEntity.CateListDTO.CateDataDTO> =
                    wrapList.l1 as List<RankingEntity.CateListDTO.CateDataDTO>
                list.forEach {
                    if (it.downloadUrl == task.key) {
                        LogA.logInfo("abcqq", "命中 ${it.gameName} $index")
                        position = index
                        // Leaving run exits both loops at the first match. If the same URL sits on
                        // several pages, only the first is redrawn now, and the others show the
                        // new state at their next bind.
                        return@run
                    }
                }
            }
        }
        // With no match, only the map changes, and the state appears the next time a matching
        // entry is bound.
        if (position != -1) {
            notifyItemChanged(position)
        }


    }

    /**
     * Uses the same 1 to 3 range as bindCateItems, so the visible slots line up with the slots
     * that get bound.
     */
    fun updateItemVisibility(itemCount: Int, holder: PagerViewHolder) {
        when (itemCount) {
            1 -> {
                holder.itemLayout1.visiable()
                holder.itemLayout2.gone()
                holder.itemLayout3.gone()
            }

            2 -> {
                holder.itemLayout1.visiable()
                holder.itemLayout2.visiable()
                holder.itemLayout3.gone()
            }

            3 -> {
                holder.itemLayout1.visiable()
                holder.itemLayout2.visiable()
                holder.itemLayout3.visiable()
            }
        }
    }
}
