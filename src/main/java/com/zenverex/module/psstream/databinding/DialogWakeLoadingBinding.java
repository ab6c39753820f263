package com.zenverex.module.psstream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenverex.module.psstream.R;

/**
 * Holds the views of dialog_wake_loading: the spinning loading image and the title under it.
 */
public abstract class DialogWakeLoadingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView loadingIv;

  @NonNull
  public final TextView tvTitle;

  public DialogWakeLoadingBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView loadingIv, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadingIv = loadingIv;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogWakeLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogWakeLoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogWakeLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<DialogWakeLoadingBinding>inflateInternal(inflater, R.layout.dialog_wake_loading, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogWakeLoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogWakeLoadingBinding>inflateInternal(inflater, R.layout.dialog_wake_loading, null, false, component);
  }

  public static DialogWakeLoadingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogWakeLoadingBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogWakeLoadingBinding)bind(component, view, R.layout.dialog_wake_loading);
  }
}
