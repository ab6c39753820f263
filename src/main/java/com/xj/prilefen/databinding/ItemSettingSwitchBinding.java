package com.xj.prilefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xj.prilefen.R;

/**
 * Views of item_setting_switch: the focusable row (layout_2), its title and its switch.
 */
public abstract class ItemSettingSwitchBinding extends ViewDataBinding {
  @NonNull
  public final com.hjq.shape.layout.ShapeConstraintLayout layout_2;

  @NonNull
  public final com.xj.landscape.launcher.view.SettingSwitchButton switchBtn;

  @NonNull
  public final android.widget.TextView tvTitle;

  public ItemSettingSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.hjq.shape.layout.ShapeConstraintLayout layout_2, com.xj.landscape.launcher.view.SettingSwitchButton switchBtn, android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout_2 = layout_2;
    this.switchBtn = switchBtn;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemSettingSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSettingSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemSettingSwitchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSettingSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSettingSwitchBinding>inflateInternal(inflater, R.layout.item_setting_switch, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSettingSwitchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSettingSwitchBinding>inflateInternal(inflater, R.layout.item_setting_switch, null, false, component);
  }

  @Deprecated
  public static ItemSettingSwitchBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSettingSwitchBinding)bind(component, view, R.layout.item_setting_switch);
  }
}
