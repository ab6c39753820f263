// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): turns the activity to landscape for
// full screen and back.
package com.shuyu.gsyvideoplayer.utils;

import android.app.Activity;
import android.content.pm.ActivityInfo;

import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;

public class OrientationUtils {
    private final Activity activity;
    private int isLand;
    private boolean enable = true;

    public OrientationUtils(Activity activity, GSYBaseVideoPlayer player, OrientationOption option) {
        this.activity = activity;
    }

    /** 1 while turned to landscape by this object, else 0. */
    public int getIsLand() {
        return isLand;
    }

    public void setEnable(boolean enable) {
        this.enable = enable;
    }

    /** Toggles between landscape and portrait, as a click on the full-screen button does. */
    public void resolveByClick() {
        if (isLand == 0) {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            isLand = 1;
        } else {
            activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            isLand = 0;
        }
    }

    /** Turns back to portrait; returns the delay in ms to wait for the rotation, 0 if none. */
    public int backToProtVideo() {
        if (isLand == 0) return 0;
        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        isLand = 0;
        return 500;
    }

    public void releaseListener() {
        enable = false;
    }
}
