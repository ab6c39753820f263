/*
 * Remembers which inner page each nested pager row showed when its view is recycled, so the
 * fragment's bind code can put that page back. Banner rows are keyed by a game id and category
 * rows by emulator id. A later recycle under the same key overwrites the stored index.
 */
package com.xj.gamecenter.ui.ranking

import androidx.viewpager2.widget.ViewPager2
import com.drake.brv.BindingAdapter
import com.xj.common.data.model.WrapList1
import com.xj.gamecenter.R
import com.xj.gamecenter.data.model.RankingEntity
import com.zhpan.bannerview.BannerViewPager

class GameRankingAdapter : BindingAdapter() {
    /**
     * banner位置记录
     */
    val bannerPositions = mutableMapOf<Int, Int>()

    /**
     * 分类位置记录
     */
    val categoryPositions = mutableMapOf<Int, Int>()

    /**
     * 回收时记录banner和分类的当前位置
     */
    override fun onViewRecycled(holder: BindingViewHolder) {
        // The superclass call runs first; the holder still has its model, so the key can be read
        // from it.
        super.onViewRecycled(holder)
        if (holder.itemViewType == R.layout.gc_adapter_item_home_game_ranking_banner) {
            val gameId =
                (holder.getModel<WrapList1>().l1 as MutableList<RankingEntity.GameListDTO>)[holder.layoutPosition]
            val mRakingTopGameVp =
                holder.itemView.findViewById<BannerViewPager<*>>(
                    R.id.mRakingTopGameVp
                )

            bannerPositions.put(gameId.gameId, mRakingTopGameVp?.currentItem!!)
        }

        // Category rows are keyed by emulator id, which the bind code reads back.
        if (holder.itemViewType == R.layout.gc_adapter_item_home_game_ranking_categorize) {
            val cateObj = holder.getModel<RankingEntity.CateListDTO>()
            val mCategorizeBanner = holder.itemView.findViewById<ViewPager2>(R.id.mCategorizeBanner)

            categoryPositions.put(cateObj.emulatorId, mCategorizeBanner?.currentItem!!)
        }
    }
}
