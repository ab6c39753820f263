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
 * Typed holder for the views of pc_stream_desc_focus_dialog: a title and a scrolling text.
 */
public abstract class PcStreamDescFocusDialogBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView backIv;

  @NonNull
  public final android.widget.TextView descTv;

  @NonNull
  public final android.widget.TextView titleTv;

  public PcStreamDescFocusDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView backIv,
      android.widget.TextView descTv,
      android.widget.TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.descTv = descTv;
    this.titleTv = titleTv;
  }

  @NonNull
  public static PcStreamDescFocusDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PcStreamDescFocusDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PcStreamDescFocusDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PcStreamDescFocusDialogBinding>inflateInternal(inflater, R.layout.pc_stream_desc_focus_dialog, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PcStreamDescFocusDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PcStreamDescFocusDialogBinding>inflateInternal(inflater, R.layout.pc_stream_desc_focus_dialog, null, false, component);
  }

  public static PcStreamDescFocusDialogBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PcStreamDescFocusDialogBinding bind(@NonNull View view, @Nullable Object component) {
    return (PcStreamDescFocusDialogBinding)bind(component, view, R.layout.pc_stream_desc_focus_dialog);
  }
}
