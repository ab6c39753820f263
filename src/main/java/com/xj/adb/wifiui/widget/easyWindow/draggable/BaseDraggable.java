package com.xj.adb.wifiui.widget.easyWindow.draggable;

import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.xj.adb.wifiui.widget.easyWindow.EasyWindow;

/**
 * Moves a floating window by touch. Subclasses decide from the touches where it goes and call
 * updateLocation; the window's place is read back after it changes (refreshWindowLocation) and
 * kept on screen when the screen turns.
 */
public abstract class BaseDraggable implements View.OnTouchListener {

    protected EasyWindow<?> window;
    protected View decorView;
    protected int windowX;
    protected int windowY;

    public void attach(EasyWindow<?> window) {
        this.window = window;
        decorView = window.getView();
        decorView.setOnTouchListener(this);
        decorView.post(this::refreshWindowLocation);
    }

    /** Reads the window's place on screen. */
    public void refreshWindowLocation() {
        if (decorView == null) {
            return;
        }
        int[] location = new int[2];
        decorView.getLocationOnScreen(location);
        windowX = location[0];
        windowY = location[1];
    }

    /** After the screen turns, puts the window back at its place, inside the new bounds. */
    public void onScreenOrientationChanged() {
        if (decorView == null) {
            return;
        }
        decorView.post(() -> {
            int maxX = Math.max(0, decorView.getResources().getDisplayMetrics().widthPixels - window.getViewWidth());
            int maxY = Math.max(0, decorView.getResources().getDisplayMetrics().heightPixels - window.getViewHeight());
            updateLocation(Math.min(windowX, maxX), Math.min(windowY, maxY));
        });
    }

    /** Places the window's top-left corner at (x, y) on screen. */
    public void updateLocation(int x, int y) {
        WindowManager.LayoutParams params = window.getLayoutParams();
        if (params == null) {
            return;
        }
        params.gravity = Gravity.TOP | Gravity.START;
        params.x = x;
        params.y = y;
        window.update();
        windowX = x;
        windowY = y;
    }
}
