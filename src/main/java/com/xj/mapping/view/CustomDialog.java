package com.xj.mapping.view;

import android.app.Dialog;
import android.content.Context;

import com.xj.mapping.permission.FwPermissionManager;

/** An overlay dialog showing a layout. */
public class CustomDialog extends Dialog {
    public CustomDialog(Context context, int layoutRes) {
        super(context);
        setContentView(layoutRes);
        if (getWindow() != null) getWindow().setType(FwPermissionManager.getWindowType());
    }
}
