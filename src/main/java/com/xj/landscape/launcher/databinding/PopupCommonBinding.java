package com.xj.landscape.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xj.landscape.launcher.R;

/**
 * Holds the id-bearing views of popup_common. It has no variables.
 */
public abstract class PopupCommonBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout cancelLayout;

  @NonNull
  public final TextView cancelTv;

  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final FrameLayout confirmLayout;

  @NonNull
  public final TextView contentTv;

  @NonNull
  public final TextView okTv;

  @NonNull
  public final TextView titleTv;

  public PopupCommonBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout cancelLayout, TextView cancelTv, ImageView closeIv, FrameLayout confirmLayout, TextView contentTv, TextView okTv, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelLayout = cancelLayout;
    this.cancelTv = cancelTv;
    this.closeIv = closeIv;
    this.confirmLayout = confirmLayout;
    this.contentTv = contentTv;
    this.okTv = okTv;
    this.titleTv = titleTv;
  }

  @NonNull
  public static PopupCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupCommonBinding>inflateInternal(inflater, R.layout.popup_common, root, attachToRoot, component);
  }

  @NonNull
  public static PopupCommonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PopupCommonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PopupCommonBinding>inflateInternal(inflater, R.layout.popup_common, null, false, component);
  }

  public static PopupCommonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupCommonBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (PopupCommonBinding)bind(component, view, R.layout.popup_common);
  }
}
