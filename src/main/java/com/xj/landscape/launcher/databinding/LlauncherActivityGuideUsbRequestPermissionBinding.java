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
import com.xj.landscape.launcher.ui.guide.RequestPermissionView;

/**
 * Holds the id-bearing views of llauncher_activity_guide_usb_request_permission. It has no variables.
 */
public abstract class LlauncherActivityGuideUsbRequestPermissionBinding extends ViewDataBinding {
  @NonNull
  public final TextView backTv;

  @NonNull
  public final ImageView coverIv;

  @NonNull
  public final RequestPermissionView floatingRpv;

  @NonNull
  public final RequestPermissionView recordRpv;

  @NonNull
  public final RequestPermissionView usbRpv;

  public LlauncherActivityGuideUsbRequestPermissionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView backTv, ImageView coverIv, RequestPermissionView floatingRpv, RequestPermissionView recordRpv, RequestPermissionView usbRpv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backTv = backTv;
    this.coverIv = coverIv;
    this.floatingRpv = floatingRpv;
    this.recordRpv = recordRpv;
    this.usbRpv = usbRpv;
  }

  @NonNull
  public static LlauncherActivityGuideUsbRequestPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LlauncherActivityGuideUsbRequestPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LlauncherActivityGuideUsbRequestPermissionBinding>inflateInternal(inflater, R.layout.llauncher_activity_guide_usb_request_permission, root, attachToRoot, component);
  }

  @NonNull
  public static LlauncherActivityGuideUsbRequestPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LlauncherActivityGuideUsbRequestPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LlauncherActivityGuideUsbRequestPermissionBinding>inflateInternal(inflater, R.layout.llauncher_activity_guide_usb_request_permission, null, false, component);
  }

  public static LlauncherActivityGuideUsbRequestPermissionBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LlauncherActivityGuideUsbRequestPermissionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LlauncherActivityGuideUsbRequestPermissionBinding)bind(component, view, R.layout.llauncher_activity_guide_usb_request_permission);
  }
}
