package com.xj.module_pcstream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xj.module_pcstream.R;

/**
 * Typed holder for the views of pc_stream_host_setting_fragment: the host settings.
 */
public abstract class PcStreamHostSettingFragmentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout customFocusGroup;

  @NonNull
  public final com.xj.module_pcstream.view.SettingSwitchItemView optimiseGameSettingsSwitchView;

  @NonNull
  public final com.xj.module_pcstream.view.SettingSwitchItemView playSoundOnComputerSwitchView;

  public PcStreamHostSettingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout customFocusGroup,
      com.xj.module_pcstream.view.SettingSwitchItemView optimiseGameSettingsSwitchView,
      com.xj.module_pcstream.view.SettingSwitchItemView playSoundOnComputerSwitchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customFocusGroup = customFocusGroup;
    this.optimiseGameSettingsSwitchView = optimiseGameSettingsSwitchView;
    this.playSoundOnComputerSwitchView = playSoundOnComputerSwitchView;
  }

  @NonNull
  public static PcStreamHostSettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PcStreamHostSettingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PcStreamHostSettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PcStreamHostSettingFragmentBinding>inflateInternal(inflater, R.layout.pc_stream_host_setting_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PcStreamHostSettingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PcStreamHostSettingFragmentBinding>inflateInternal(inflater, R.layout.pc_stream_host_setting_fragment, null, false, component);
  }

  public static PcStreamHostSettingFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PcStreamHostSettingFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (PcStreamHostSettingFragmentBinding)bind(component, view, R.layout.pc_stream_host_setting_fragment);
  }
}
