package com.xj.adb.wifiui.widget.easyWindow;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/** Closes a window shown over an activity when that activity goes away. */
public class ActivityWindowLifecycle implements Application.ActivityLifecycleCallbacks {

    private Activity activity;
    private EasyWindow<?> window;

    public ActivityWindowLifecycle(Activity activity, EasyWindow<?> window) {
        this.activity = activity;
        this.window = window;
        activity.getApplication().registerActivityLifecycleCallbacks(this);
    }

    public void unregister() {
        if (activity != null) {
            activity.getApplication().unregisterActivityLifecycleCallbacks(this);
        }
        activity = null;
        window = null;
    }

    @Override
    public void onActivityDestroyed(Activity destroyed) {
        if (destroyed != activity) {
            return;
        }
        EasyWindow<?> shown = window;
        unregister();
        if (shown != null) {
            shown.cancel();
        }
    }

    @Override
    public void onActivityCreated(Activity a, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity a) {
    }

    @Override
    public void onActivityResumed(Activity a) {
    }

    @Override
    public void onActivityPaused(Activity a) {
    }

    @Override
    public void onActivityStopped(Activity a) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity a, Bundle outState) {
    }
}
