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
 * Typed holder for the views of pc_stream_check_net_dialog: the network test.
 */
public abstract class PcStreamCheckNetDialogBinding extends ViewDataBinding {
  @NonNull
  public final com.hjq.shape.view.ShapeTextView btnCancel;

  @NonNull
  public final android.widget.TextView descTv;

  @NonNull
  public final android.widget.ImageView loadingIv;

  @NonNull
  public final android.widget.TextView titleTv;

  public PcStreamCheckNetDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.hjq.shape.view.ShapeTextView btnCancel,
      android.widget.TextView descTv,
      android.widget.ImageView loadingIv,
      android.widget.TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnCancel = btnCancel;
    this.descTv = descTv;
    this.loadingIv = loadingIv;
    this.titleTv = titleTv;
  }

  @NonNull
  public static PcStreamCheckNetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PcStreamCheckNetDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PcStreamCheckNetDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PcStreamCheckNetDialogBinding>inflateInternal(inflater, R.layout.pc_stream_check_net_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PcStreamCheckNetDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PcStreamCheckNetDialogBinding>inflateInternal(inflater, R.layout.pc_stream_check_net_dialog, null, false, component);
  }

  public static PcStreamCheckNetDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PcStreamCheckNetDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (PcStreamCheckNetDialogBinding)bind(component, view, R.layout.pc_stream_check_net_dialog);
  }
}
