// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): one player plays at a time; the manager
// knows it, so it can be paused, resumed or released from anywhere, and keeps the mute setting.
package com.shuyu.gsyvideoplayer;

import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;

public class GSYVideoManager {
    private static final GSYVideoManager INSTANCE = new GSYVideoManager();

    private GSYVideoView current;
    private boolean needMute;

    public static GSYVideoManager instance() {
        return INSTANCE;
    }

    public boolean isNeedMute() {
        return needMute;
    }

    public void setNeedMute(boolean needMute) {
        this.needMute = needMute;
    }

    public GSYVideoView getCurrentPlayer() {
        return current;
    }

    /** Makes player the playing one; a different one that was playing is released. */
    public void setCurrentPlayer(GSYVideoView player) {
        GSYVideoView previous = current;
        current = player;
        if (previous != null && previous != player) previous.release();
    }

    public static void releaseAllVideos() {
        GSYVideoView player = INSTANCE.current;
        INSTANCE.current = null;
        if (player != null) player.release();
    }

    public static void onPause() {
        if (INSTANCE.current != null) INSTANCE.current.onVideoPause();
    }

    public static void onResume() {
        if (INSTANCE.current != null) INSTANCE.current.onVideoResume();
    }
}
