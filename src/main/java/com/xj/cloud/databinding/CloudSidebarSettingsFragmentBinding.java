package com.xj.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xj.cloud.R;

/**
 * Binding for the cloud_sidebar_settings_fragment layout: each field holds the view with the matching id.
 */
public abstract class CloudSidebarSettingsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnExit;

  @NonNull
  public final android.widget.TextView entranceEditMapping;

  @NonNull
  public final android.widget.TextView entranceSwitchMapping;

  @NonNull
  public final android.widget.SeekBar keyMapAlpha;

  @NonNull
  public final androidx.appcompat.widget.SwitchCompat switchVirtualGamdpad;

  @NonNull
  public final androidx.appcompat.widget.SwitchCompat switchXboxMouse;

  public CloudSidebarSettingsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView btnExit, android.widget.TextView entranceEditMapping, android.widget.TextView entranceSwitchMapping, android.widget.SeekBar keyMapAlpha, androidx.appcompat.widget.SwitchCompat switchVirtualGamdpad, androidx.appcompat.widget.SwitchCompat switchXboxMouse) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnExit = btnExit;
    this.entranceEditMapping = entranceEditMapping;
    this.entranceSwitchMapping = entranceSwitchMapping;
    this.keyMapAlpha = keyMapAlpha;
    this.switchVirtualGamdpad = switchVirtualGamdpad;
    this.switchXboxMouse = switchXboxMouse;
  }

  @NonNull
  public static CloudSidebarSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    return ViewDataBinding.<CloudSidebarSettingsFragmentBinding>inflateInternal(inflater, R.layout.cloud_sidebar_settings_fragment, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static CloudSidebarSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<CloudSidebarSettingsFragmentBinding>inflateInternal(inflater, R.layout.cloud_sidebar_settings_fragment, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static CloudSidebarSettingsFragmentBinding bind(@NonNull View view) {
    return (CloudSidebarSettingsFragmentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.cloud_sidebar_settings_fragment);
  }
}
