/*
 * Binds thumbnail pages of banner games. Each page loads the item's gameIcon, not the background
 * image used by the larger banner, into one ImageView, with the shared placeholder shown while
 * loading and on error. No click handling is set.
 */
package com.xj.gamecenter.adapter

import android.widget.ImageView
import androidx.annotation.LayoutRes
import com.xj.base.sdkconfig.GlideApp
import com.xj.gamecenter.R
import com.xj.gamecenter.data.model.BannerInfoEntity
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class HomeThumbnailsGameVpAdapter : BaseBannerAdapter<BannerInfoEntity>() {

    @LayoutRes
    override fun getLayoutId(viewType: Int): Int {
        return R.layout.gc_adapter_item_home_game_header_thumbnails
    }

    override fun bindData(
        holder: BaseViewHolder<BannerInfoEntity?>,
        dataItem: BannerInfoEntity,
        position: Int,
        pageSize: Int
    ) {
        val iconIv: ImageView = holder.findViewById(R.id.thumbnails_game_iv)
        // Glide ties the request to iconIv, so rebinding a recycled holder replaces its earlier
        // load.
        GlideApp.with(iconIv).load(dataItem.gameIcon)
            .placeholder(com.xj.common.R.mipmap.comm_placeholder_bg).error(com.xj.common.R.mipmap.comm_placeholder_bg)
            .into(iconIv)
    }

}
