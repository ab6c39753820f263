/*
 * Declares the binding for the adapter_item_firmware item layout: four ShapeTextView references
 * for the select button, time, upgrade text and version, and no binding variables. The inflate
 * overloads without a component argument fetch DataBindingUtil's default component and forward to
 * the deprecated ones, which call inflateInternal with this layout's id; bind wraps an already
 * inflated item view. The root layout is not exposed here, only kept by the concrete class.
 */
package com.xj.ota.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeTextView;
import com.xj.ota.R;

public abstract class AdapterItemFirmwareBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView btnSelect;

  @NonNull
  public final ShapeTextView tvTime;

  @NonNull
  public final ShapeTextView tvUpgradeContext;

  @NonNull
  public final ShapeTextView tvVersion;

  /**
   * Parameter order must match the slot casts in AdapterItemFirmwareBindingImpl; all four share
   * one type, so a mismatch would compile and still wire the wrong view.
   */
  public AdapterItemFirmwareBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeTextView btnSelect, ShapeTextView tvTime, ShapeTextView tvUpgradeContext,
      ShapeTextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnSelect = btnSelect;
    this.tvTime = tvTime;
    this.tvUpgradeContext = tvUpgradeContext;
    this.tvVersion = tvVersion;
  }

  @NonNull
  public static AdapterItemFirmwareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static AdapterItemFirmwareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static AdapterItemFirmwareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterItemFirmwareBinding>inflateInternal(inflater, R.layout.adapter_item_firmware, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static AdapterItemFirmwareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, no parent layout params are applied and the caller must attach
    // the view itself.
    return ViewDataBinding.<AdapterItemFirmwareBinding>inflateInternal(inflater, R.layout.adapter_item_firmware, null, false, component);
  }

  public static AdapterItemFirmwareBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterItemFirmwareBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an adapter_item_firmware layout, since the result is cast to
    // this type.
    return (AdapterItemFirmwareBinding)bind(component, view, R.layout.adapter_item_firmware);
  }
}
