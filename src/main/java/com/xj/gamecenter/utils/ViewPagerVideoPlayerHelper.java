/*
 * Keeps one video player per page position and lets only the player at playingPosition run.
 * Scrolling away pauses it, saving its playback position and a snapshot as its cover, and a later
 * start seeks back to that position. The position-keyed maps and playingPosition are shared by
 * every method, and getCurrentPlayer resolves the player through them, so most calls assume a
 * player is registered there. One builder configures every added player and keeps audio muted
 * outside fullscreen. Fullscreen lifts the current player out of its parent, sometimes with an
 * animated transition, and puts it back with its original parent and layout params on exit.
 */
package com.xj.gamecenter.utils;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Handler;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.transition.TransitionManager;

import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.listener.GSYSampleCallBack;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;
import com.shuyu.gsyvideoplayer.utils.Debuger;
import com.shuyu.gsyvideoplayer.utils.GSYVideoHelper;
import com.shuyu.gsyvideoplayer.utils.GSYVideoType;
import com.shuyu.gsyvideoplayer.utils.OrientationOption;
import com.shuyu.gsyvideoplayer.utils.OrientationUtils;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYBaseVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoPlayer;
import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;
import com.xj.base.sdkconfig.GlideApp;
import com.xj.common.utils.LogA;

import java.util.HashMap;

/**
 * Callers register players with addPlayer, drive playback with onPageScrolled, onResume and
 * pauseVideo, and end with release.
 */
public class ViewPagerVideoPlayerHelper {
    private Context context;
    private String logTag = "ViewPagerVideoPlayerHelper";
    /**
     * -1 means no player has been chosen yet, which is also the value release restores.
     */
    private int playingPosition = -1;
    private HashMap<Integer, StandardGSYVideoPlayer> players = new HashMap<>();
    /**
     * Playback position saved on pause, keyed by page position, so playAt can seek back to it.
     */
    private HashMap<Integer, Long> seekPositions = new HashMap<>();
    /**
     * Cover image URLs by page position; a position missing here falls back to defaultCoverUrl.
     */
    private HashMap<Integer, String> coverUrls = new HashMap<>();
    private int currentPosition;
    /**
     * Set when the user pauses with the start button; it stops onPageScrolled and onResume from
     * starting or resuming playback until the user presses play again.
     */
    private boolean userPaused = false;
    private boolean videoViewShowing = true;
    private String defaultCoverUrl;

    /**
     * Runs the delayed fullscreen steps; release removes its pending callbacks.
     */
    private Handler handler = new Handler();
    private ViewGroup contentView;
    /**
     * Saved system UI flags so that quitFullscreen can restore the navigation keys.
     */
    private int savedUiVisibility;
    private OrientationUtils orientationUtils;
    private boolean fullscreenActive;
    private OrientationOption orientationOption;
    /**
     * Where the player sat before fullscreen; quitFullscreen re-adds it here with
     * originalLayoutParams.
     */
    private ViewGroup originalParent;
    private ViewGroup.LayoutParams originalLayoutParams;
    /**
     * Screen position and size of originalParent in pixels, used as the start and end bounds of
     * the fullscreen transition.
     */
    private int[] playerLocation;
    private int[] playerSize;
    private GSYVideoHelper.GSYVideoHelperBuilder videoBuilder;
    private ViewGroup fullscreenContainer;

    public ViewPagerVideoPlayerHelper(Context context, String logTag, String defaultCoverUrl) {
        this.context = context;
        this.logTag = logTag;
        this.defaultCoverUrl = defaultCoverUrl;
        // The context must resolve to an Activity; its content frame hosts the player in
        // fullscreen when fullscreenContainer is null.
        contentView = (ViewGroup) CommonUtil.scanForActivity(context).findViewById(Window.ID_ANDROID_CONTENT);
        initVideoBuilder();
    }

    /**
     * Receives the snapshot taken in pauseVideo and applies it to whichever player is current when
     * the callback runs, creating a thumbnail view if that player has none.
     */
    private void setThumbBitmap(Bitmap bitmap) {
        LogA.INSTANCE.logInfo(logTag, "taskShotPic getBitmap");
        if (getCurrentPlayer().getThumbImageView() == null) {
            getCurrentPlayer().setThumbImageView(createCoverImageView(getCurrentPlayer().getPlayPosition(), bitmap));
        } else {
            ((ImageView) getCurrentPlayer().getThumbImageView()).setImageBitmap(bitmap);
        }
    }

