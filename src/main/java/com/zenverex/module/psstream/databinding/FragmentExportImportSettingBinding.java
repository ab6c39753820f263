package com.zenverex.module.psstream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.zenverex.module.psstream.R;

/**
 * Holds the root of fragment_export_import_setting (the export/import settings tab). No view of it is bound by id.
 */
public abstract class FragmentExportImportSettingBinding extends ViewDataBinding {
  public FragmentExportImportSettingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static FragmentExportImportSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static FragmentExportImportSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static FragmentExportImportSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentExportImportSettingBinding>inflateInternal(inflater, R.layout.fragment_export_import_setting, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static FragmentExportImportSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentExportImportSettingBinding>inflateInternal(inflater, R.layout.fragment_export_import_setting, null, false, component);
  }

  public static FragmentExportImportSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentExportImportSettingBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentExportImportSettingBinding)bind(component, view, R.layout.fragment_export_import_setting);
  }
}
