package com.zenverex.module.psstream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenverex.module.psstream.R;

/**
 * Holds the views of ps_layout_view_text_select: one selectable text of a SettingTextSelectLayout.
 */
public abstract class PsLayoutViewTextSelectBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvSelect;

  public PsLayoutViewTextSelectBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvSelect) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvSelect = tvSelect;
  }

  @NonNull
  public static PsLayoutViewTextSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PsLayoutViewTextSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PsLayoutViewTextSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PsLayoutViewTextSelectBinding>inflateInternal(inflater, R.layout.ps_layout_view_text_select, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PsLayoutViewTextSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PsLayoutViewTextSelectBinding>inflateInternal(inflater, R.layout.ps_layout_view_text_select, null, false, component);
  }

  public static PsLayoutViewTextSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PsLayoutViewTextSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (PsLayoutViewTextSelectBinding)bind(component, view, R.layout.ps_layout_view_text_select);
  }
}
