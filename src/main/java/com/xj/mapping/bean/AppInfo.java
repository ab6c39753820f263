package com.xj.mapping.bean;

import android.graphics.drawable.Drawable;

/** An installed launchable app. */
public class AppInfo {
    private String packageName;
    private String appName;
    private Drawable icon;

    public AppInfo(String packageName, String appName, Drawable icon) {
        this.packageName = packageName;
        this.appName = appName;
        this.icon = icon;
    }

    public String getPackageName() { return packageName; }
    public String getAppName() { return appName; }
    public void setIcon(Drawable icon) { this.icon = icon; }
}