    public void onPageScrolled(int position, boolean viewShowing, String logTag) {
        LogA.INSTANCE.logInfo(this.logTag, "onPageScrolled Pos " + position + " / PlayPos " + playingPosition);
        LogA.INSTANCE.logInfo(this.logTag, "onPageScrolled PlayerMap " + players.size());
        currentPosition = position;
        // With no players registered only currentPosition changes; videoViewShowing is left as it
        // was.
        if (players.size() == 0) {
            return;
        }
        // Only the helper whose tag matches the caller's tag acts on the scroll; for any other tag
        // only the showing flag is updated.
        if (this.logTag.equals(logTag)) {
            if (playingPosition >= 0 && getCurrentState() == GSYVideoView.CURRENT_STATE_PLAYING) {
                if (position != playingPosition) {
                    pauseVideo();
                    LogA.INSTANCE.logInfo(this.logTag, "onPageScrolled onVideoPause");
                }
            }
            if (viewShowing) {
                if (!userPaused) {
                    // A scrolled-to position without a registered player falls through to playAt,
                    // which ignores it.
                    if (playingPosition >= 0 && players.containsKey(position) && players.get(position).getCurrentState() == StandardGSYVideoPlayer.CURRENT_STATE_PAUSE) {
                        // A paused player is resumed only when it is the one at playingPosition; a
                        // paused player at another position is left paused.
                        if (playingPosition == position && getCurrentState() == StandardGSYVideoPlayer.CURRENT_STATE_PAUSE) {
                            getCurrentPlayer().onVideoResume(false);
                            LogA.INSTANCE.logInfo(this.logTag, "onPageScrolled onVideoResume");
                        }
                    } else {
                        playAt(position);
                    }
                } else {
                    // The user paused, so only the position is recorded and nothing starts; the
                    // next play-button press then acts on this page.
                    playingPosition = position;
                }
            }
        }
        // Runs after the branches above because it compares currentPosition with the
        // playingPosition they may have just changed.
        updateVideoViewShowing(viewShowing);

    }

    public void pauseVideo() {
        if (playingPosition >= 0 && getCurrentState() == GSYVideoView.CURRENT_STATE_PLAYING) {
            // The snapshot is taken asynchronously, so the thumbnail is set after the pause has
            // already been issued.
            getCurrentPlayer().taskShotPic(bitmap -> ViewPagerVideoPlayerHelper.this.setThumbBitmap(bitmap));
            // Saved before onVideoPause, while the player can still report a playing position.
            seekPositions.put(playingPosition, getCurrentPlayer().getCurrentPositionWhenPlaying());
            getCurrentPlayer().onVideoPause();
            LogA.INSTANCE.logInfo(logTag, "onVideoPause");
        }
    }

    public void release() {
        // Drops pending fullscreen runnables so none of them touches a released player.
        handler.removeCallbacksAndMessages(null);
        detachPlayer();
        for (StandardGSYVideoPlayer player : players.values()) {
            player.release();
        }
        logTag = ViewPagerVideoPlayerHelper.class.getSimpleName();
        playingPosition = -1;
        if (orientationUtils != null)
            orientationUtils.releaseListener();
    }

    /**
     * Removes the current player only if it is a direct child of the content view, which happens
     * in fullscreen without a container; returns whether it did.
     */
    private boolean detachPlayer() {
        if (contentView != null && contentView.indexOfChild(getCurrentPlayer()) != -1) {
            contentView.removeView(getCurrentPlayer());
            return true;
        }
        return false;
    }

