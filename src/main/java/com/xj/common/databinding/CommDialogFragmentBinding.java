package com.xj.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xj.common.R;

/**
 * Binding of comm_dialog_fragment: title, description and the confirm/cancel buttons of CommDialogFragment.
 */
public abstract class CommDialogFragmentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout cancelLayout;

  @NonNull
  public final android.widget.TextView cancelTv;

  @NonNull
  public final android.widget.ImageView closeIv;

  @NonNull
  public final android.widget.FrameLayout confirmLayout;

  @NonNull
  public final android.widget.TextView confirmTv;

  @NonNull
  public final android.widget.TextView descTv;

  @NonNull
  public final android.widget.TextView titleTv;

  public CommDialogFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout cancelLayout, android.widget.TextView cancelTv, android.widget.ImageView closeIv, android.widget.FrameLayout confirmLayout, android.widget.TextView confirmTv, android.widget.TextView descTv, android.widget.TextView titleTv) {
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
  public static CommDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommDialogFragmentBinding>inflateInternal(inflater, R.layout.comm_dialog_fragment, root, attachToRoot, component);
  }

  @NonNull
  public static CommDialogFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommDialogFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommDialogFragmentBinding>inflateInternal(inflater, R.layout.comm_dialog_fragment, null, false, component);
  }

  public static CommDialogFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommDialogFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommDialogFragmentBinding)bind(component, view, R.layout.comm_dialog_fragment);
  }
}
