/*
 * Lets the user drag a floating window and, on release, slides it along one axis to the nearer
 * side of the screen midpoint. The mode field selects the axis. As in the bouncing variant,
 * downX/downY hold the touch point inside the view, which keeps the grab point under the finger.
 * The moved flag tells a drag apart from a tap, and no interpolator is set, so ValueAnimator's
 * default easing applies.
 */
package com.xj.common.easywindow.draggable;

import android.animation.ValueAnimator;
import android.view.MotionEvent;
import android.view.View;

public class SpringDraggable extends BaseDraggable {

    /**
     * With MODE_X the window snaps to the left or right edge, and with MODE_Y to the top or
     * bottom. The field defaults to 0, which is MODE_X, and any other value skips snapping.
     */
    public static final int MODE_X = 0;
    public static final int MODE_Y = 1;


    public float downX, downY;
    public int mode;
    public boolean moved;

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        int action = event.getAction();

        //可拖拽 ACTION_DOWN ACTION_MOVE ACTION_UP
        switch (action) {
            case MotionEvent.ACTION_DOWN:

                downX = event.getX();
                downY = event.getY();
                // 重置所有标志位，并准备获取触摸点信息
                moved = false;

                return false;
            case MotionEvent.ACTION_MOVE:

                float x = event.getRawX() - getWindowInvisibleWidth();
                float y = event.getRawY() - getWindowInvisibleHeight();

                updateLocation(x - downX < 0 ? 0 : x - downX, y - downY < 0 ? 0 : y - downY);

                // 只有当之前没有移动过时，才尝试判断
                // 一旦判断为移动，在 ACTION_UP 之前就不会再进入此处
                if (!moved) {
                    // Same drag detection as the existing comment describes, comparing the down
                    // and current positions in view coordinates.
                    moved = isFingerMove(downX, event.getX(), downY, event.getY());
                }

                return false;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:

                float endX = event.getRawX() - getWindowInvisibleWidth();
                float endY = event.getRawY() - getWindowInvisibleHeight();
                switch (mode) {
                    case MODE_X:
                        // Example: window width 1080, view 200. A release at endX 700 (at least
                        // 540) targets 880, and a release at endX 300 targets 0. A view wider than
                        // the window always targets 0. The start is clamped at 0 and y stays at
                        // endY - downY.
                        springX(endX - downX < 0 ? 0 : endX - downX,
                                endX >= getWindowWidth() / 2f && getWindowWidth() - v.getWidth() >= 0 ? getWindowWidth() - v.getWidth() : 0,
                                endY - downY);
                        break;
                    case MODE_Y:
                        // The y start is clamped at 0. The target is the bottom edge (height minus
                        // view height) when the release is at or below half the window height, and
                        // 0 otherwise.
                        springY(endX - downX == 0 ? 0 : endX - downX, endY - downY < 0 ? 0 : endY - downY,
                                endY >= getWindowHeight() / 2f && getWindowHeight() - v.getHeight() >= 0 ? getWindowHeight() - v.getHeight() : 0);
                }

                try {
                    // The value is returned before finally clears it, so a drag consumes the up
                    // event and the next gesture starts with moved false.
                    return moved;
                } finally {
                    // 返回后清除状态
                    moved = false;
                }
            default:
                return false;
        }
    }

    private void onAnimateY(float x, ValueAnimator valueAnimator) {
        updateLocation(x, ((Float) valueAnimator.getAnimatedValue()));

    }

    private void onAnimateX(float y, ValueAnimator valueAnimator) {
        updateLocation(((Float) valueAnimator.getAnimatedValue()), y);
    }

    public long calcDuration(float startValue, float endValue) {

        // Half the pixel distance in milliseconds, capped at 800. For example, 400 px takes 200
        // ms.
        long duration = (long) (Math.abs(endValue - startValue) / 2);
        return duration > 800 ? 800 : duration;
    }

    public void springX(float startX, float endX, float y) {
        animateX(startX, endX, y, calcDuration(startX, endX));
    }

    public void springY(float x, float startY, float endY) {
        animateY(x, startY, endY, calcDuration(startY, endY));
    }

    public void animateX(float start, float end, float y, long duration) {
        ValueAnimator mAnimator = ValueAnimator.ofFloat(start, end);
        mAnimator.setDuration(duration);
        // Each call starts a new animator and keeps no reference to it, so a new drag does not
        // cancel one still running.
        mAnimator.addUpdateListener(valueAnimator -> onAnimateX(y, valueAnimator));
        mAnimator.start();
    }

    public void animateY(float offX, float start, float end, long duration) {
        ValueAnimator mAnimator = ValueAnimator.ofFloat(start, end);
        mAnimator.setDuration(duration);
        mAnimator.addUpdateListener(valueAnimator -> onAnimateY(offX, valueAnimator));
        mAnimator.start();
    }
}
