package com.xj.mapping.view;

import android.content.Context;

import com.xj.mapping.permission.FwPermissionManager;

/** The overlay's message box: a message, a confirm and (when given) a cancel button. */
public class AlertDialog {
    public interface ClickButtonCallBack {
        void confirm();

        void cancel();
    }

    private final Context context;
    private CharSequence message = "";
    private CharSequence confirmText;
    private CharSequence cancelText;
    private boolean cancelable = true;
    private ClickButtonCallBack callBack;

    private AlertDialog(Context context) {
        this.context = context;
        this.confirmText = context.getString(android.R.string.ok);
    }

    public static AlertDialog with(Context context) {
        return new AlertDialog(context);
    }

    public AlertDialog setMessage(int res) { message = context.getString(res); return this; }
    public AlertDialog setConfirmText(int res) { confirmText = context.getString(res); return this; }
    public AlertDialog setCancelText(int res) { cancelText = context.getString(res); return this; }
    public AlertDialog notCancelable() { cancelable = false; return this; }
    public AlertDialog setCallBack(ClickButtonCallBack callBack) { this.callBack = callBack; return this; }

    public android.app.AlertDialog show() {
        android.app.AlertDialog.Builder builder = new android.app.AlertDialog.Builder(context)
                .setMessage(message)
                .setCancelable(cancelable)
                .setPositiveButton(confirmText, (d, w) -> { if (callBack != null) callBack.confirm(); });
        builder.setNegativeButton(cancelText != null ? cancelText : context.getString(android.R.string.cancel),
                (d, w) -> { if (callBack != null) callBack.cancel(); });
        android.app.AlertDialog dialog = builder.create();
        if (dialog.getWindow() != null) dialog.getWindow().setType(FwPermissionManager.getWindowType());
        dialog.show();
        return dialog;
    }
}
