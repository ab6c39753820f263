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
 * Binding of comm_switch_btn: the switch image.
 */
public abstract class CommSwitchBtnBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView ivSwitch;

  public CommSwitchBtnBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSwitch = ivSwitch;
  }

  @NonNull
  public static CommSwitchBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommSwitchBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommSwitchBtnBinding>inflateInternal(inflater, R.layout.comm_switch_btn, root, attachToRoot, component);
  }

  @NonNull
  public static CommSwitchBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommSwitchBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommSwitchBtnBinding>inflateInternal(inflater, R.layout.comm_switch_btn, null, false, component);
  }

  public static CommSwitchBtnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommSwitchBtnBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommSwitchBtnBinding)bind(component, view, R.layout.comm_switch_btn);
  }
}
