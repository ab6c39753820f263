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
 * Typed holder for the views of pc_stream_confirm_dialog: a confirm/cancel dialog.
 */
public abstract class PcStreamConfirmDialogBinding extends ViewDataBinding {
  @NonNull
  public final com.hjq.shape.layout.ShapeConstraintLayout cancelLayout;

  @NonNull
  public final android.widget.TextView cancelTv;

  @NonNull
  public final android.widget.ImageView closeIv;

  @NonNull
  public final com.hjq.shape.layout.ShapeConstraintLayout confirmLayout;

  @NonNull
  public final android.widget.TextView confirmTv;

  @NonNull
  public final android.widget.TextView descTv;

  @NonNull
  public final android.widget.TextView titleTv;

  public PcStreamConfirmDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.hjq.shape.layout.ShapeConstraintLayout cancelLayout,
      android.widget.TextView cancelTv,
      android.widget.ImageView closeIv,
      com.hjq.shape.layout.ShapeConstraintLayout confirmLayout,
      android.widget.TextView confirmTv,
      android.widget.TextView descTv,
      android.widget.TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelLayout = cancelLayout;
    this.cancelTv = cancelTv;
    this.closeIv = closeIv;
    this.confirmLayout = confirmLayout;
    this.confirmTv = confirmTv;
    this.descTv = descTv;
    this.titleTv = titleTv;
  }

  @NonNull
  public static PcStreamConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PcStreamConfirmDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PcStreamConfirmDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PcStreamConfirmDialogBinding>inflateInternal(inflater, R.layout.pc_stream_confirm_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PcStreamConfirmDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PcStreamConfirmDialogBinding>inflateInternal(inflater, R.layout.pc_stream_confirm_dialog, null, false, component);
  }

  public static PcStreamConfirmDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PcStreamConfirmDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (PcStreamConfirmDialogBinding)bind(component, view, R.layout.pc_stream_confirm_dialog);
  }
}
