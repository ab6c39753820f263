package com.xj.mapping.thread;

import android.os.Handler;
import android.os.Looper;

/** The mapping's main-thread handler. */
public class ThreadManager {
    private static final ThreadManager instance = new ThreadManager();
    private Handler handler;

    public static ThreadManager getInstance() {
        return instance;
    }

    public synchronized Handler getHandler() {
        if (handler == null) handler = new Handler(Looper.getMainLooper());
        return handler;
    }
}
