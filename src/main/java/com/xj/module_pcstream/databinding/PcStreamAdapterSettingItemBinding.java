package com.xj.module_pcstream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xj.module_pcstream.R;

/**
 * Typed holder for the views of pc_stream_adapter_setting_item: one choice of a setting.
 */
public abstract class PcStreamAdapterSettingItemBinding extends ViewDataBinding {
  @NonNull
  public final com.hjq.shape.view.ShapeTextView settingItemTv;

  public PcStreamAdapterSettingItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.hjq.shape.view.ShapeTextView settingItemTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.settingItemTv = settingItemTv;
  }

  @NonNull
  public static PcStreamAdapterSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PcStreamAdapterSettingItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PcStreamAdapterSettingItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PcStreamAdapterSettingItemBinding>inflateInternal(inflater, R.layout.pc_stream_adapter_setting_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PcStreamAdapterSettingItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PcStreamAdapterSettingItemBinding>inflateInternal(inflater, R.layout.pc_stream_adapter_setting_item, null, false, component);
  }

  public static PcStreamAdapterSettingItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PcStreamAdapterSettingItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (PcStreamAdapterSettingItemBinding)bind(component, view, R.layout.pc_stream_adapter_setting_item);
  }
}
