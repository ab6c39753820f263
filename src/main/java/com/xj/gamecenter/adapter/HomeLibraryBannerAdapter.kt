/*
 * Binds each BannerInfoEntity to a banner page built from
 * gc_adapter_item_home_game_library_child_item_banner_item. Each page shows the game name as text,
 * a Glide-loaded cover and the game's tags through GameTagLayout. The cover shows the common
 * placeholder while loading and on failure.
 */
package com.xj.gamecenter.adapter

import android.widget.ImageView
import android.widget.TextView
import com.xj.base.sdkconfig.GlideApp
import com.xj.common.view.GameTagLayout
import com.xj.gamecenter.R
import com.xj.gamecenter.data.model.BannerInfoEntity
import com.xj.gamecenter.router.RouterUtils
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class HomeLibraryBannerAdapter : BaseBannerAdapter<BannerInfoEntity>() {

    override fun getLayoutId(viewType: Int): Int {
        return R.layout.gc_adapter_item_home_game_library_child_item_banner_item
    }

    override fun bindData(
        holder: BaseViewHolder<BannerInfoEntity>,
        data: BannerInfoEntity,
        position: Int,
        pageSize: Int
    ) {
        holder.findViewById<TextView>(R.id.gameNameTv).text = data.gameName
        val cover = holder.findViewById<ImageView>(R.id.cover_iv)
        GlideApp.with(cover)
            .load(data.gameBgIcon)
            .placeholder(com.xj.common.R.mipmap.comm_placeholder_bg)
            .error(com.xj.common.R.mipmap.comm_placeholder_bg)
            .into(cover)

        val gameTagLayout = holder.findViewById<GameTagLayout>(R.id.tagDsl)
        gameTagLayout.bindTags(data.gameTag, true)

        // The click handler is replaced on every bind, so it routes with this page's gameId and
        // gameName and opens the game details screen through RouterUtils.
        holder.itemView.setOnClickListener {
            RouterUtils.startGameCenterGameDetailsActivity(it.context, data.gameId, data.gameName)
        }
    }
}
