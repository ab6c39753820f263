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
 * Typed holder for the views of pc_stream_dialog_wake_loading: a spinning mark and a message.
 */
public abstract class PcStreamDialogWakeLoadingBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView loadingIv;

  @NonNull
  public final android.widget.TextView tvTitle;

  public PcStreamDialogWakeLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView loadingIv,
      android.widget.TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingIv = loadingIv;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static PcStreamDialogWakeLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PcStreamDialogWakeLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PcStreamDialogWakeLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PcStreamDialogWakeLoadingBinding>inflateInternal(inflater, R.layout.pc_stream_dialog_wake_loading, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PcStreamDialogWakeLoadingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PcStreamDialogWakeLoadingBinding>inflateInternal(inflater, R.layout.pc_stream_dialog_wake_loading, null, false, component);
  }

  public static PcStreamDialogWakeLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PcStreamDialogWakeLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    return (PcStreamDialogWakeLoadingBinding)bind(component, view, R.layout.pc_stream_dialog_wake_loading);
  }
}
