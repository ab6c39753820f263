/*
 * Keeps a dismiss listener and the settings dialog's parent view, and supplies a touch listener
 * that drags that view across the screen. The listener needs owner set, with a non-null
 * owner.parentView, before its first touch. On the first event it caches the real screen size and
 * posts reads of the view's top and left; each later single-finger move rewrites the view's
 * FrameLayout margins, clamped to the screen edges.
 */
package com.xj.bussiness.devicemanagement.utils;

import android.content.Context;
import android.graphics.Point;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;

import com.xj.bussiness.devicemanagement.view.XGPSettingDialogParentView;
import com.xj.common.utils.LogA;

public class FloatSettingViewUtils extends ArcMenuAbstract {
    public View.OnClickListener dismissListener;
    public XGPSettingDialogParentView parentView;

    /**
     * Only stores the listener; nothing in this class calls it.
     */
    public void dismiss(View.OnClickListener dismissListener) {
        this.dismissListener = dismissListener;
    }

    public class onDragBtnOnTouchListener implements View.OnTouchListener {
        public FloatSettingViewUtils owner;
        /**
         * 手指按下的点为(lastRawX, lastRawY)
         **/
        public int lastRawX, lastRawY;
        public int offsetX, offsetY;
        /**
         * 是否是第一次按下
         **/
        public boolean firstTouch;
        /**
         * 拖动时的移动次数
         **/
        public int moveCount;

        public int screenWidth;
        public int screenHeight;
        /**
         * Original top and left of parentView, read by posted runnables, so they hold 0 until
         * those runnables have run.
         */
        public int viewTop;
        public int viewLeft;

        {
            firstTouch = true;
        }

        public final void updateTop() {
            viewTop = this.owner.parentView.getTop();
        }

        public final void updateLeft() {
            viewLeft = this.owner.parentView.getLeft();
        }

        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
            LogA.instance.logDebug("Fsvt", "onTouch() called with: view = [" + view + "], motionEvent = [" + motionEvent + "]");
            if (firstTouch) {
                firstTouch = false;
                // Posted so that getTop and getLeft are read after any pending layout pass.
                owner.parentView.post(this::updateTop);
                owner.parentView.post(this::updateLeft);
                WindowManager wm = (WindowManager) view.getContext().getSystemService(Context.WINDOW_SERVICE);
                Point point = new Point();
                // The real size includes the system bars, so clamping uses the full display.
                wm.getDefaultDisplay().getRealSize(point);
                screenWidth = point.x;
                screenHeight = point.y;
            }

            // Masking drops the pointer-index bits so that multi-touch actions match the plain
            // action codes.
            int action = motionEvent.getAction() & MotionEvent.ACTION_MASK;
            switch (action) {
                case MotionEvent.ACTION_DOWN:
                    lastRawX = (int) motionEvent.getRawX();
                    lastRawY = (int) motionEvent.getRawY();
                    // Offset of the finger from the view's left and top edges; with the view's
                    // left at 100 and the finger at raw x 150, offsetX is 50.
                    offsetX = (int) motionEvent.getRawX() - owner.parentView.getLeft();
                    offsetY = lastRawY - owner.parentView.getTop();
                    moveCount = 0;
                    return true;
                case MotionEvent.ACTION_MOVE:
                    LogA.instance.logDebug("Fsvt", "ACTION_MOVE motionEvent = [" + motionEvent + "]");
                    // Moves made with more than one finger are ignored.
                    if (motionEvent.getPointerCount() == 1) {
                        moveCount++;
                        // Margins come from the previous raw position minus the offset minus the
                        // cached origin: lastRawX 150, offsetX 50 and viewLeft 100 give left 0.
                        int left = lastRawX - offsetX - viewLeft;
                        int right = lastRawX + owner.parentView.getWidth() - offsetX;
                        int top = lastRawY - offsetY - viewTop;
                        int bottom = lastRawY - offsetY + owner.parentView.getHeight();
                        // 设置控件水平方向上的边界。使其不可超出屏幕左右边
                        if (left <= -viewLeft) {
                            left = -viewLeft;
                            right = owner.parentView.getWidth() - viewLeft;
                        }
                        if (right >= screenWidth) {
                            right = screenWidth;
                            left = right - owner.parentView.getWidth() - viewLeft;
                        }
                        // 设置控件垂直方向上的边界。使其不可超出屏幕上下边
                        if (top <= -viewTop) {
                            top = -viewTop;
                            bottom = owner.parentView.getHeight() - viewTop;
                        }
                        if (bottom >= screenHeight) {
                            bottom = screenHeight;
                            top = bottom - owner.parentView.getHeight() - viewTop;
                        }
                        ViewGroup.LayoutParams layoutParams = owner.parentView.getLayoutParams();
                        // Margins are written only for FrameLayout params; params of any other
                        // type are set back unchanged.
                        if (layoutParams instanceof FrameLayout.LayoutParams) {
                            FrameLayout.LayoutParams lp =
                                    (FrameLayout.LayoutParams) layoutParams;
                            lp.leftMargin = left;
                            lp.topMargin = top;
                        }
                        owner.parentView.setLayoutParams(layoutParams);
                        // The raw position is saved after the layout update, so the next move is
                        // computed from this event's position.
                        lastRawX = (int) motionEvent.getRawX();
                        lastRawY = (int) motionEvent.getRawY();
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    // After more than 10 moves the up event is consumed; otherwise it falls
                    // through and returns false, so the view's own handling can still treat the
                    // gesture as a tap.
                    if (moveCount > 10) {
                        return true;
                    }
                default:
                    break;
            }
            return false;
        }

    }

}
