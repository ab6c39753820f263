package com.xj.landscape.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xj.landscape.launcher.R;

/**
 * Holds the id-bearing views of llauncher_dialog_fragment_device_pop. It has no variables.
 */
public abstract class LlauncherDialogFragmentDevicePopBinding extends ViewDataBinding {


  public LlauncherDialogFragmentDevicePopBinding(Object _bindingComponent, View _root,
      int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);

  }

  @NonNull
  public static LlauncherDialogFragmentDevicePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LlauncherDialogFragmentDevicePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LlauncherDialogFragmentDevicePopBinding>inflateInternal(inflater, R.layout.llauncher_dialog_fragment_device_pop, root, attachToRoot, component);
  }

  @NonNull
  public static LlauncherDialogFragmentDevicePopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LlauncherDialogFragmentDevicePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LlauncherDialogFragmentDevicePopBinding>inflateInternal(inflater, R.layout.llauncher_dialog_fragment_device_pop, null, false, component);
  }

  public static LlauncherDialogFragmentDevicePopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LlauncherDialogFragmentDevicePopBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LlauncherDialogFragmentDevicePopBinding)bind(component, view, R.layout.llauncher_dialog_fragment_device_pop);
  }
}
