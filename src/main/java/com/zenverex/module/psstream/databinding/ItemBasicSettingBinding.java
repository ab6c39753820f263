package com.zenverex.module.psstream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenverex.module.psstream.R;

/**
 * Holds the root of item_basic_setting (the one row of the basic settings list). No view of it is bound by id.
 */
public abstract class ItemBasicSettingBinding extends ViewDataBinding {
  public ItemBasicSettingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ItemBasicSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemBasicSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemBasicSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemBasicSettingBinding>inflateInternal(inflater, R.layout.item_basic_setting, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemBasicSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemBasicSettingBinding>inflateInternal(inflater, R.layout.item_basic_setting, null, false, component);
  }

  public static ItemBasicSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemBasicSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemBasicSettingBinding)bind(component, view, R.layout.item_basic_setting);
  }
}
