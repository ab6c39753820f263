package com.xj.mapping.keyconfig.setting.view;

import android.content.Context;
import android.widget.FrameLayout;

/** The editor's global-settings page. */
public class MapGlobalSettingLayout extends FrameLayout {
    public MapGlobalSettingLayout(Context context) {
        super(context);
    }
}
