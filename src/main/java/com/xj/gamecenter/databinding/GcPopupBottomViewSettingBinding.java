package com.xj.gamecenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.xj.gamecenter.R;

/**
 * Typed handles to the views of gc_popup_bottom_view_setting (no variables).
 */
public abstract class GcPopupBottomViewSettingBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBpvGameDetailSettingCancel;

  @NonNull
  public final RecyclerView rvBpvGameDetailSetting;

  public GcPopupBottomViewSettingBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBpvGameDetailSettingCancel,
      RecyclerView rvBpvGameDetailSetting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBpvGameDetailSettingCancel = ivBpvGameDetailSettingCancel;
    this.rvBpvGameDetailSetting = rvBpvGameDetailSetting;
  }

  /**
   * Inflates with the default binding component. With attachToRoot false, root only supplies
   * layout params.
   */
  @NonNull
  public static GcPopupBottomViewSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GcPopupBottomViewSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GcPopupBottomViewSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Every inflate path ends here, tied to gc_popup_bottom_view_setting.
    return ViewDataBinding.<GcPopupBottomViewSettingBinding>inflateInternal(inflater, R.layout.gc_popup_bottom_view_setting, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static GcPopupBottomViewSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<GcPopupBottomViewSettingBinding>inflateInternal(inflater, R.layout.gc_popup_bottom_view_setting, null, false, component);
  }

  /**
   * For a view already inflated from gc_popup_bottom_view_setting.
   */
  public static GcPopupBottomViewSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GcPopupBottomViewSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (GcPopupBottomViewSettingBinding)bind(component, view, R.layout.gc_popup_bottom_view_setting);
  }
}
