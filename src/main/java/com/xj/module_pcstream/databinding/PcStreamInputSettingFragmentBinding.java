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
 * Typed holder for the views of pc_stream_input_setting_fragment: the input settings.
 */
public abstract class PcStreamInputSettingFragmentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout customFocusGroup;

  @NonNull
  public final com.xj.module_pcstream.view.SettingSwitchItemView forwardBackwardMouseSwitchView;

  @NonNull
  public final com.xj.module_pcstream.view.SettingSwitchItemView mouseRemoteDesktopSwitchView;

  @NonNull
  public final com.xj.module_pcstream.view.SettingSwitchItemView touchScreenAsTrackpadSwitchView;

  public PcStreamInputSettingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout customFocusGroup,
      com.xj.module_pcstream.view.SettingSwitchItemView forwardBackwardMouseSwitchView,
      com.xj.module_pcstream.view.SettingSwitchItemView mouseRemoteDesktopSwitchView,
      com.xj.module_pcstream.view.SettingSwitchItemView touchScreenAsTrackpadSwitchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customFocusGroup = customFocusGroup;
    this.forwardBackwardMouseSwitchView = forwardBackwardMouseSwitchView;
    this.mouseRemoteDesktopSwitchView = mouseRemoteDesktopSwitchView;
    this.touchScreenAsTrackpadSwitchView = touchScreenAsTrackpadSwitchView;
  }

  @NonNull
  public static PcStreamInputSettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PcStreamInputSettingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PcStreamInputSettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PcStreamInputSettingFragmentBinding>inflateInternal(inflater, R.layout.pc_stream_input_setting_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PcStreamInputSettingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PcStreamInputSettingFragmentBinding>inflateInternal(inflater, R.layout.pc_stream_input_setting_fragment, null, false, component);
  }

  public static PcStreamInputSettingFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PcStreamInputSettingFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (PcStreamInputSettingFragmentBinding)bind(component, view, R.layout.pc_stream_input_setting_fragment);
  }
}
