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
 * Binding for the prilefen_sidebar_settings_fragment layout: each field holds the view with the matching id.
 */
public abstract class PrilefenSidebarSettingsFragmentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.TextView btnExit;

  @NonNull
  public final androidx.appcompat.widget.SwitchCompat switchFullScreen;

  public PrilefenSidebarSettingsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView btnExit, androidx.appcompat.widget.SwitchCompat switchFullScreen) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnExit = btnExit;
    this.switchFullScreen = switchFullScreen;
  }

  @NonNull
  public static PrilefenSidebarSettingsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    return ViewDataBinding.<PrilefenSidebarSettingsFragmentBinding>inflateInternal(inflater, R.layout.prilefen_sidebar_settings_fragment, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  public static PrilefenSidebarSettingsFragmentBinding bind(@NonNull View view) {
    return (PrilefenSidebarSettingsFragmentBinding)bind(DataBindingUtil.getDefaultComponent(), view, R.layout.prilefen_sidebar_settings_fragment);
  }
}
