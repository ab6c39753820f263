package com.xj.mapping.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xj.mapping.R;

/**
 * Typed holder for the views of dialog_no_support_model_popup: the tip for a controller that does not support the mode.
 */
public abstract class DialogNoSupportModelPopupBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.ImageView btnClose;

  @NonNull
  public final com.hjq.shape.view.ShapeTextView btnUpdateFirmware;

  @NonNull
  public final android.widget.ImageView desImage;

  public DialogNoSupportModelPopupBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.ImageView btnClose,
      com.hjq.shape.view.ShapeTextView btnUpdateFirmware,
      android.widget.ImageView desImage) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnClose = btnClose;
    this.btnUpdateFirmware = btnUpdateFirmware;
    this.desImage = desImage;
  }

  @NonNull
  public static DialogNoSupportModelPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogNoSupportModelPopupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogNoSupportModelPopupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogNoSupportModelPopupBinding>inflateInternal(inflater, R.layout.dialog_no_support_model_popup, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogNoSupportModelPopupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<DialogNoSupportModelPopupBinding>inflateInternal(inflater, R.layout.dialog_no_support_model_popup, null, false, component);
  }

  public static DialogNoSupportModelPopupBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogNoSupportModelPopupBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogNoSupportModelPopupBinding)bind(component, view, R.layout.dialog_no_support_model_popup);
  }
}
