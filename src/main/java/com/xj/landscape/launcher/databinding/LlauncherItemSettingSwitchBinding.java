package com.xj.landscape.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.hjq.shape.layout.ShapeConstraintLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xj.landscape.launcher.R;

/**
 * Holds the id-bearing views of llauncher_item_setting_switch. It has no variables.
 */
public abstract class LlauncherItemSettingSwitchBinding extends ViewDataBinding {
  @NonNull
  public final ShapeConstraintLayout layout;

  @NonNull
  public final com.xj.landscape.launcher.view.SettingSwitchButton switchBtn;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTitle;

  public LlauncherItemSettingSwitchBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeConstraintLayout layout, com.xj.landscape.launcher.view.SettingSwitchButton switchBtn, TextView tvSubTitle, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout = layout;
    this.switchBtn = switchBtn;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LlauncherItemSettingSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LlauncherItemSettingSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LlauncherItemSettingSwitchBinding>inflateInternal(inflater, R.layout.llauncher_item_setting_switch, root, attachToRoot, component);
  }

  @NonNull
  public static LlauncherItemSettingSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LlauncherItemSettingSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LlauncherItemSettingSwitchBinding>inflateInternal(inflater, R.layout.llauncher_item_setting_switch, null, false, component);
  }

  public static LlauncherItemSettingSwitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LlauncherItemSettingSwitchBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LlauncherItemSettingSwitchBinding)bind(component, view, R.layout.llauncher_item_setting_switch);
  }
}
