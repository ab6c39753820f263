package com.xj.prilefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xj.prilefen.R;

/**
 * Views of item_setting_match_btn: the focusable row (layout_2) and its button-like title.
 */
public abstract class ItemSettingMatchBtnBinding extends ViewDataBinding {
  @NonNull
  public final com.hjq.shape.layout.ShapeConstraintLayout layout_2;

  @NonNull
  public final com.hjq.shape.view.ShapeTextView tvTitle;

  public ItemSettingMatchBtnBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.hjq.shape.layout.ShapeConstraintLayout layout_2, com.hjq.shape.view.ShapeTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout_2 = layout_2;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemSettingMatchBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSettingMatchBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemSettingMatchBtnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSettingMatchBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSettingMatchBtnBinding>inflateInternal(inflater, R.layout.item_setting_match_btn, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSettingMatchBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemSettingMatchBtnBinding>inflateInternal(inflater, R.layout.item_setting_match_btn, null, false, component);
  }

  @Deprecated
  public static ItemSettingMatchBtnBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSettingMatchBtnBinding)bind(component, view, R.layout.item_setting_match_btn);
  }
}
