package com.xj.mapping.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;

import com.xj.mapping.bean.AppInfo;

import java.util.ArrayList;
import java.util.List;

/** The installed apps that have a launcher entry, other than this one. */
public class AppTools {
    public static ArrayList<AppInfo> getAppList(Context context) {
        ArrayList<AppInfo> apps = new ArrayList<>();
        PackageManager pm = context.getPackageManager();
        Intent intent = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER);
        List<ResolveInfo> list = pm.queryIntentActivities(intent, 0);
        for (ResolveInfo info : list) {
            String pkg = info.activityInfo.packageName;
            if (pkg.equals(context.getPackageName())) continue;
            apps.add(new AppInfo(pkg, String.valueOf(info.loadLabel(pm)), null));
        }
        return apps;
    }
}
