package com.xj.common.easywindow.draggable;

import android.graphics.Rect;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.WindowManager;

/**
 * Base of the touch handlers that drag a floating window: start() attaches it to the window's root
 * view, and subclasses move the window with updateLocation from their onTouch.
 */
public abstract class BaseDraggable implements View.OnTouchListener {
    private View mRootView;
    private WindowManager mWindowManager;
    private WindowManager.LayoutParams mWindowParams;
    private final Rect mVisibleFrame = new Rect();

    public void start(View rootView, WindowManager windowManager, WindowManager.LayoutParams params) {
        mRootView = rootView;
        mWindowManager = windowManager;
        mWindowParams = params;
        rootView.setOnTouchListener(this);
    }

    public View getRootView() {
        return mRootView;
    }

    /** Width of the area the window moves in (the screen). */
    public int getWindowWidth() {
        return mRootView.getResources().getDisplayMetrics().widthPixels;
    }

    /** Height of the area the window moves in (the screen). */
    public int getWindowHeight() {
        return mRootView.getResources().getDisplayMetrics().heightPixels;
    }

    /** Screen pixels left of the area windows are placed in (a side bar, a cut-out). */
    public int getWindowInvisibleWidth() {
        mRootView.getWindowVisibleDisplayFrame(mVisibleFrame);
        return mVisibleFrame.left;
    }

    /** Screen pixels above the area windows are placed in (the status bar). */
    public int getWindowInvisibleHeight() {
        mRootView.getWindowVisibleDisplayFrame(mVisibleFrame);
        return mVisibleFrame.top;
    }

    /** Moves the window's top-left corner to (x, y). */
    public void updateLocation(float x, float y) {
        mWindowParams.gravity = Gravity.TOP | Gravity.START;
        mWindowParams.x = (int) x;
        mWindowParams.y = (int) y;
        mWindowManager.updateViewLayout(mRootView, mWindowParams);
    }

    /** Whether the finger moved farther than the touch slop between the two points. */
    public boolean isFingerMove(float downX, float upX, float downY, float upY) {
        int slop = ViewConfiguration.get(mRootView.getContext()).getScaledTouchSlop();
        return Math.abs(downX - upX) >= slop || Math.abs(downY - upY) >= slop;
    }
}
