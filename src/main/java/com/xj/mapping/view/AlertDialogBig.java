package com.xj.mapping.view;

import android.content.Context;

import com.xj.mapping.permission.FwPermissionManager;

/** A message box with a title, a sub-title and a longer text. */
public class AlertDialogBig {
    private final Context context;
    private int titleRes;
    private int subTitleRes;
    private int contentRes;

    public AlertDialogBig(Context context) {
        this.context = context;
    }

    public void setTitle_res(int res) { titleRes = res; }
    public void setSub_title_res(int res) { subTitleRes = res; }
    public void setContent_res(int res) { contentRes = res; }

    public void show() {
        android.app.AlertDialog dialog = new android.app.AlertDialog.Builder(context)
                .setTitle(titleRes)
                .setMessage(context.getString(subTitleRes) + "\n\n" + context.getString(contentRes))
                .setPositiveButton(android.R.string.ok, null)
                .create();
        if (dialog.getWindow() != null) dialog.getWindow().setType(FwPermissionManager.getWindowType());
        dialog.show();
    }
}
