package com.xj.mapping.permission;

import android.view.WindowManager;

/** Overlay windows of the mapping use the application-overlay type. */
public class FwPermissionManager {
    public static int getWindowType() {
        return WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
    }
}
