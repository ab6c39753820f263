package com.xj.gamecenter.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.xj.base.sdkconfig.GlideApp;
import com.xj.gamecenter.R;

/**
 * A player whose cover is a picture loaded from a URL; the cover shows while the video does not
 * play.
 */
public class SampleCoverVideo extends StandardGSYVideoPlayer {

    ImageView mCoverImage;

    public SampleCoverVideo(Context context, Boolean fullFlag) {
        super(context, fullFlag);
    }

    public SampleCoverVideo(Context context) {
        super(context);
    }

    public SampleCoverVideo(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void init(Context context) {
        super.init(context);
        mCoverImage = findViewById(R.id.thumbImage);
        // The cover's frame is the thumb area that the player hides while playing.
        mThumbImageViewLayout = (FrameLayout) mCoverImage.getParent();
        mThumbImageView = mCoverImage;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.gc_video_layout_cover;
    }

    /**
     * res is shown while the picture loads and when it fails; -1 shows none.
     */
    public void loadCoverImage(String url, int res) {
        if (res == -1) {
            GlideApp.with(getContext()).load(url).into(mCoverImage);
        } else {
            GlideApp.with(getContext()).load(url).placeholder(res).error(res).into(mCoverImage);
        }
    }
}
