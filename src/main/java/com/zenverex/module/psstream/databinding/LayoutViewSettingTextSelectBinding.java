package com.zenverex.module.psstream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenverex.module.psstream.R;

/**
 * Holds the views of layout_view_setting_text_select: the setting's title and the row that holds one choice view per text.
 */
public abstract class LayoutViewSettingTextSelectBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout flContainer;

  @NonNull
  public final TextView titleTv;

  public LayoutViewSettingTextSelectBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout flContainer, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flContainer = flContainer;
    this.titleTv = titleTv;
  }

  @NonNull
  public static LayoutViewSettingTextSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static LayoutViewSettingTextSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LayoutViewSettingTextSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutViewSettingTextSelectBinding>inflateInternal(inflater, R.layout.layout_view_setting_text_select, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static LayoutViewSettingTextSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutViewSettingTextSelectBinding>inflateInternal(inflater, R.layout.layout_view_setting_text_select, null, false, component);
  }

  public static LayoutViewSettingTextSelectBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutViewSettingTextSelectBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutViewSettingTextSelectBinding)bind(component, view, R.layout.layout_view_setting_text_select);
  }
}
