package com.xj.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xj.common.R;

/**
 * Binding of comm_bottom_popup_view_pre_launching_game.
 */
public abstract class CommBottomPopupViewPreLaunchingGameBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivBpvPreLaunchingGameIcon;

  @NonNull
  public final android.widget.ProgressBar progressBpvPreLaunchingGameLaunching;

  @NonNull
  public final android.widget.ProgressBar progressBpvPreLaunchingGameUnzipping;

  @NonNull
  public final android.widget.TextView tvBpvPreLaunchingGameLaunching;

  @NonNull
  public final android.widget.TextView tvBpvPreLaunchingGameName;

  @NonNull
  public final android.widget.TextView tvBpvPreLaunchingGameUnzipping;

  public CommBottomPopupViewPreLaunchingGameBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivBpvPreLaunchingGameIcon, android.widget.ProgressBar progressBpvPreLaunchingGameLaunching, android.widget.ProgressBar progressBpvPreLaunchingGameUnzipping, android.widget.TextView tvBpvPreLaunchingGameLaunching, android.widget.TextView tvBpvPreLaunchingGameName, android.widget.TextView tvBpvPreLaunchingGameUnzipping) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBpvPreLaunchingGameIcon = ivBpvPreLaunchingGameIcon;
    this.progressBpvPreLaunchingGameLaunching = progressBpvPreLaunchingGameLaunching;
    this.progressBpvPreLaunchingGameUnzipping = progressBpvPreLaunchingGameUnzipping;
    this.tvBpvPreLaunchingGameLaunching = tvBpvPreLaunchingGameLaunching;
    this.tvBpvPreLaunchingGameName = tvBpvPreLaunchingGameName;
    this.tvBpvPreLaunchingGameUnzipping = tvBpvPreLaunchingGameUnzipping;
  }

  @NonNull
  public static CommBottomPopupViewPreLaunchingGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommBottomPopupViewPreLaunchingGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommBottomPopupViewPreLaunchingGameBinding>inflateInternal(inflater, R.layout.comm_bottom_popup_view_pre_launching_game, root, attachToRoot, component);
  }

  @NonNull
  public static CommBottomPopupViewPreLaunchingGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommBottomPopupViewPreLaunchingGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommBottomPopupViewPreLaunchingGameBinding>inflateInternal(inflater, R.layout.comm_bottom_popup_view_pre_launching_game, null, false, component);
  }

  public static CommBottomPopupViewPreLaunchingGameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommBottomPopupViewPreLaunchingGameBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommBottomPopupViewPreLaunchingGameBinding)bind(component, view, R.layout.comm_bottom_popup_view_pre_launching_game);
  }
}
