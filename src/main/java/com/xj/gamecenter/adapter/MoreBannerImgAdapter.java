/*
 * Binds banner pages by loading each BannerInfoEntity's gameBgIcon into one image view with Glide;
 * every view type uses the same page layout.
 */
package com.xj.gamecenter.adapter;

import android.widget.ImageView;

import com.xj.base.sdkconfig.GlideApp;
import com.xj.gamecenter.R;
import com.xj.gamecenter.data.model.BannerInfoEntity;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

public class MoreBannerImgAdapter extends BaseBannerAdapter<BannerInfoEntity> {
    @Override
    public int getLayoutId(int viewType) {
        return R.layout.gc_adapter_item_more_banner_img;
    }

    @Override
    public void bindData(BaseViewHolder<BannerInfoEntity> holder, BannerInfoEntity data, int position, int pageSize) {
        ImageView imgBanner = holder.findViewById(R.id.iv_more_banner_img);
        GlideApp.with(imgBanner).load(data.gameBgIcon).into(imgBanner);
    }
}
