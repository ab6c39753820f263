package com.xj.ota.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.xj.ota.R;

public abstract class PopupFirmwareListBinding extends ViewDataBinding {
  @NonNull
  public final ImageView closeIv;

  @NonNull
  public final RecyclerView rvType;

  public PopupFirmwareListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView closeIv, RecyclerView rvType) {
    super(_bindingComponent, _root, _localFieldCount);
    this.closeIv = closeIv;
    this.rvType = rvType;
  }

  @NonNull
  public static PopupFirmwareListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PopupFirmwareListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PopupFirmwareListBinding>inflateInternal(inflater, R.layout.popup_firmware_list, root, attachToRoot, component);
  }

  public static PopupFirmwareListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PopupFirmwareListBinding bind(@NonNull View view, @Nullable Object component) {
    return (PopupFirmwareListBinding)bind(component, view, R.layout.popup_firmware_list);
  }
}
