package com.xj.mapping.utils;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.util.DisplayMetrics;

import com.xj.common.utils.AppUsageUtils;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

/** Mapping state flags, the app in front, and file helpers. */
public class CommonUtils {
    private static volatile boolean injectEnabled = false;
    private static volatile boolean apkInForeground = false;
    private static volatile boolean mappingExited = false;
    private static volatile int foregroundIndex = 0;

    public static void setInjectEnabled(boolean enabled) { injectEnabled = enabled; }
    public static boolean isInjectEnabled() { return injectEnabled; }
    public static void setApkInForeground(boolean value) { apkInForeground = value; }
    public static void setMappingExited(boolean value) { mappingExited = value; }

    /** The package of the app in front, as the usage stats tell it; "" when unknown. */
    public static String getForegroundPackage(Context context) {
        String pkg = AppUsageUtils.instance.queryTopPackageName(context);
        foregroundIndex++;
        return pkg == null ? "" : pkg;
    }

    /** How many times the app in front was looked up. */
    public static int getForegroundIndex() { return foregroundIndex; }

    public static boolean isAppInForeground(Context context, String pkg) {
        return pkg != null && !pkg.isEmpty() && pkg.equals(getForegroundPackage(context));
    }

    /** Width, height and density of the screen. */
    public static int[] getScreenInfo() {
        DisplayMetrics metrics = Resources.getSystem().getDisplayMetrics();
        return new int[]{metrics.widthPixels, metrics.heightPixels, metrics.densityDpi};
    }

    public static String getAppName(Context context, String pkg) {
        try {
            PackageManager pm = context.getPackageManager();
            ApplicationInfo info = pm.getApplicationInfo(pkg, 0);
            return String.valueOf(pm.getApplicationLabel(info));
        } catch (Exception e) {
            return pkg;
        }
    }

    public static void writeFile(String content, String path) {
        File file = new File(path);
        if (file.getParentFile() != null) file.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(file)) {
            out.write(content.getBytes(StandardCharsets.UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
            file.delete();
        }
    }

    /** The file's text, or null when it cannot be read. */
    public static String readFile(String path) {
        File file = new File(path);
        if (!file.exists()) return null;
        try (InputStream in = new FileInputStream(file)) {
            byte[] bytes = new byte[(int) file.length()];
            int read = 0;
            while (read < bytes.length) {
                int n = in.read(bytes, read, bytes.length - read);
                if (n < 0) break;
                read += n;
            }
            return new String(bytes, 0, read, StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    public static boolean copyFile(String from, String to) {
        String content = readFile(from);
        if (content == null) return false;
        writeFile(content, to);
        return new File(to).exists();
    }
}
