package com.xj.landscape.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xj.landscape.launcher.R;

/**
 * Holds the id-bearing views of llauncher_activity_record_setting_model. It has no variables.
 */
public abstract class LlauncherActivityRecordSettingModelBinding extends ViewDataBinding {
  @NonNull
  public final TextView backBtn;

  @NonNull
  public final TextView openPsAppBtn;

  @NonNull
  public final View openPsAppLl;

  @NonNull
  public final View rootView;

  @NonNull
  public final ImageView selectPsAppIconIv;

  @NonNull
  public final ImageView selectSmartRecordIv;

  @NonNull
  public final TextView smartRecordBtn;

  @NonNull
  public final TextView smartRecordDebugBtn;

  @NonNull
  public final TextView smartRecordDescBtn;

  @NonNull
  public final View smartRecordLl;

  public LlauncherActivityRecordSettingModelBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView backBtn, TextView openPsAppBtn, View openPsAppLl, View rootView, ImageView selectPsAppIconIv, ImageView selectSmartRecordIv, TextView smartRecordBtn, TextView smartRecordDebugBtn, TextView smartRecordDescBtn, View smartRecordLl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backBtn = backBtn;
    this.openPsAppBtn = openPsAppBtn;
    this.openPsAppLl = openPsAppLl;
    this.rootView = rootView;
    this.selectPsAppIconIv = selectPsAppIconIv;
    this.selectSmartRecordIv = selectSmartRecordIv;
    this.smartRecordBtn = smartRecordBtn;
    this.smartRecordDebugBtn = smartRecordDebugBtn;
    this.smartRecordDescBtn = smartRecordDescBtn;
    this.smartRecordLl = smartRecordLl;
  }

  @NonNull
  public static LlauncherActivityRecordSettingModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LlauncherActivityRecordSettingModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LlauncherActivityRecordSettingModelBinding>inflateInternal(inflater, R.layout.llauncher_activity_record_setting_model, root, attachToRoot, component);
  }

  @NonNull
  public static LlauncherActivityRecordSettingModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LlauncherActivityRecordSettingModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LlauncherActivityRecordSettingModelBinding>inflateInternal(inflater, R.layout.llauncher_activity_record_setting_model, null, false, component);
  }

  public static LlauncherActivityRecordSettingModelBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LlauncherActivityRecordSettingModelBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LlauncherActivityRecordSettingModelBinding)bind(component, view, R.layout.llauncher_activity_record_setting_model);
  }
}
