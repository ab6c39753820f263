// Stand-in for GSYVideoPlayer (com.shuyu.gsyvideoplayer): the player's controls. With no layout
// of its own (getLayoutId() 0) it makes a cover (thumb) area, a start/pause button, a title, a
// back and a full-screen button; a subclass layout is inflated instead and brings its own. The
// cover shows while nothing plays; a double tap toggles pause; in full screen a vertical drag
// changes volume (right half) or brightness (left half).
package com.shuyu.gsyvideoplayer.video.base;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.media.AudioManager;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.listener.GSYVideoShotListener;
import com.shuyu.gsyvideoplayer.utils.CommonUtil;

public abstract class GSYVideoPlayer extends GSYBaseVideoPlayer {

    protected ImageView mStartButton, mBackButton, mFullscreenButton;
    protected TextView mTitleTextView;
    protected FrameLayout mThumbImageViewLayout;
    protected View mThumbImageView;
    protected boolean mChangePosition, mChangeVolume, mBrightness;
    protected boolean mIsTouchWiget = true;
    private float downX, downY, lastY;
    private GestureDetector gestureDetector;
    private final Runnable hideControls = () -> {
        if (mCurrentState == CURRENT_STATE_PLAYING && mStartButton != null) mStartButton.setVisibility(GONE);
    };

    public GSYVideoPlayer(Context context, Boolean fullFlag) {
        super(context);
        mIfCurrentIsFullscreen = fullFlag != null && fullFlag;
        init(context);
    }

    public GSYVideoPlayer(Context context) {
        super(context);
        init(context);
    }

    public GSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    protected int getLayoutId() {
        return 0;
    }

