package com.xj.mapping.view;

import android.content.Context;

/** The shooting-mode settings (the shoot tip) in an overlay message box. */
public class DialogShootSetting {
    private final Context context;

    public DialogShootSetting(Context context) {
        this.context = context;
    }

    public void show() {
        AlertDialogBig dialog = new AlertDialogBig(context);
        dialog.setTitle_res(com.xj.mapping.R.string.kbv_menu_adv);
        dialog.setSub_title_res(com.xj.mapping.R.string.kbv_shoot_tip);
        dialog.setContent_res(com.xj.mapping.R.string.kbv_shoot_tip);
        dialog.show();
    }
}
