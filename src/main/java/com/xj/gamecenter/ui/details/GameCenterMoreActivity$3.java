package com.xj.gamecenter.ui.details;

import android.view.View;

import com.xj.gamecenter.data.model.BannerInfoEntity;
import com.xj.gamecenter.router.RouterUtils;
import com.zhpan.bannerview.BannerViewPager;

/**
 * Image banner click: opens the details of the game at the tapped position in the image banner's
 * data.
 */
class GameCenterMoreActivity$3 implements BannerViewPager.OnPageClickListener {
    public final GameCenterMoreActivity activity;
    public GameCenterMoreActivity$3(GameCenterMoreActivity activity) {this.activity = activity;}
    @Override
    public void onPageClick(View clickedView, int position) {
        // Position indexes the image banner's data list.
        BannerInfoEntity dto = (BannerInfoEntity) activity.mDataBind.viewPagerMoreBannerImg.getData().get(position);
        RouterUtils.INSTANCE.startGameCenterGameDetailsActivity(activity, dto.gameId, dto.gameName);
    }
}