    protected void init(Context context) {
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDoubleTap(MotionEvent e) {
                touchDoubleUp(e);
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                restartTimerTask();
                return true;
            }
        });
        if (getLayoutId() != 0) {
            inflate(context, getLayoutId(), this);
            return;
        }
        setBackgroundColor(Color.BLACK);
        mThumbImageViewLayout = new FrameLayout(context);
        addView(mThumbImageViewLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        int size = (int) (40 * getResources().getDisplayMetrics().density);
        mStartButton = icon(android.R.drawable.ic_media_play, size, Gravity.CENTER);
        mStartButton.setOnClickListener(v -> {
            if (mCurrentState == CURRENT_STATE_PLAYING) onVideoPause();
            else if (mCurrentState == CURRENT_STATE_PAUSE) onVideoResume();
            else startPlayLogic();
        });
        mBackButton = icon(android.R.drawable.ic_menu_revert, size, Gravity.TOP | Gravity.START);
        mFullscreenButton = icon(getEnlargeImageRes(), size, Gravity.BOTTOM | Gravity.END);
        mTitleTextView = new TextView(context);
        mTitleTextView.setTextColor(Color.WHITE);
        addView(mTitleTextView, new LayoutParams(LayoutParams.WRAP_CONTENT, size, Gravity.TOP | Gravity.CENTER_HORIZONTAL));
        mTitleTextView.setGravity(Gravity.CENTER_VERTICAL);
    }

    private ImageView icon(int res, int size, int gravity) {
        ImageView view = new ImageView(getContext());
        view.setImageResource(res);
        addView(view, new LayoutParams(size, size, gravity));
        return view;
    }

    @Override
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        boolean result = super.setUp(url, cacheWithPlay, title);
        if (mTitleTextView != null) mTitleTextView.setText(title);
        return result;
    }

    @Override
    protected void setStateAndUi(int state) {
        super.setStateAndUi(state);
        boolean playing = state == CURRENT_STATE_PLAYING || state == CURRENT_STATE_PREPAREING;
        if (mThumbImageViewLayout != null) mThumbImageViewLayout.setVisibility(playing ? INVISIBLE : VISIBLE);
        if (mStartButton != null) {
            mStartButton.setImageResource(state == CURRENT_STATE_PLAYING ? android.R.drawable.ic_media_pause
                    : android.R.drawable.ic_media_play);
        }
        restartTimerTask();
    }

    /** Shows the controls again; while playing they hide after a while. */
    public void restartTimerTask() {
        removeCallbacks(hideControls);
        if (mStartButton != null) mStartButton.setVisibility(VISIBLE);
        postDelayed(hideControls, 2500);
    }

    public ImageView getStartButton() {
        return mStartButton;
    }

    public ImageView getBackButton() {
        return mBackButton;
    }

    public ImageView getFullscreenButton() {
        return mFullscreenButton;
    }

    public TextView getTitleTextView() {
        return mTitleTextView;
    }

    public View getThumbImageView() {
        return mThumbImageView;
    }

    public void setThumbImageView(View view) {
        if (mThumbImageViewLayout == null) return;
        mThumbImageViewLayout.removeAllViews();
        mThumbImageView = view;
        mThumbImageViewLayout.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public int getEnlargeImageRes() {
        return android.R.drawable.ic_menu_zoom;
    }

    public int getShrinkImageRes() {
        return android.R.drawable.ic_menu_close_clear_cancel;
    }

    public void setIsTouchWiget(boolean isTouchWiget) {
        mIsTouchWiget = isTouchWiget;
    }

    /** Hands a picture of what the player shows to the listener. */
    public void taskShotPic(GSYVideoShotListener listener) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(getWidth(), 1), Math.max(getHeight(), 1), Bitmap.Config.ARGB_8888);
        draw(new Canvas(bitmap));
        listener.getBitmap(bitmap);
    }

    protected void touchDoubleUp(MotionEvent e) {
        if (mCurrentState == CURRENT_STATE_PLAYING) onVideoPause();
        else if (mCurrentState == CURRENT_STATE_PAUSE) onVideoResume();
    }

    /** Decides what a drag in full screen changes: position (sideways), volume or brightness. */
    protected void touchSurfaceMoveFullLogic(float absDeltaX, float absDeltaY) {
        if (absDeltaX > absDeltaY) mChangePosition = true;
        else if (downX >= getWidth() / 2f) mChangeVolume = true;
        else mBrightness = true;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        gestureDetector.onTouchEvent(event);
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                downX = event.getX();
                downY = lastY = event.getY();
                mChangePosition = mChangeVolume = mBrightness = false;
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = Math.abs(event.getX() - downX), dy = Math.abs(event.getY() - downY);
                int slop = ViewConfiguration.get(getContext()).getScaledTouchSlop();
                if (mIfCurrentIsFullscreen && mIsTouchWiget && !mChangePosition && !mChangeVolume && !mBrightness
                        && (dx > slop || dy > slop)) {
                    touchSurfaceMoveFullLogic(dx, dy);
                }
                float step = (lastY - event.getY()) / Math.max(getHeight(), 1);
                if (mChangeVolume) changeVolume(step);
                if (mBrightness) changeBrightness(step);
                lastY = event.getY();
                break;
        }
        return true;
    }

    private void changeVolume(float fraction) {
        AudioManager audio = (AudioManager) getContext().getSystemService(Context.AUDIO_SERVICE);
        if (audio == null) return;
        int max = audio.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        int volume = Math.round(audio.getStreamVolume(AudioManager.STREAM_MUSIC) + fraction * max);
        audio.setStreamVolume(AudioManager.STREAM_MUSIC, Math.max(0, Math.min(max, volume)), 0);
    }

    private void changeBrightness(float fraction) {
        Activity activity = CommonUtil.scanForActivity(getContext());
        if (activity == null) return;
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        float current = lp.screenBrightness < 0 ? 0.5f : lp.screenBrightness;
        lp.screenBrightness = Math.max(0.01f, Math.min(1f, current + fraction));
        activity.getWindow().setAttributes(lp);
    }
}
