package com.xj.mapping.view;

import android.content.Context;

/** An overlay dialog that Back does not close. */
public class CustomLimitBackDialog extends CustomDialog {
    public CustomLimitBackDialog(Context context, int layoutRes) {
        super(context, layoutRes);
        setCancelable(false);
    }
}
