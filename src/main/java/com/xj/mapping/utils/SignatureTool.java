package com.xj.mapping.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

/** Whether an installed package is signed (its signing info can be read). */
public class SignatureTool {
    public static boolean checkSignature(Context context, String packageName) {
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES);
            return info.signingInfo != null;
        } catch (Exception e) {
            return false;
        }
    }
}
