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
 * Typed holder for the views of pc_stream_dev_details_activity: a host's details.
 */
public abstract class PcStreamDevDetailsActivityBinding extends ViewDataBinding {
  public PcStreamDevDetailsActivityBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PcStreamDevDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PcStreamDevDetailsActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PcStreamDevDetailsActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PcStreamDevDetailsActivityBinding>inflateInternal(inflater, R.layout.pc_stream_dev_details_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PcStreamDevDetailsActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PcStreamDevDetailsActivityBinding>inflateInternal(inflater, R.layout.pc_stream_dev_details_activity, null, false, component);
  }

  public static PcStreamDevDetailsActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PcStreamDevDetailsActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (PcStreamDevDetailsActivityBinding)bind(component, view, R.layout.pc_stream_dev_details_activity);
  }
}
