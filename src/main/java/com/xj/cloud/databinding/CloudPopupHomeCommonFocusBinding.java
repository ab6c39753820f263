package com.xj.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xj.cloud.R;

/**
 * Binding for the cloud_popup_home_common_focus layout: each field holds the view with the matching id.
 */
public abstract class CloudPopupHomeCommonFocusBinding extends ViewDataBinding {
  @NonNull
  public final com.hjq.shape.layout.ShapeLinearLayout cancelLayout;

  @NonNull
  public final android.widget.TextView cancelTv;

  @NonNull
  public final android.widget.ImageView closeIv;

  @NonNull
  public final com.hjq.shape.layout.ShapeLinearLayout confirmLayout;

  @NonNull
  public final android.widget.TextView confirmTv;

  @NonNull
  public final android.widget.TextView descTv;

  @NonNull
  public final android.widget.TextView titleTv;

  public CloudPopupHomeCommonFocusBinding(Object _bindingComponent, View _root, int _localFieldCount, com.hjq.shape.layout.ShapeLinearLayout cancelLayout, android.widget.TextView cancelTv, android.widget.ImageView closeIv, com.hjq.shape.layout.ShapeLinearLayout confirmLayout, android.widget.TextView confirmTv, android.widget.TextView descTv, android.widget.TextView titleTv) {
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
  public static CloudPopupHomeCommonFocusBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    return ViewDataBinding.<CloudPopupHomeCommonFocusBinding>inflateInternal(inflater, R.layout.cloud_popup_home_common_focus, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CloudPopupHomeCommonFocusBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<CloudPopupHomeCommonFocusBinding>inflateInternal(inflater, R.layout.cloud_popup_home_common_focus, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static CloudPopupHomeCommonFocusBinding bind(@NonNull View view) {
    return (CloudPopupHomeCommonFocusBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.cloud_popup_home_common_focus);
  }
}
