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
 * Typed holder for the views of pc_stream_screen_control_btn_setting_fragment: the on-screen controls settings.
 */
public abstract class PcStreamScreenControlBtnSettingFragmentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout customFocusGroup;

  @NonNull
  public final com.xj.module_pcstream.view.SettingSwitchItemView displayScreenControlButtonsSwitchView;

  public PcStreamScreenControlBtnSettingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout customFocusGroup,
      com.xj.module_pcstream.view.SettingSwitchItemView displayScreenControlButtonsSwitchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customFocusGroup = customFocusGroup;
    this.displayScreenControlButtonsSwitchView = displayScreenControlButtonsSwitchView;
  }

  @NonNull
  public static PcStreamScreenControlBtnSettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PcStreamScreenControlBtnSettingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PcStreamScreenControlBtnSettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PcStreamScreenControlBtnSettingFragmentBinding>inflateInternal(inflater, R.layout.pc_stream_screen_control_btn_setting_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PcStreamScreenControlBtnSettingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PcStreamScreenControlBtnSettingFragmentBinding>inflateInternal(inflater, R.layout.pc_stream_screen_control_btn_setting_fragment, null, false, component);
  }

  public static PcStreamScreenControlBtnSettingFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PcStreamScreenControlBtnSettingFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (PcStreamScreenControlBtnSettingFragmentBinding)bind(component, view, R.layout.pc_stream_screen_control_btn_setting_fragment);
  }
}
