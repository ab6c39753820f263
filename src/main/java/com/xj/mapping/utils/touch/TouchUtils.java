package com.xj.mapping.utils.touch;

import android.content.Context;

import com.xj.mapping.utils.inject.EventInjectUtil;

/** Releases every touch still held down, whichever way the touches went out. */
public class TouchUtils {
    private static TouchUtils instance;

    public static synchronized TouchUtils getInstance(Context context) {
        if (instance == null) instance = new TouchUtils();
        return instance;
    }

    public void release() {
        EventInjectUtil.getInjector().releaseAll();
    }
}
