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
 * Typed holder for the views of pc_popup_loading: a loading popup.
 */
public abstract class PcPopupLoadingBinding extends ViewDataBinding {
  public PcPopupLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PcPopupLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PcPopupLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PcPopupLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PcPopupLoadingBinding>inflateInternal(inflater, R.layout.pc_popup_loading, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PcPopupLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PcPopupLoadingBinding>inflateInternal(inflater, R.layout.pc_popup_loading, null, false, component);
  }

  public static PcPopupLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PcPopupLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    return (PcPopupLoadingBinding)bind(component, view, R.layout.pc_popup_loading);
  }
}
