/*
 * Feeds a banner view from the zhpan library: the base class takes the page layout from
 * getLayoutId and calls bindData for each page, which puts the game's name and tags into that
 * page's views.
 */
package com.xj.gamecenter.adapter;

import android.widget.TextView;

import com.xj.common.view.GameTagLayout;
import com.xj.gamecenter.R;
import com.xj.gamecenter.data.model.BannerInfoEntity;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

public class MoreBannerInfoAdapter extends BaseBannerAdapter<BannerInfoEntity> {
    @Override
    public int getLayoutId(int viewType) {
        return R.layout.gc_adapter_item_more_banner_info;
    }

    @Override
    public void bindData(BaseViewHolder<BannerInfoEntity> holder,
                         BannerInfoEntity bannerInfo,
                         int position,
                         int pageSize) {
        // Views are looked up on each bind through the holder. getLayoutId returns the same layout
        // for every viewType, so both ids must exist in that layout.
        TextView titleView = holder.findViewById(R.id.tv_more_banner_title);
        titleView.setText(bannerInfo.gameName);
        GameTagLayout tagLayout = holder.findViewById(R.id.game_tag_more_banner_tags);
        tagLayout.bindTags(bannerInfo.gameTag, true);
    }
}
