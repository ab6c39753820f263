package com.xj.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xj.cloud.R;

/**
 * Binding for the cloud_item_setting_switch layout: each field holds the view with the matching id.
 */
public abstract class CloudItemSettingSwitchBinding extends ViewDataBinding {
  @NonNull
  public final com.hjq.shape.layout.ShapeConstraintLayout layout2;

  @NonNull
  public final android.widget.TextView tvTitle;

  @NonNull
  public final com.xj.landscape.launcher.view.SettingSwitchButton switchBtn;

  public CloudItemSettingSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount, com.hjq.shape.layout.ShapeConstraintLayout layout2, android.widget.TextView tvTitle, com.xj.landscape.launcher.view.SettingSwitchButton switchBtn) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout2 = layout2;
    this.tvTitle = tvTitle;
    this.switchBtn = switchBtn;
  }

  @NonNull
  public static CloudItemSettingSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    return ViewDataBinding.<CloudItemSettingSwitchBinding>inflateInternal(inflater, R.layout.cloud_item_setting_switch, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CloudItemSettingSwitchBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<CloudItemSettingSwitchBinding>inflateInternal(inflater, R.layout.cloud_item_setting_switch, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static CloudItemSettingSwitchBinding bind(@NonNull View view) {
    return (CloudItemSettingSwitchBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.cloud_item_setting_switch);
  }
}
