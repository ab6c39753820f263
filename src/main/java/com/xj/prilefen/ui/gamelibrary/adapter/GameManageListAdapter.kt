/*
 * Binds installed games for the management screen, showing cover, name, formatted size and last
 * launch time. Focus and click listeners are attached once per holder when it is created, not on
 * each bind. On focus change, the holder looks up its current item by adapter position and tells
 * GameManagerFragment to show or hide the uninstall button for it. A Long payload refreshes only
 * the size text.
 */
package com.xj.prilefen.ui.gamelibrary.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.blankj.utilcode.util.ConvertUtils
import com.xj.common.adapter.ViewBindingAdapter
import com.xj.common.adapter.ViewBindingViewHolder
import com.xj.common.utils.TimeUtils
import com.xj.common.utils.singleClick
import com.xj.prilefen.R
import com.xj.prilefen.data.bean.GameInfoEntity
import com.xj.prilefen.databinding.PrilefenAdapterItemGameManageGameBinding
import com.xj.prilefen.ext.dp2px
import com.xj.prilefen.ext.onFocusChanged
import com.xj.prilefen.ui.gamelibrary.download.GameManagerFragment

class GameManageListAdapter(private val fragment: GameManagerFragment) :
    ViewBindingAdapter<GameInfoEntity, PrilefenAdapterItemGameManageGameBinding>() {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewBindingViewHolder<PrilefenAdapterItemGameManageGameBinding> {
        val holder = super.onCreateViewHolder(parent, viewType)
        holder.binding.ivGameCover.singleClick {
            // 点击不做处理
        }
        // The item is fetched at focus time rather than captured, so a recycled holder reports the
        // game it currently shows. Nothing is sent if the lookup finds no item.
        holder.binding.ivGameCover.onFocusChanged { hasFocus ->
            holder.binding.ivFocusStroke.isVisible = hasFocus
            val item = getItemByPosition(holder.bindingAdapterPosition)
            item?.let {
                fragment.showUninstallButton(it, hasFocus)
            }
        }
        return holder
    }

    fun bindGameInfo(binding: PrilefenAdapterItemGameManageGameBinding, item: GameInfoEntity) {
        binding.ivGameCover.bindGameInfo(item, 10.dp2px())
        binding.tvGameName.text = item.name
        //设置游戏最后启动时间
        val lastLaunchTime = TimeUtils.formatTime(item.time?.time ?: System.currentTimeMillis())
        // The size line is hidden for local games.
        binding.tvGameSize.isVisible = !item.isLocalGame()
        // Below -1 shows "computing", while -1 and 0 both show zero. For example, -2 gives the
        // computing text and 2048 gives a one-decimal size.
        binding.tvGameSize.text = if(item.size<-1L){
            getStringById(R.string.prilefen_computing)
        }else{
            ConvertUtils.byte2FitMemorySize(if(item.size>=0) item.size else 0, 1)
        }
        binding.tvLastStartTime.text = String.format(
            getStringById(R.string.prilefen_last_launch_time_fmt),
            lastLaunchTime
        )
    }

    override fun createBinding(
        inflater: LayoutInflater, parent: ViewGroup, viewType: Int
    ): PrilefenAdapterItemGameManageGameBinding {
        return PrilefenAdapterItemGameManageGameBinding.inflate(inflater,parent,false)
    }

    override fun onBindItem(
        holder: ViewBindingViewHolder<PrilefenAdapterItemGameManageGameBinding>,
        position: Int,
        item: GameInfoEntity
    ) {
        bindGameInfo(holder.binding, item)
    }

    override fun onBindPayload(
        holder: ViewBindingViewHolder<PrilefenAdapterItemGameManageGameBinding>,
        position: Int,
        payloads: List<Any>,
        item: GameInfoEntity
    ) {
        super.onBindPayload(holder, position, payloads, item)
        if (payloads.isEmpty()) {
            return
        }
        // Only the first payload is used, and it must be a Long byte count. Any negative value
        // shows as zero; no computing text here.
        val payload = payloads.first()
        val size = payload as Long
        holder.binding.tvGameSize.text =  if(size<0) ConvertUtils.byte2FitMemorySize(0, 1) else ConvertUtils.byte2FitMemorySize(
            size, 1
        )
    }

}
