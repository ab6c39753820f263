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
 * Typed holder for the views of pc_stream_share_activity: where the PC streaming server is got.
 */
public abstract class PcStreamShareActivityBinding extends ViewDataBinding {
  @NonNull
  public final com.xj.module_pcstream.view.FocusImageButton backBtn;

  @NonNull
  public final android.widget.TextView descTv;

  @NonNull
  public final com.hjq.shape.view.ShapeTextView linkBtn;

  @NonNull
  public final android.widget.TextView titleTv;

  public PcStreamShareActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.xj.module_pcstream.view.FocusImageButton backBtn,
      android.widget.TextView descTv,
      com.hjq.shape.view.ShapeTextView linkBtn,
      android.widget.TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.descTv = descTv;
    this.linkBtn = linkBtn;
    this.titleTv = titleTv;
  }

  @NonNull
  public static PcStreamShareActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PcStreamShareActivityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PcStreamShareActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PcStreamShareActivityBinding>inflateInternal(inflater, R.layout.pc_stream_share_activity, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PcStreamShareActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PcStreamShareActivityBinding>inflateInternal(inflater, R.layout.pc_stream_share_activity, null, false, component);
  }

  public static PcStreamShareActivityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PcStreamShareActivityBinding bind(@NonNull View view, @Nullable Object component) {
    return (PcStreamShareActivityBinding)bind(component, view, R.layout.pc_stream_share_activity);
  }
}
