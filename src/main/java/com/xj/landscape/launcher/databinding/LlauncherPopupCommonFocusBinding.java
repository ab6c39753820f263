package com.xj.landscape.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xj.landscape.launcher.R;

/**
 * Holds the id-bearing views of llauncher_popup_common_focus. It has no variables.
 */
public abstract class LlauncherPopupCommonFocusBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout cancelLayout;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final FrameLayout confirmLayout;

  @NonNull
  public final TextView confirmTv;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final TextView titleTv;

  public LlauncherPopupCommonFocusBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout cancelLayout, TextView cancelTv, FrameLayout confirmLayout, TextView confirmTv, TextView descTv, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelLayout = cancelLayout;
    this.cancelTv = cancelTv;
    this.confirmLayout = confirmLayout;
    this.confirmTv = confirmTv;
    this.descTv = descTv;
    this.titleTv = titleTv;
  }

  @NonNull
  public static LlauncherPopupCommonFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LlauncherPopupCommonFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LlauncherPopupCommonFocusBinding>inflateInternal(inflater, R.layout.llauncher_popup_common_focus, root, attachToRoot, component);
  }

  @NonNull
  public static LlauncherPopupCommonFocusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LlauncherPopupCommonFocusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LlauncherPopupCommonFocusBinding>inflateInternal(inflater, R.layout.llauncher_popup_common_focus, null, false, component);
  }

  public static LlauncherPopupCommonFocusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LlauncherPopupCommonFocusBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LlauncherPopupCommonFocusBinding)bind(component, view, R.layout.llauncher_popup_common_focus);
  }
}
