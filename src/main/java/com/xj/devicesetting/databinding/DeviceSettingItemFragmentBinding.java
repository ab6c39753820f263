/*
 * Provides an abstract binding for the device-setting item fragment layout that exposes only its
 * RecyclerView. The inflate and bind overloads without a component fill in DataBindingUtil's
 * default component, and the deprecated overloads call inflateInternal or bind on
 * device_setting_item_fragment.
 */
package com.xj.devicesetting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.xj.devicesetting.R;

public abstract class DeviceSettingItemFragmentBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The recyclerView field is set once here and stays fixed for the life of the binding.
   */
  public DeviceSettingItemFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView recyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.recyclerView = recyclerView;
  }

  @NonNull
  public static DeviceSettingItemFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach the view.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceSettingItemFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DeviceSettingItemFragmentBinding>inflateInternal(inflater, R.layout.device_setting_item_fragment, null, false, component);
  }

  @NonNull
  public static DeviceSettingItemFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root immediately.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DeviceSettingItemFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DeviceSettingItemFragmentBinding>inflateInternal(inflater, R.layout.device_setting_item_fragment, root, attachToRoot, component);
  }

  public static DeviceSettingItemFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DeviceSettingItemFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view has to come from device_setting_item_fragment for this binding to be built.
    return (DeviceSettingItemFragmentBinding)bind(component, view, R.layout.device_setting_item_fragment);
  }
}
