/*
 * Binds banner pages for recommended games: name, description, tags, and either a video player or
 * a static Glide cover, chosen for each item by isVideo. Tapping a page opens the game's detail
 * screen through RouterUtils. createViewHolder only logs before delegating to the base class.
 */
package com.xj.gamecenter.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.LayoutRes
import com.xj.base.ext.hide
import com.xj.base.ext.show
import com.xj.base.sdkconfig.GlideApp
import com.xj.common.utils.LogA
import com.xj.common.view.GameTagLayout
import com.xj.gamecenter.R
import com.xj.gamecenter.data.model.BannerInfoEntity
import com.xj.gamecenter.router.RouterUtils
import com.xj.gamecenter.view.SampleCoverVideo
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class HomeRecommendBannerAdapter : BaseBannerAdapter<BannerInfoEntity>() {

    override fun createViewHolder(
        parent: ViewGroup,
        itemView: View?,
        viewType: Int
    ): BaseViewHolder<BannerInfoEntity?> {
        LogA.logInfo("banner", "createViewHoldercreateViewHolder")
        return super.createViewHolder(parent, itemView, viewType)
    }

    @LayoutRes
    override fun getLayoutId(viewType: Int): Int {
        return com.xj.gamecenter.R.layout.gc_adapter_item_home_game_header_banner
    }

    override fun bindData(
        holder: BaseViewHolder<BannerInfoEntity?>,
        dataItem: BannerInfoEntity,
        position: Int,
        pageSize: Int
    ) {
        holder.findViewById<TextView>(com.xj.gamecenter.R.id.gameNameTv).text = dataItem.gameName
        holder.findViewById<TextView>(com.xj.gamecenter.R.id.gameDescTv).text = dataItem.gameDesc

        val tagDsl: GameTagLayout = holder.findViewById(R.id.tagDsl)
        tagDsl.bindTags(dataItem.gameTag, false)

        val coverIv: ImageView = holder.findViewById(R.id.cover_iv)
        val videoPlayer: SampleCoverVideo = holder.findViewById(R.id.sampleCoverVideo)
        // Each branch explicitly shows one view and hides the other because holders are reused
        // across items. A page bound earlier as a video must not keep its player visible when it
        // is rebound to an image item.
        if (dataItem.isVideo) {
            coverIv.hide()
            videoPlayer.show()
            // The video URL is stored as the player's play tag, and gameBgIcon is loaded as the
            // player's cover image.
            videoPlayer.setPlayTag(dataItem.gameBgVideo)
            videoPlayer.loadCoverImage(dataItem.gameBgIcon, com.xj.common.R.mipmap.comm_placeholder_bg)

        } else {
            coverIv.show()
            videoPlayer.hide()
            // Overwrites any tag that a previous video item left on this reused player.
            videoPlayer.setPlayTag("")
            GlideApp.with(coverIv).load(dataItem.gameBgIcon)
                .placeholder(com.xj.common.R.mipmap.comm_placeholder_bg)
                .error(com.xj.common.R.mipmap.comm_placeholder_bg)
                .into(coverIv)
        }

        val item: FrameLayout = holder.findViewById(R.id.item)
        // The listener sits on the root FrameLayout, so a tap anywhere on the page opens the
        // details screen.
        item.setOnClickListener {
            openBannerGame(dataItem, it)
        }
    }

    companion object {
        private fun openBannerGame(dataItem: BannerInfoEntity, view: View) {
            RouterUtils.startGameCenterGameDetailsActivity(view.context, dataItem.gameId, dataItem.gameName)
        }
    }
}
