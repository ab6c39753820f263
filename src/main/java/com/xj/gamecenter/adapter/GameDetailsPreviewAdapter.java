/*
 * Binds game-detail preview pages in a banner view; each ScreenshotsDTO becomes either an image
 * page or a video page in the same layout. Image items show the image view and hide the video
 * card. Video items hide the image and hand the page's player view to the shared
 * ViewPagerVideoPlayerHelper, along with the page position, the video URL and the cover image URL.
 */
package com.xj.gamecenter.adapter;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.xj.base.sdkconfig.GlideApp;
import com.xj.gamecenter.R;
import com.xj.gamecenter.data.model.ScreenshotsDTO;
import com.xj.gamecenter.utils.ViewPagerVideoPlayerHelper;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

public class GameDetailsPreviewAdapter extends BaseBannerAdapter<ScreenshotsDTO> {
    public static final String TAG = "GameDetailsPreviewAdapter";
    public ViewPagerVideoPlayerHelper playerHelper;

    public GameDetailsPreviewAdapter(ViewPagerVideoPlayerHelper playerHelper) {
        this.playerHelper = playerHelper;
    }

    @Override
    public int getLayoutId(int viewType) {
        return R.layout.gc_adapter_item_game_details_preview;
    }

    @Override
    public void bindData(BaseViewHolder<ScreenshotsDTO> holder, ScreenshotsDTO data, int position, int pageSize) {
        ImageView imageView = holder.findViewById(R.id.iv_game_details_preview_item);
        CardView cardView = holder.findViewById(R.id.card_game_details_preview_item);
        if (data.isImg()){
            cardView.setVisibility(View.GONE);
            imageView.setVisibility(View.VISIBLE);
            GlideApp.with(imageView).load(data.imgUrl).into(imageView);
        } else {
            // With no helper, a video item changes neither view's visibility, so the page keeps
            // whatever the layout or an earlier binding left showing.
            if (playerHelper != null) {
                imageView.setVisibility(View.GONE);
                cardView.setVisibility(View.VISIBLE);
                playerHelper.addPlayer(position, (StandardGSYVideoPlayer) holder.findViewById(R.id.video_game_details_preview_item), data.videoUrl, data.imgUrl);
            }
        }
    }
}
