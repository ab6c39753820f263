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
 * Typed holder for the views of pc_setting_text_item: a setting that is a title and a description.
 */
public abstract class PcSettingTextItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView descTv;

  @NonNull
  public final com.hjq.shape.layout.ShapeConstraintLayout rootItemLayout;

  @NonNull
  public final android.widget.TextView titleTv;

  public PcSettingTextItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView descTv,
      com.hjq.shape.layout.ShapeConstraintLayout rootItemLayout,
      android.widget.TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descTv = descTv;
    this.rootItemLayout = rootItemLayout;
    this.titleTv = titleTv;
  }

  @NonNull
  public static PcSettingTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PcSettingTextItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PcSettingTextItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PcSettingTextItemBinding>inflateInternal(inflater, R.layout.pc_setting_text_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PcSettingTextItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PcSettingTextItemBinding>inflateInternal(inflater, R.layout.pc_setting_text_item, null, false, component);
  }

  public static PcSettingTextItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PcSettingTextItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (PcSettingTextItemBinding)bind(component, view, R.layout.pc_setting_text_item);
  }
}
