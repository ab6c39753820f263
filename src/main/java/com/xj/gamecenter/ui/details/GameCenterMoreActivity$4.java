package com.xj.gamecenter.ui.details;

import androidx.viewpager2.widget.ViewPager2;

/**
 * Page-change callback registered on the image banner.
 */
class GameCenterMoreActivity$4 extends ViewPager2.OnPageChangeCallback {
    public final GameCenterMoreActivity activity;
    public GameCenterMoreActivity$4(GameCenterMoreActivity activity) {this.activity = activity;}
    @Override
    public void onPageSelected(int position) {
        super.onPageSelected(position);
        // Keeps the info banner showing the same position.
        activity.mDataBind.viewPagerMoreBannerInfo.setCurrentItem(position, true);
    }
}
