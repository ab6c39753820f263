package com.xj.mapping.view;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;

/** A dialog filling the screen. */
public class FullScreenDialog extends Dialog {
    public FullScreenDialog(Context context, int themeRes) {
        super(context, themeRes);
    }

    @Override
    public void show() {
        super.show();
        if (getWindow() != null) {
            getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
    }
}
