// Stand-in for XXPermissions (com.hjq.permissions): checks permissions through the Android API
// (overlay, all-files and notification access through their own checks) and requests them from a
// headless fragment: settings screens for those special ones, the system dialog for the others.
package com.hjq.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.provider.Settings;

import androidx.core.app.NotificationManagerCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class XXPermissions {

    private final Context context;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(Context context) {
        this.context = context;
    }

    public static XXPermissions with(Context context) {
        return new XXPermissions(context);
    }

    public static XXPermissions with(Fragment fragment) {
        return new XXPermissions(fragment.requireActivity());
    }

    public XXPermissions permission(String... permissions) {
        this.permissions.addAll(Arrays.asList(permissions));
        return this;
    }

    public XXPermissions permission(List<String> permissions) {
        this.permissions.addAll(permissions);
        return this;
    }

    public void request(OnPermissionCallback callback) {
        List<String> missing = new ArrayList<>();
        for (String p : permissions) if (!check(context, p)) missing.add(p);
        if (missing.isEmpty()) {
            callback.onGranted(new ArrayList<>(permissions), true);
            return;
        }
        FragmentActivity activity = findActivity(context);
        if (activity == null) {
            callback.onDenied(missing, false);
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.requested = new ArrayList<>(permissions);
        fragment.callback = callback;
        activity.getSupportFragmentManager().beginTransaction().add(fragment, RequestFragment.class.getName())
                .commitAllowingStateLoss();
    }

    public static boolean isGranted(Context context, String... permissions) {
        return isGranted(context, Arrays.asList(permissions));
    }

    public static boolean isGranted(Context context, List<String> permissions) {
        for (String p : permissions) if (!check(context, p)) return false;
        return true;
    }

    private static boolean check(Context context, String permission) {
        switch (permission) {
            case Permission.SYSTEM_ALERT_WINDOW:
                return Settings.canDrawOverlays(context);
            case Permission.MANAGE_EXTERNAL_STORAGE:
                return Build.VERSION.SDK_INT < Build.VERSION_CODES.R ? isGranted(context, Permission.Group.STORAGE)
                        : Environment.isExternalStorageManager();
            case Permission.NOTIFICATION_SERVICE:
                return NotificationManagerCompat.from(context).areNotificationsEnabled();
            default:
                if (!permission.startsWith("android.permission.") && !isKnown(context, permission)) return true;
                return context.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
        }
    }

    /** A vendor permission the system does not define cannot be withheld. */
    private static boolean isKnown(Context context, String permission) {
        try {
            context.getPackageManager().getPermissionInfo(permission, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private static boolean isSpecial(String permission) {
        return Permission.SYSTEM_ALERT_WINDOW.equals(permission) || Permission.MANAGE_EXTERNAL_STORAGE.equals(permission)
                || Permission.NOTIFICATION_SERVICE.equals(permission);
    }

    /** Denied and the system will not show its dialog again (asked before, "don't ask again"). */
    public static boolean isPermanentDenied(Activity activity, String permission) {
        return !check(activity, permission) && !isSpecial(permission)
                && !activity.shouldShowRequestPermissionRationale(permission);
    }

    public static void startPermissionActivity(Context context, List<String> permissions) {
        Intent intent = settingsIntent(context, permissions);
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    public static void startPermissionActivity(Context context, String[] permissions) {
        startPermissionActivity(context, Arrays.asList(permissions));
    }

    public static void startPermissionActivity(Fragment fragment, List<String> permissions) {
        fragment.startActivity(settingsIntent(fragment.requireContext(), permissions));
    }

    private static Intent settingsIntent(Context context, List<String> permissions) {
        Uri uri = Uri.parse("package:" + context.getPackageName());
        String first = permissions.isEmpty() ? "" : permissions.get(0);
        if (permissions.size() == 1 && Permission.SYSTEM_ALERT_WINDOW.equals(first)) {
            return new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, uri);
        }
        if (permissions.size() == 1 && Permission.MANAGE_EXTERNAL_STORAGE.equals(first) && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            return new Intent(Settings.ACTION_MANAGE_APP_ALL_FILES_ACCESS_PERMISSION, uri);
        }
        if (permissions.size() == 1 && Permission.NOTIFICATION_SERVICE.equals(first)) {
            return new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS).putExtra(Settings.EXTRA_APP_PACKAGE, context.getPackageName());
        }
        return new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, uri);
    }

    private static FragmentActivity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof FragmentActivity) return (FragmentActivity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    /** Asks for the missing permissions one settings screen at a time, then the rest at once. */
    public static final class RequestFragment extends Fragment {
        List<String> requested;
        OnPermissionCallback callback;
        private final List<String> specialQueue = new ArrayList<>();

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (callback == null) {
                finish();
                return;
            }
            for (String p : requested) if (isSpecial(p) && !check(requireContext(), p)) specialQueue.add(p);
            next();
        }

        private void next() {
            if (!specialQueue.isEmpty()) {
                String p = specialQueue.remove(0);
                startActivityForResult(settingsIntent(requireContext(), java.util.Collections.singletonList(p)), 1);
                return;
            }
            List<String> runtime = new ArrayList<>();
            for (String p : requested) if (!isSpecial(p) && !check(requireContext(), p)) runtime.add(p);
            if (runtime.isEmpty()) report();
            else requestPermissions(runtime.toArray(new String[0]), 2);
        }

        @Override
        public void onActivityResult(int requestCode, int resultCode, Intent data) {
            super.onActivityResult(requestCode, resultCode, data);
            next();
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            report();
        }

        private void report() {
            List<String> granted = new ArrayList<>();
            List<String> denied = new ArrayList<>();
            boolean doNotAskAgain = false;
            for (String p : requested) {
                if (check(requireContext(), p)) {
                    granted.add(p);
                } else {
                    denied.add(p);
                    if (isPermanentDenied(requireActivity(), p)) doNotAskAgain = true;
                }
            }
            OnPermissionCallback cb = callback;
            finish();
            if (!granted.isEmpty()) cb.onGranted(granted, denied.isEmpty());
            if (!denied.isEmpty()) cb.onDenied(denied, doNotAskAgain);
        }

        private void finish() {
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }
}
