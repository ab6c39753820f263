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
 * Binding of comm_bottom_popup_view_switch_mode.
 */
public abstract class CommBottomPopupViewSwitchModeBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnBpvSwitchModeStartGame;

  @NonNull
  public final android.widget.ImageView ivBpvSwitchModeCancel;

  @NonNull
  public final android.widget.TextView tvBpvSwitchModeContent;

  @NonNull
  public final android.widget.TextView tvBpvSwitchModeTitle;

  @NonNull
  public final android.view.View vBpvSwitch;

  public CommBottomPopupViewSwitchModeBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView btnBpvSwitchModeStartGame, android.widget.ImageView ivBpvSwitchModeCancel, android.widget.TextView tvBpvSwitchModeContent, android.widget.TextView tvBpvSwitchModeTitle, android.view.View vBpvSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBpvSwitchModeStartGame = btnBpvSwitchModeStartGame;
    this.ivBpvSwitchModeCancel = ivBpvSwitchModeCancel;
    this.tvBpvSwitchModeContent = tvBpvSwitchModeContent;
    this.tvBpvSwitchModeTitle = tvBpvSwitchModeTitle;
    this.vBpvSwitch = vBpvSwitch;
  }

  @NonNull
  public static CommBottomPopupViewSwitchModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommBottomPopupViewSwitchModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommBottomPopupViewSwitchModeBinding>inflateInternal(inflater, R.layout.comm_bottom_popup_view_switch_mode, root, attachToRoot, component);
  }

  @NonNull
  public static CommBottomPopupViewSwitchModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommBottomPopupViewSwitchModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommBottomPopupViewSwitchModeBinding>inflateInternal(inflater, R.layout.comm_bottom_popup_view_switch_mode, null, false, component);
  }

  public static CommBottomPopupViewSwitchModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommBottomPopupViewSwitchModeBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommBottomPopupViewSwitchModeBinding)bind(component, view, R.layout.comm_bottom_popup_view_switch_mode);
  }
}
