package com.xj.mapping.view;

import android.app.Dialog;
import android.content.Context;
import android.webkit.WebView;

import com.xj.mapping.permission.FwPermissionManager;

/** A help page in an overlay dialog. */
public class DialogWebView {
    private final Context context;
    private String url;

    public DialogWebView(Context context) {
        this.context = context;
    }

    public void setUrl(String url) { this.url = url; }

    public String getUrl() { return url; }

    public void show() {
        Dialog dialog = new Dialog(context);
        WebView webView = new WebView(context);
        webView.loadUrl(url);
        dialog.setContentView(webView);
        if (dialog.getWindow() != null) dialog.getWindow().setType(FwPermissionManager.getWindowType());
        dialog.show();
    }
}
