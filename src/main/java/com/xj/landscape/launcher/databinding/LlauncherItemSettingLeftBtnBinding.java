package com.xj.landscape.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import com.hjq.shape.view.ShapeTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xj.landscape.launcher.R;

/**
 * Holds the id-bearing views of llauncher_item_setting_left_btn. It has no variables.
 */
public abstract class LlauncherItemSettingLeftBtnBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout layout2;

  @NonNull
  public final ShapeTextView tvTitle;

  public LlauncherItemSettingLeftBtnBinding(Object _bindingComponent, View _root,
      int _localFieldCount, FrameLayout layout2, ShapeTextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layout2 = layout2;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LlauncherItemSettingLeftBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LlauncherItemSettingLeftBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LlauncherItemSettingLeftBtnBinding>inflateInternal(inflater, R.layout.llauncher_item_setting_left_btn, root, attachToRoot, component);
  }

  @NonNull
  public static LlauncherItemSettingLeftBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LlauncherItemSettingLeftBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LlauncherItemSettingLeftBtnBinding>inflateInternal(inflater, R.layout.llauncher_item_setting_left_btn, null, false, component);
  }

  public static LlauncherItemSettingLeftBtnBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LlauncherItemSettingLeftBtnBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LlauncherItemSettingLeftBtnBinding)bind(component, view, R.layout.llauncher_item_setting_left_btn);
  }
}
