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
 * Typed holder for the views of pc_setting_switch_item: a setting with an on/off switch.
 */
public abstract class PcSettingSwitchItemBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView descTv;

  @NonNull
  public final com.hjq.shape.layout.ShapeConstraintLayout rootItemLayout;

  @NonNull
  public final android.widget.ImageView switchIv;

  @NonNull
  public final android.widget.FrameLayout switchLayout;

  @NonNull
  public final android.widget.TextView titleTv;

  public PcSettingSwitchItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.TextView descTv,
      com.hjq.shape.layout.ShapeConstraintLayout rootItemLayout,
      android.widget.ImageView switchIv,
      android.widget.FrameLayout switchLayout,
      android.widget.TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descTv = descTv;
    this.rootItemLayout = rootItemLayout;
    this.switchIv = switchIv;
    this.switchLayout = switchLayout;
    this.titleTv = titleTv;
  }

  @NonNull
  public static PcSettingSwitchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PcSettingSwitchItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PcSettingSwitchItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PcSettingSwitchItemBinding>inflateInternal(inflater, R.layout.pc_setting_switch_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PcSettingSwitchItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PcSettingSwitchItemBinding>inflateInternal(inflater, R.layout.pc_setting_switch_item, null, false, component);
  }

  public static PcSettingSwitchItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PcSettingSwitchItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (PcSettingSwitchItemBinding)bind(component, view, R.layout.pc_setting_switch_item);
  }
}
