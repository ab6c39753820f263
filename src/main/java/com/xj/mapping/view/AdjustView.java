package com.xj.mapping.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/** Arrow pad that nudges the marked button by a pixel. */
public class AdjustView extends FrameLayout {
    public enum Direction { UP, DOWN, LEFT, RIGHT }

    public interface AdjustCallBack {
        void onAdjust(Direction direction, View view);
    }

    private AdjustCallBack callBack;

    public AdjustView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setCallBack(AdjustCallBack callBack) {
        this.callBack = callBack;
    }

    /** Moves the view one pixel that way and reports it. */
    public void adjust(Direction direction, View view) {
        switch (direction) {
            case UP: view.setY(view.getY() - 1); break;
            case DOWN: view.setY(view.getY() + 1); break;
            case LEFT: view.setX(view.getX() - 1); break;
            default: view.setX(view.getX() + 1); break;
        }
        if (callBack != null) callBack.onAdjust(direction, view);
    }
}
