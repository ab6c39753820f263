/*
 * Static helpers that run Runnables on the main thread through one shared Handler and convert dp,
 * sp and dimension resources to pixels, using the resources of the application returned by
 * Utils.getApp().
 */
package com.xj.common.utils;

import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;

import com.blankj.utilcode.util.Utils;

import org.jdeferred.android.AndroidDeferredManager;

public class VUiKit {
  public static final AndroidDeferredManager deferredManager = new AndroidDeferredManager();

  /**
   * Bound to the main Looper, so post, postDelayed and removeCallbacks share one queue;
   * removeCallbacks only drops pending runs of r that went through this handler.
   */
  public static final Handler mainHandler = new Handler(Looper.getMainLooper());

  // 投递到主线程执行
  public static void post(Runnable r) {
    mainHandler.post(r);
  }

  public static void postDelayed(long delayMillis, Runnable r) {
    mainHandler.postDelayed(r, delayMillis);
  }

  public static void removeCallbacks(Runnable r) {
    mainHandler.removeCallbacks(r);
  }

  public static float getDimension(int resId) {
    return Utils.getApp().getResources().getDimension(resId);
  }

  public static int dpToPx(int dps) {
    // The int cast truncates: 3 dp at density 1.5 gives 4.5 px, returned as 4, while dpToPxFloat
    // keeps the 4.5.
    return (int)
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP, dps, Utils.getApp().getResources().getDisplayMetrics());
  }

  public static float dpToPxFloat(int dps) {
    return TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, dps, Utils.getApp().getResources().getDisplayMetrics());
  }

  public static int getDimensionPixelSize(int resId) {
    return Utils.getApp().getResources().getDimensionPixelSize(resId);
  }

  /** sp转px */
  public static float spToPx(float spValue) {
    return (int)
        TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_SP, spValue, Utils.getApp().getResources().getDisplayMetrics());
  }

  public static String getString(int resId) {
    return Utils.getApp().getString(resId);
  }
}
