package com.xj.landscape.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xj.landscape.launcher.R;

/**
 * Holds the id-bearing views of llauncher_fragment_notification. It has no variables.
 */
public abstract class LlauncherFragmentNotificationBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnSetting;

  @NonNull
  public final ImageView ivSettingBtn;

  @NonNull
  public final FrameLayout layoutContent;

  @NonNull
  public final RecyclerView rvRead;

  @NonNull
  public final RecyclerView rvToold;

  @NonNull
  public final RecyclerView rvUnread;

  @NonNull
  public final TextView tvReadTitle;

  @NonNull
  public final TextView tvTooldTitle;

  @NonNull
  public final TextView tvUnreadTitle;

  public LlauncherFragmentNotificationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnSetting, ImageView ivSettingBtn, FrameLayout layoutContent, RecyclerView rvRead, RecyclerView rvToold, RecyclerView rvUnread, TextView tvReadTitle, TextView tvTooldTitle, TextView tvUnreadTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSetting = btnSetting;
    this.ivSettingBtn = ivSettingBtn;
    this.layoutContent = layoutContent;
    this.rvRead = rvRead;
    this.rvToold = rvToold;
    this.rvUnread = rvUnread;
    this.tvReadTitle = tvReadTitle;
    this.tvTooldTitle = tvTooldTitle;
    this.tvUnreadTitle = tvUnreadTitle;
  }

  @NonNull
  public static LlauncherFragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LlauncherFragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LlauncherFragmentNotificationBinding>inflateInternal(inflater, R.layout.llauncher_fragment_notification, root, attachToRoot, component);
  }

  @NonNull
  public static LlauncherFragmentNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LlauncherFragmentNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LlauncherFragmentNotificationBinding>inflateInternal(inflater, R.layout.llauncher_fragment_notification, null, false, component);
  }

  public static LlauncherFragmentNotificationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LlauncherFragmentNotificationBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LlauncherFragmentNotificationBinding)bind(component, view, R.layout.llauncher_fragment_notification);
  }
}
