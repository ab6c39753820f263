/*
 * Moves a floating window with the finger and, on release, animates it with a bounce to the
 * nearest of the four screen edges. ACTION_DOWN records the touch point inside the view in
 * downX/downY. Every later position subtracts that point, so the same spot of the window stays
 * under the finger. snapToEdge reuses it to compute where the animation starts. The moved flag
 * decides whether the release event is consumed, which separates a drag from a tap.
 */
package com.xj.common.easywindow.draggable;

import android.animation.ValueAnimator;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.BounceInterpolator;

public class FloatSpringDraggable extends BaseDraggable {

    /**
     * Touch point relative to the view at ACTION_DOWN. The move and snap code read it until the
     * next down event overwrites it.
     */
    public float downX, downY;
    /** 是否发生过移动 */
    public boolean moved;

    // follow 跟随移动，自动吸附，接近边界会直接吸附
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
                // Returns false so the down event can still reach click handling.
                return false;
            case MotionEvent.ACTION_MOVE:
                // Raw screen coordinates minus the window's invisible offsets. The window corner
                // is the finger minus downX/downY, clamped at 0. For example, x 30 with downX 50
                // gives -20, which becomes 0.
                float x = event.getRawX() - getWindowInvisibleWidth();
                float y = event.getRawY() - getWindowInvisibleHeight();
                updateLocation(x - downX < 0 ? 0 : x - downX, y - downY < 0 ? 0 : y - downY);
                if (!moved) {
                    // Once true, it stays true until the gesture ends, so a later small jitter
                    // cannot clear it.
                    moved = isFingerMove(downX, event.getX(), downY, event.getY());
                }

                return false;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // 使用 snapping 方法进行自动吸附
                // 必须使用 getRawX 和 getRawY 来获取绝对屏幕坐标
                float finalRawX = event.getRawX();
                float finalRawY = event.getRawY();
                // Passes the finger position, not the window corner. snapToEdge subtracts
                // downX/downY itself.
                snapToEdge(v, finalRawX - getWindowInvisibleWidth(), finalRawY - getWindowInvisibleHeight());
                try {
                    // The return value is taken before the finally block runs. A drag consumes the
                    // up event, and the flag is still cleared for the next gesture.
                    return moved;
                } finally {
                    // 返回后清除状态
                    moved = false;
                }
            default:
                return false;
        }
    }

    public final void onAnimateY(float x, ValueAnimator valueAnimator) {
        // The animated value drives y while x stays fixed. onAnimateX does the reverse.
        updateLocation(x, ((Float) valueAnimator.getAnimatedValue()));
    }

    public final void onAnimateX(float y, ValueAnimator valueAnimator) {
        updateLocation(((Float) valueAnimator.getAnimatedValue()), y);
    }

    public long calcDuration(float startValue, float endValue) {

        // Half the distance in pixels becomes milliseconds, capped at 800. For example, 300 px
        // gives 150 ms, and 2000 px gives 1000, which is capped to 800.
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
        // BounceInterpolator makes the window overshoot and settle at the edge.
        mAnimator.setInterpolator(new BounceInterpolator());
        mAnimator.addUpdateListener(valueAnimator -> onAnimateX(y, valueAnimator));
        mAnimator.start();
    }

    public void animateY(float offX, float start, float end, long duration) {
        ValueAnimator mAnimator = ValueAnimator.ofFloat(start, end);
        mAnimator.setDuration(duration);
        mAnimator.setInterpolator(new BounceInterpolator());
        mAnimator.addUpdateListener(valueAnimator -> onAnimateY(offX, valueAnimator));
        mAnimator.start();
    }

    /**
     * 在接近边界时直接吸附到边外
     * @param view 浮窗视图
     * @param rawX 手指抬起时的 RawX
     * @param rawY 手指抬起时的 RawY
     */
    public final void snapToEdge(View view, float rawX, float rawY) {
        // Distances are measured from the given point to each screen edge. The right and bottom
        // distances also subtract the view's width and height.
        int screenWidth = getWindowWidth();
        int screenHeight = getWindowHeight();
        int viewWidth = view.getWidth();
        int viewHeight = view.getHeight();

        // 到最近边的距离
        float distLeft = rawX;
        float distRight = screenWidth - (rawX + viewWidth);
        float distTop = rawY;
        float distBottom = screenHeight - (rawY + viewHeight);

        // 找到最小距离和对应的方向
        float minDistance = Math.min(distLeft, Math.min(distRight, Math.min(distTop, distBottom)));

        // minDistance is exactly one of the four values, so == comparison picks it. Ties go to
        // left, then right, then top or bottom. Example: screen 1080 wide, view 200, x 100 gives
        // left 100 and right 780, so the window springs to x 0 unless top or bottom is nearer.
        if (minDistance == distLeft) {
            // 左边吸附
            springX(rawX - downX, 0, rawY - downY);
        } else if (minDistance == distRight) {
            // 右边吸附
            springX(rawX - downX, (screenWidth - viewWidth), rawY - downY);
        } else if (minDistance == distTop || minDistance == distBottom) {
            // 上下边吸附
            springY(rawX - downX, rawY - downY, minDistance == distTop ? 0 : (screenHeight - viewHeight));
        }
    }
}
