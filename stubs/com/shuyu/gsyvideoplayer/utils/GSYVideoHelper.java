// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): GSYVideoHelperBuilder holds the play
// options a list of players shares and sets them on a player with build().
package com.shuyu.gsyvideoplayer.utils;

import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;

public class GSYVideoHelper {

    public static class GSYVideoHelperBuilder {
        private boolean hideActionBar, hideStatusBar, hideKey = true, lockLand, showFullAnimation, rotateViewAuto = true;
        private boolean cacheWithPlay, autoFullWithSize, looping, releaseWhenLossAudio = true, isTouchWiget = true;
        private String url, videoTitle = "";
        private GSYSampleCallBack videoAllCallBack;

        public GSYVideoHelperBuilder setHideStatusBar(boolean hideStatusBar) {
            this.hideStatusBar = hideStatusBar;
            return this;
        }

        public GSYVideoHelperBuilder setCacheWithPlay(boolean cacheWithPlay) {
            this.cacheWithPlay = cacheWithPlay;
            return this;
        }

        public GSYVideoHelperBuilder setAutoFullWithSize(boolean autoFullWithSize) {
            this.autoFullWithSize = autoFullWithSize;
            return this;
        }

        public GSYVideoHelperBuilder setRotateViewAuto(boolean rotateViewAuto) {
            this.rotateViewAuto = rotateViewAuto;
            return this;
        }

        public GSYVideoHelperBuilder setShowFullAnimation(boolean showFullAnimation) {
            this.showFullAnimation = showFullAnimation;
            return this;
        }

        public GSYVideoHelperBuilder setLooping(boolean looping) {
            this.looping = looping;
            return this;
        }

        public GSYVideoHelperBuilder setReleaseWhenLossAudio(boolean releaseWhenLossAudio) {
            this.releaseWhenLossAudio = releaseWhenLossAudio;
            return this;
        }

        public GSYVideoHelperBuilder setIsTouchWiget(boolean isTouchWiget) {
            this.isTouchWiget = isTouchWiget;
            return this;
        }

        public GSYVideoHelperBuilder setVideoAllCallBack(GSYSampleCallBack callBack) {
            this.videoAllCallBack = callBack;
            return this;
        }

        public GSYVideoHelperBuilder setUrl(String url) {
            this.url = url;
            return this;
        }

        public boolean isHideActionBar() {
            return hideActionBar;
        }

        public boolean isHideStatusBar() {
            return hideStatusBar;
        }

        public boolean isHideKey() {
            return hideKey;
        }

        public boolean isLockLand() {
            return lockLand;
        }

        public boolean isShowFullAnimation() {
            return showFullAnimation;
        }

        public boolean isRotateViewAuto() {
            return rotateViewAuto;
        }

        public String getUrl() {
            return url;
        }

        public String getVideoTitle() {
            return videoTitle;
        }

        public GSYSampleCallBack getVideoAllCallBack() {
            return videoAllCallBack;
        }

        /** Sets these options on player. */
        public void build(GSYVideoPlayer player) {
            player.setUp(url, cacheWithPlay, videoTitle);
            player.setLooping(looping);
            player.setIsTouchWiget(isTouchWiget);
            player.setVideoAllCallBack(videoAllCallBack);
        }
    }
}
