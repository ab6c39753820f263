package com.xj.adb.wifiui.widget.easyWindow;

import android.content.Context;
import android.widget.FrameLayout;

/** The root of a floating window: holds the window's content view. */
public class WindowLayout extends FrameLayout {

    public WindowLayout(Context context) {
        super(context);
    }
}
