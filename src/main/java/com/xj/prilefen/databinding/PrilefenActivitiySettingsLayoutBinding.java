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
 * Binding for the prilefen_activitiy_settings_layout layout: each field holds the view with the matching id.
 */
public abstract class PrilefenActivitiySettingsLayoutBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.FrameLayout layoutContainer;

  @NonNull
  public final android.widget.TextView sidebarKeyboard;

  @NonNull
  public final android.widget.TextView sidebarOpt;

  @NonNull
  public final android.widget.TextView sidebarPerformance;

  @NonNull
  public final android.widget.TextView sidebarSetting;

  public PrilefenActivitiySettingsLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.FrameLayout layoutContainer, android.widget.TextView sidebarKeyboard, android.widget.TextView sidebarOpt, android.widget.TextView sidebarPerformance, android.widget.TextView sidebarSetting) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutContainer = layoutContainer;
    this.sidebarKeyboard = sidebarKeyboard;
    this.sidebarOpt = sidebarOpt;
    this.sidebarPerformance = sidebarPerformance;
    this.sidebarSetting = sidebarSetting;
  }

  @NonNull
  public static PrilefenActivitiySettingsLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    return ViewDataBinding.<PrilefenActivitiySettingsLayoutBinding>inflateInternal(inflater, R.layout.prilefen_activitiy_settings_layout, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PrilefenActivitiySettingsLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return ViewDataBinding.<PrilefenActivitiySettingsLayoutBinding>inflateInternal(inflater, R.layout.prilefen_activitiy_settings_layout, null, false, DataBindingUtil.getDefaultComponent());
  }

  public static PrilefenActivitiySettingsLayoutBinding bind(@NonNull View view) {
    return (PrilefenActivitiySettingsLayoutBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.prilefen_activitiy_settings_layout);
  }
}
