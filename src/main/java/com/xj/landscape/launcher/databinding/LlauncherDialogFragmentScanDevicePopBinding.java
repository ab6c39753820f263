package com.xj.landscape.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xj.landscape.launcher.R;

/**
 * Holds the id-bearing views of llauncher_dialog_fragment_scan_device_pop. It has no variables.
 */
public abstract class LlauncherDialogFragmentScanDevicePopBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnConnect;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final ImageView ivDevice;

  @NonNull
  public final TextView tvDeviceName;

  public LlauncherDialogFragmentScanDevicePopBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView btnConnect, ImageView closeIv, ImageView ivDevice, TextView tvDeviceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnConnect = btnConnect;
    this.closeIv = closeIv;
    this.ivDevice = ivDevice;
    this.tvDeviceName = tvDeviceName;
  }

  @NonNull
  public static LlauncherDialogFragmentScanDevicePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LlauncherDialogFragmentScanDevicePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LlauncherDialogFragmentScanDevicePopBinding>inflateInternal(inflater, R.layout.llauncher_dialog_fragment_scan_device_pop, root, attachToRoot, component);
  }

  @NonNull
  public static LlauncherDialogFragmentScanDevicePopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LlauncherDialogFragmentScanDevicePopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LlauncherDialogFragmentScanDevicePopBinding>inflateInternal(inflater, R.layout.llauncher_dialog_fragment_scan_device_pop, null, false, component);
  }

  public static LlauncherDialogFragmentScanDevicePopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LlauncherDialogFragmentScanDevicePopBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LlauncherDialogFragmentScanDevicePopBinding)bind(component, view, R.layout.llauncher_dialog_fragment_scan_device_pop);
  }
}
