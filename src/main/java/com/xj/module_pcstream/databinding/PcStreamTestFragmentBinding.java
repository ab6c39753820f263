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
 * Typed holder for the views of pc_stream_test_fragment: a test page.
 */
public abstract class PcStreamTestFragmentBinding extends ViewDataBinding {
  public PcStreamTestFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static PcStreamTestFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PcStreamTestFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PcStreamTestFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PcStreamTestFragmentBinding>inflateInternal(inflater, R.layout.pc_stream_test_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PcStreamTestFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PcStreamTestFragmentBinding>inflateInternal(inflater, R.layout.pc_stream_test_fragment, null, false, component);
  }

  public static PcStreamTestFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PcStreamTestFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (PcStreamTestFragmentBinding)bind(component, view, R.layout.pc_stream_test_fragment);
  }
}
