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
 * Binding of comm_bottom_popup_view_tips.
 */
public abstract class CommBottomPopupViewTipsBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnBpvTipsBack;

  @NonNull
  public final android.widget.ImageView ivBpvTipsCancel;

  @NonNull
  public final android.widget.TextView tvBpvTipsContent;

  @NonNull
  public final android.widget.TextView tvBpvTipsTitle;

  public CommBottomPopupViewTipsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView btnBpvTipsBack, android.widget.ImageView ivBpvTipsCancel, android.widget.TextView tvBpvTipsContent, android.widget.TextView tvBpvTipsTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnBpvTipsBack = btnBpvTipsBack;
    this.ivBpvTipsCancel = ivBpvTipsCancel;
    this.tvBpvTipsContent = tvBpvTipsContent;
    this.tvBpvTipsTitle = tvBpvTipsTitle;
  }

  @NonNull
  public static CommBottomPopupViewTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommBottomPopupViewTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<CommBottomPopupViewTipsBinding>inflateInternal(inflater, R.layout.comm_bottom_popup_view_tips, root, attachToRoot, component);
  }

  @NonNull
  public static CommBottomPopupViewTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CommBottomPopupViewTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<CommBottomPopupViewTipsBinding>inflateInternal(inflater, R.layout.comm_bottom_popup_view_tips, null, false, component);
  }

  public static CommBottomPopupViewTipsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CommBottomPopupViewTipsBinding bind(@NonNull View view, @Nullable Object component) {
    return (CommBottomPopupViewTipsBinding)bind(component, view, R.layout.comm_bottom_popup_view_tips);
  }
}
