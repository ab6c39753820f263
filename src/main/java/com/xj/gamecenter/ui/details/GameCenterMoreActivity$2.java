package com.xj.gamecenter.ui.details;

import android.view.View;

import com.xj.gamecenter.data.model.BannerInfoEntity;
import com.xj.gamecenter.router.RouterUtils;
import com.zhpan.bannerview.BannerViewPager;

/**
 * Info banner click: opens the details of the game at the tapped position in this banner's own
 * data.
 */
class GameCenterMoreActivity$2 implements BannerViewPager.OnPageClickListener {
    public final GameCenterMoreActivity activity;
    public GameCenterMoreActivity$2(GameCenterMoreActivity activity) {this.activity = activity;}
    @Override
    public void onPageClick(View clickedView, int position) {
        // Position indexes the info banner's data list.
        BannerInfoEntity dto = (BannerInfoEntity) activity.mDataBind.viewPagerMoreBannerInfo.getData().get(position);
        RouterUtils.INSTANCE.startGameCenterGameDetailsActivity(activity, dto.gameId, dto.gameName);
    }
}
