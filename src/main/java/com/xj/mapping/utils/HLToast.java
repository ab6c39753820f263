package com.xj.mapping.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.Toast;

/** Toasts of the mapping overlay with a duration in milliseconds (long when over 2 s). */
public class HLToast {
    private final Toast toast;

    private HLToast(Toast toast) {
        this.toast = toast;
    }

    public static HLToast makeText(Context context, CharSequence text, long durationMs) {
        return new HLToast(Toast.makeText(context, text, durationMs > 2000 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT));
    }

    public static HLToast makeText(Context context, int textRes, long durationMs) {
        return makeText(context, context.getString(textRes), durationMs);
    }

    public static HLToast showText(Context context, CharSequence text, long durationMs) {
        return makeText(context, text, durationMs);
    }

    public static void showView(Context context, View view, long durationMs) {
        new Handler(Looper.getMainLooper()).post(() -> {
            Toast toast = new Toast(context);
            toast.setView(view);
            toast.setDuration(durationMs > 2000 ? Toast.LENGTH_LONG : Toast.LENGTH_SHORT);
            toast.show();
        });
    }

    public void show() {
        toast.show();
    }
}
