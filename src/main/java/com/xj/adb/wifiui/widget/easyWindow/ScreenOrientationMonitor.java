package com.xj.adb.wifiui.widget.easyWindow;

import android.content.ComponentCallbacks;
import android.content.Context;
import android.content.res.Configuration;

/** Tells its callback when the screen turns (the configuration's orientation changes). */
public class ScreenOrientationMonitor implements ComponentCallbacks {

    public interface OnScreenOrientationCallback {
        void onScreenOrientationChanged(int orientation);
    }

    private int orientation;
    private OnScreenOrientationCallback callback;

    public ScreenOrientationMonitor(Configuration configuration) {
        orientation = configuration.orientation;
    }

    public void registerCallback(Context context, OnScreenOrientationCallback callback) {
        context.getApplicationContext().registerComponentCallbacks(this);
        this.callback = callback;
    }

    public void unregisterCallback(Context context) {
        context.getApplicationContext().unregisterComponentCallbacks(this);
        callback = null;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        if (orientation == newConfig.orientation) {
            return;
        }
        orientation = newConfig.orientation;
        if (callback != null) {
            callback.onScreenOrientationChanged(orientation);
        }
    }

    @Override
    public void onLowMemory() {
    }
}