    /**
     * With landscape locked, rotation is requested only when the orientation helper does not
     * already report landscape (getIsLand() == 1); a positive delay lets a running layout
     * transition finish first.
     */
    private void enterFullscreen(int delayTime) {
        if (videoBuilder.isLockLand()) {
            if (delayTime > 0) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (orientationUtils.getIsLand() != 1) {
                            if (fullscreenContainer != null) {
                                fullscreenContainer.setBackgroundColor(Color.BLACK);
                            }
                            orientationUtils.resolveByClick();
                        }
                    }
                }, delayTime);
            } else {
                if (orientationUtils.getIsLand() != 1) {
                    if (fullscreenContainer != null) {
                        fullscreenContainer.setBackgroundColor(Color.BLACK);
                    }
                    orientationUtils.resolveByClick();
                }
            }
        }
        getCurrentPlayer().setIfCurrentIsFullscreen(true);
        getCurrentPlayer().restartTimerTask();
        // The callback configured in initVideoBuilder unmutes audio here.
        if (videoBuilder.getVideoAllCallBack() != null) {
            Debuger.printfLog("onEnterFullscreen");
            videoBuilder.getVideoAllCallBack().onEnterFullscreen(videoBuilder.getUrl(), videoBuilder.getVideoTitle(), getCurrentPlayer());
        }
    }

    /**
     * Fullscreen without the bounds animation: the player goes straight into the container, or
     * into the content view if there is none.
     */
    private void addPlayerToFullscreenContainer() {
        if (videoBuilder.isShowFullAnimation()) {
            if (fullscreenContainer != null) {
                fullscreenContainer.setBackgroundColor(Color.BLACK);
            }
        }
        enterFullscreen(0);
        if (fullscreenContainer != null) {
            fullscreenContainer.addView(getCurrentPlayer());
        } else {
            contentView.addView(getCurrentPlayer());
        }
    }

    /**
     * Animated entry: a black full-size frame holds the player at its old screen bounds, and 300
     * ms later the layout change to MATCH_PARENT runs under a transition, so the player grows from
     * its original rectangle. Rotation follows 600 ms after that.
     */
    private void enterFullscreenWithTransition() {
        playerLocation = new int[2];
        playerSize = new int[2];
        // Needs originalParent, so startFullscreen must have found a parent before this runs.
        computeFullscreenBounds(context, videoBuilder.isHideActionBar(), videoBuilder.isHideStatusBar());
        FrameLayout.LayoutParams decorContentParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        FrameLayout decor = new FrameLayout(context);
        decor.setBackgroundColor(Color.BLACK);
        FrameLayout.LayoutParams videoParams = new FrameLayout.LayoutParams(playerSize[0], playerSize[1]);
        videoParams.setMargins(playerLocation[0], playerLocation[1], 0, 0);
        decor.addView(getCurrentPlayer(), videoParams);
        if (fullscreenContainer != null) {
            fullscreenContainer.addView(decor, decorContentParams);
        } else {
            contentView.addView(decor, decorContentParams);
        }
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (fullscreenContainer != null) {
                    TransitionManager.beginDelayedTransition(fullscreenContainer);
                } else {
                    TransitionManager.beginDelayedTransition(contentView);
                }
                applyFullscreenLayout(getCurrentPlayer());
                enterFullscreen(600);
            }
        }, 300);
    }

    /**
     * The cast holds because the player was added to the FrameLayout decor with FrameLayout
     * params.
     */
    private void applyFullscreenLayout(GSYBaseVideoPlayer player) {
        FrameLayout.LayoutParams layoutFull = ((FrameLayout.LayoutParams) player.getLayoutParams());
        layoutFull.setMargins(0, 0, 0, 0);
        layoutFull.height = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutFull.width = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutFull.gravity = Gravity.CENTER;
        player.setLayoutParams(layoutFull);
        player.setIfCurrentIsFullscreen(true);
    }

    /**
     * Animated exit runs in reverse: wait for the delay backToProtVideo returns while portrait is
     * restored, shrink the player back to playerLocation and playerSize under a transition, then
     * quit 400 ms later.
     */
    private void exitFullscreen(GSYVideoPlayer player) {
        if (videoBuilder.isShowFullAnimation() && fullscreenContainer instanceof FrameLayout) {
            int delay = orientationUtils.backToProtVideo();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    TransitionManager.beginDelayedTransition(fullscreenContainer);
                    FrameLayout.LayoutParams layoutParams = ((FrameLayout.LayoutParams) player.getLayoutParams());
                    layoutParams.setMargins(playerLocation[0], playerLocation[1], 0, 0);
                    layoutParams.width = playerSize[0];
                    layoutParams.height = playerSize[1];
                    layoutParams.gravity = 0;
                    player.setLayoutParams(layoutParams);
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            quitFullscreen();
                        }
                    }, 400);
                }
            }, delay);
        } else {
            quitFullscreen();
        }
    }

    private void startFullscreen() {
        // Requires the context to be an Activity; the saved flags are restored in quitFullscreen.
        savedUiVisibility = ((Activity) context).getWindow().getDecorView().getSystemUiVisibility();
        CommonUtil.hideSupportActionBar(context, videoBuilder.isHideActionBar(), videoBuilder.isHideStatusBar());
        if (videoBuilder.isHideKey()) {
            CommonUtil.hideNavKey(context);
        }
        // Set immediately, though quitFullscreen clears it only inside its delayed runnable, so
        // the toggle in onFullscreenButtonClick sees fullscreen until the exit completes.
        fullscreenActive = true;
        ViewGroup parent = (ViewGroup) (getCurrentPlayer().getParent());
        // Captured before removal so quitFullscreen can re-add the player with the same sizing.
        originalLayoutParams = getCurrentPlayer().getLayoutParams();
        if (parent != null) {
            originalParent = parent;
            parent.removeView(getCurrentPlayer());
        }
        getCurrentPlayer().setIfCurrentIsFullscreen(true);
        getCurrentPlayer().getFullscreenButton().setImageResource(getCurrentPlayer().getShrinkImageRes());
        getCurrentPlayer().getBackButton().setVisibility(View.VISIBLE);
        // A new orientation helper is created on every entry, bound to the current player.
        orientationUtils = new OrientationUtils((Activity) context, getCurrentPlayer(), orientationOption);
        orientationUtils.setEnable(videoBuilder.isRotateViewAuto());

        getCurrentPlayer().getBackButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                exitFullscreen(getCurrentPlayer());
            }
        });

        // The animated path is taken only when animation is on and the container is a FrameLayout;
        // every other case adds the player directly.
        if (videoBuilder.isShowFullAnimation()) {
            if (fullscreenContainer instanceof FrameLayout) {
                enterFullscreenWithTransition();
            } else {
                addPlayerToFullscreenContainer();
            }
        } else {
            addPlayerToFullscreenContainer();
        }
    }

    private void quitFullscreen() {
        // Called for its side effect of returning to portrait; without animation the teardown runs
        // at once.
        int delay = orientationUtils.backToProtVideo();
        if (!videoBuilder.isShowFullAnimation()) {
            delay = 0;
        }
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                fullscreenActive = false;
                detachPlayer();
                if (fullscreenContainer != null) {
                    fullscreenContainer.removeAllViews();
                }
                // In the animated case the player still sits inside the black decor frame; it must
                // lose that parent first, because Android refuses to add a view that already has
                // one.
                if (getCurrentPlayer().getParent() != null) {
                    ((ViewGroup) getCurrentPlayer().getParent()).removeView(getCurrentPlayer());
                }
                orientationUtils.setEnable(false);
                getCurrentPlayer().setIfCurrentIsFullscreen(false);
                if (fullscreenContainer != null) {
                    fullscreenContainer.setBackgroundColor(Color.TRANSPARENT);
                }
                // Assumes the player had a parent when fullscreen started; otherwise
                // originalParent is unset.
                originalParent.addView(getCurrentPlayer(), originalLayoutParams);
                getCurrentPlayer().getFullscreenButton().setImageResource(getCurrentPlayer().getEnlargeImageRes());
                getCurrentPlayer().getBackButton().setVisibility(View.GONE);
                getCurrentPlayer().setIfCurrentIsFullscreen(false);
                getCurrentPlayer().restartTimerTask();

                // The callback configured in initVideoBuilder mutes audio again here.
                if (videoBuilder.getVideoAllCallBack() != null) {
                    Debuger.printfLog("onQuitFullscreen");
                    videoBuilder.getVideoAllCallBack().onQuitFullscreen(videoBuilder.getUrl(), videoBuilder.getVideoTitle(), getCurrentPlayer());
                }

                if (videoBuilder.isHideKey()) {
                    CommonUtil.showNavKey(context, savedUiVisibility);
                }
                CommonUtil.showSupportActionBar(context, videoBuilder.isHideActionBar(), videoBuilder.isHideStatusBar());
            }
        }, delay);
    }

    public void onResume() {
        LogA.INSTANCE.logInfo(logTag, "resume pos " + currentPosition + "/" + playingPosition + " show " + videoViewShowing);
        if (players.size() == 0) {
            return;
        }
        // Auto-resume happens only when the user did not pause and the playing page is showing,
        // and only from the paused state.
        if (!userPaused && videoViewShowing) {
            if (playingPosition >= 0 && getCurrentState() == StandardGSYVideoPlayer.CURRENT_STATE_PAUSE) {
                getCurrentPlayer().onVideoResume(false);
                LogA.INSTANCE.logInfo(logTag, "onVideoResume");
            }
        }
    }

    /**
     * The vertical coordinate drops by a bar height for each flag that is set; for example, a
     * parent at y = 300 with a 60 px bar subtracted gives a top margin of 240.
     */
    private void computeFullscreenBounds(Context context, boolean hideActionBar, boolean hideStatusBar) {
        originalParent.getLocationOnScreen(playerLocation);
        int statusBarHeight = CommonUtil.getStatusBarHeight(context);
        int actionBarHeight = CommonUtil.getActionBarHeight(CommonUtil.getActivityNestWrapper(context));
        if (hideActionBar) {
            playerLocation[1] -= statusBarHeight;
        }
        if (hideStatusBar) {
            playerLocation[1] -= actionBarHeight;
        }
        playerSize[0] = originalParent.getWidth();
        playerSize[1] = originalParent.getHeight();
    }


    /**
     * The view counts as showing only for the playing page; for example, with currentPosition 2
     * and playingPosition 1 the flag becomes false whatever viewShowing is.
     */
    public void updateVideoViewShowing(boolean viewShowing) {
        if (currentPosition == playingPosition) {
            videoViewShowing = viewShowing;
        } else {
            videoViewShowing = false;
        }
        LogA.INSTANCE.logInfo(logTag, "setVideoViewShowing pos " + currentPosition + "/" + playingPosition + " show " + videoViewShowing);
    }

    /**
     * An unregistered position is ignored and playingPosition stays unchanged; the saved seek is
     * set before startPlayLogic so playback begins there.
     */
    public void playAt(int position) {
        if (players.containsKey(position)) {
            playingPosition = position;
            if (seekPositions.containsKey(playingPosition)) {
                getCurrentPlayer().setSeekOnStart(seekPositions.get(playingPosition));
            }
            getCurrentPlayer().startPlayLogic();
        }
    }

    public void addPlayer(int position, StandardGSYVideoPlayer player, String videoUrl, String coverImageUrl) {
        LogA.INSTANCE.logInfo(logTag, "addPlayer " + position + ": " + coverImageUrl);

        // Re-adding a position replaces its player; its saved seek position is kept.
        if (players.containsKey(position)) {
            players.remove(position);
        }
        if (player.getTitleTextView() != null) {
            player.getTitleTextView().setVisibility(View.GONE);
        }
        if (player.getBackButton() != null) {
            player.getBackButton().setVisibility(View.GONE);
        }
        if (player.getFullscreenButton() != null) {
            player.getFullscreenButton().setOnClickListener(fullscreenClickListener);
        }
        // Both buttons are routed to this helper so that userPaused and fullscreen state stay in
        // step with the user's clicks.
        player.getStartButton().setOnClickListener(startClickListener);
        // The shared builder keeps the URL of the last added player, which is the URL passed to
        // the fullscreen callbacks.
        videoBuilder.setUrl(videoUrl);
        videoBuilder.build(player);
        // An empty cover URL leaves any earlier URL for this position in place.
        if (!TextUtils.isEmpty(coverImageUrl)) {
            if (coverUrls.containsKey(position)) {
                coverUrls.remove(position);
            }
            coverUrls.put(position, coverImageUrl);
            LogA.INSTANCE.logInfo(logTag, "addPlayer map " + position + ": " + coverUrls.get(position));
        }
        // Built after the cover URL is stored so the new thumbnail loads it; a player that already
        // has a thumbnail keeps it.
        if (player.getThumbImageView() == null) {
            player.setThumbImageView(createCoverImageView(position, null));
        }
        players.put(position, player);
    }

    /**
     * Returns null when no player is registered at playingPosition, including at -1.
     */
    public StandardGSYVideoPlayer getCurrentPlayer() {
        return players.get(playingPosition);
    }

    /**
     * Requires a player at playingPosition.
     */
    public int getCurrentState() {
        return getCurrentPlayer().getCurrentState();
    }

    /**
     * Without a bitmap the cover is loaded through Glide from the position's URL or the default;
     * with one, the snapshot is shown directly.
     */
    public ImageView createCoverImageView(int position, Bitmap bitmap) {
        ImageView imageView = new ImageView(context);
        imageView.setLayoutParams(new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        if (bitmap == null) {
            GlideApp.with(imageView).load(coverUrls.containsKey(position) ? coverUrls.get(position) : defaultCoverUrl).into(imageView);
            LogA.INSTANCE.logInfo(logTag, "initCoverImageView " + position + ": " + (coverUrls.containsKey(position) ? coverUrls.get(position) : defaultCoverUrl));
        } else {
            imageView.setImageBitmap(bitmap);
        }
        return imageView;
    }

    private void initVideoBuilder() {
        // Sets the display type globally for the player library, not only for this helper.
        GSYVideoType.setShowType(GSYVideoType.SCREEN_TYPE_DEFAULT);
        videoBuilder = new GSYVideoHelper.GSYVideoHelperBuilder();
        // Applied to each player in addPlayer: cached looping playback, touch gestures off, no
        // automatic rotation or auto-fullscreen, and animated fullscreen.
        videoBuilder.setHideStatusBar(true).setCacheWithPlay(true).setAutoFullWithSize(false)
                .setRotateViewAuto(false)
                .setShowFullAnimation(true)
                .setLooping(true)
                .setReleaseWhenLossAudio(false)
                .setIsTouchWiget(false)
                .setVideoAllCallBack(new GSYSampleCallBack() {
                    @Override
                    public void onEnterFullscreen(String url, Object... objects) {
                        super.onEnterFullscreen(url, objects);
                        // The mute flag lives on the shared manager instance, so it applies to
                        // whatever is playing; fullscreen is the only state with sound.
                        GSYVideoManager.instance().setNeedMute(false);
                    }

                    @Override
                    public void onQuitFullscreen(String url, Object... objects) {
                        super.onQuitFullscreen(url, objects);
                        GSYVideoManager.instance().setNeedMute(true);
                    }

                    @Override
                    public void onPrepared(String url, Object... objects) {
                        super.onPrepared(url, objects);
                        // Mutes playback that starts in the inline view; fullscreen keeps its
                        // sound.
                        if (!getCurrentPlayer().isIfCurrentIsFullscreen()) {
                            GSYVideoManager.instance().setNeedMute(true);
                        }
                    }
                });
    }

    private View.OnClickListener startClickListener = this::onPlayButtonClick;

    private void onPlayButtonClick(View view) {
        LogA.INSTANCE.logInfo(logTag, "player btn be click " + getCurrentState());
        // Paused resumes, playing pauses and sets userPaused, and any other state such as idle or
        // complete restarts through playAt at the same position.
        switch (getCurrentState()) {
            default:
                userPaused = false;
                playAt(playingPosition);
                LogA.INSTANCE.logInfo(logTag, "user play");
                break;

            case GSYVideoView.CURRENT_STATE_PAUSE:
                userPaused = false;
                getCurrentPlayer().onVideoResume(false);
                LogA.INSTANCE.logInfo(logTag, "user resume");
                break;

            case GSYVideoView.CURRENT_STATE_PLAYING:
                userPaused = true;
                pauseVideo();
                LogA.INSTANCE.logInfo(logTag, "user pause");
                break;
        }
    }

    private View.OnClickListener fullscreenClickListener = this::onFullscreenButtonClick;

    /**
     * Toggles on fullscreenActive rather than on the player's own fullscreen flag.
     */
    private void onFullscreenButtonClick(View v) {
        if (fullscreenActive) {
            exitFullscreen(getCurrentPlayer());
        } else {
            startFullscreen();
        }
    }
}
