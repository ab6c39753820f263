package com.xj.landscape.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.recyclerview.widget.RecyclerView;
import com.hjq.shape.layout.ShapeFrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xj.landscape.launcher.R;

/**
 * Holds the id-bearing views of llauncher_page_menu. It has no variables.
 */
public abstract class LlauncherPageMenuBinding extends ViewDataBinding {
  @NonNull
  public final ShapeFrameLayout avatarFl;

  @NonNull
  public final TextView avatarTv;

  @NonNull
  public final TextView btnRecharge;

  @NonNull
  public final ShapeFrameLayout flAvatar;

  @NonNull
  public final ImageView ivBg;

  @NonNull
  public final ImageView ivNotification;

  @NonNull
  public final FrameLayout layoutContent;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCanPlayTime;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final FrameLayout viewGroupLayout;

  public LlauncherPageMenuBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeFrameLayout avatarFl, TextView avatarTv, TextView btnRecharge, ShapeFrameLayout flAvatar, ImageView ivBg, ImageView ivNotification, FrameLayout layoutContent, RecyclerView recyclerView, TextView tvCanPlayTime, TextView tvUserName, FrameLayout viewGroupLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.avatarFl = avatarFl;
    this.avatarTv = avatarTv;
    this.btnRecharge = btnRecharge;
    this.flAvatar = flAvatar;
    this.ivBg = ivBg;
    this.ivNotification = ivNotification;
    this.layoutContent = layoutContent;
    this.recyclerView = recyclerView;
    this.tvCanPlayTime = tvCanPlayTime;
    this.tvUserName = tvUserName;
    this.viewGroupLayout = viewGroupLayout;
  }

  @NonNull
  public static LlauncherPageMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LlauncherPageMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LlauncherPageMenuBinding>inflateInternal(inflater, R.layout.llauncher_page_menu, root, attachToRoot, component);
  }

  @NonNull
  public static LlauncherPageMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LlauncherPageMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LlauncherPageMenuBinding>inflateInternal(inflater, R.layout.llauncher_page_menu, null, false, component);
  }

  public static LlauncherPageMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LlauncherPageMenuBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LlauncherPageMenuBinding)bind(component, view, R.layout.llauncher_page_menu);
  }
}
