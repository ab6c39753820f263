package com.xj.landscape.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextClock;
import android.widget.TextView;
import com.hjq.shape.view.ShapeImageView;
import com.xj.base.view.tablayout.DslTabLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xj.landscape.launcher.R;

/**
 * Holds the id-bearing views of llauncher_activity_launcher_main. It has no variables.
 */
public abstract class LlauncherActivityLauncherMainBinding extends ViewDataBinding {
  @NonNull
  public final TextView avatarTv;

  @NonNull
  public final TextView btnMenuBack;

  @NonNull
  public final FrameLayout flTouchBlock;

  @NonNull
  public final ImageView ivBatteryLevel;

  @NonNull
  public final ImageView ivDevice;

  @NonNull
  public final ImageView ivSignalLevel;

  @NonNull
  public final ShapeImageView ivUserAvatar;

  @NonNull
  public final DslTabLayout scrollTabView;

  @NonNull
  public final TextClock tvTime;

  public LlauncherActivityLauncherMainBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView avatarTv, TextView btnMenuBack, FrameLayout flTouchBlock, ImageView ivBatteryLevel, ImageView ivDevice, ImageView ivSignalLevel, ShapeImageView ivUserAvatar, DslTabLayout scrollTabView, TextClock tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarTv = avatarTv;
    this.btnMenuBack = btnMenuBack;
    this.flTouchBlock = flTouchBlock;
    this.ivBatteryLevel = ivBatteryLevel;
    this.ivDevice = ivDevice;
    this.ivSignalLevel = ivSignalLevel;
    this.ivUserAvatar = ivUserAvatar;
    this.scrollTabView = scrollTabView;
    this.tvTime = tvTime;
  }

  @NonNull
  public static LlauncherActivityLauncherMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LlauncherActivityLauncherMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LlauncherActivityLauncherMainBinding>inflateInternal(inflater, R.layout.llauncher_activity_launcher_main, root, attachToRoot, component);
  }

  @NonNull
  public static LlauncherActivityLauncherMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LlauncherActivityLauncherMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LlauncherActivityLauncherMainBinding>inflateInternal(inflater, R.layout.llauncher_activity_launcher_main, null, false, component);
  }

  public static LlauncherActivityLauncherMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LlauncherActivityLauncherMainBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LlauncherActivityLauncherMainBinding)bind(component, view, R.layout.llauncher_activity_launcher_main);
  }
}
