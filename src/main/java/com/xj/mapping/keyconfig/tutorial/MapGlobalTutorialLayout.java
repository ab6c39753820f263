package com.xj.mapping.keyconfig.tutorial;

import android.content.Context;
import android.widget.FrameLayout;

/** The editor's tutorial page. */
public class MapGlobalTutorialLayout extends FrameLayout {
    public MapGlobalTutorialLayout(Context context) {
        super(context);
    }
}
