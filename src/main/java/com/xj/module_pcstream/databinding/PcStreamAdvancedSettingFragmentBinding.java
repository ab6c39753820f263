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
 * Typed holder for the views of pc_stream_advanced_setting_fragment: the advanced settings.
 */
public abstract class PcStreamAdvancedSettingFragmentBinding extends ViewDataBinding {
  @NonNull
  public final com.xj.module_pcstream.view.SettingSwitchItemView allowLowerRefreshRatesSwitchView;

  @NonNull
  public final com.xj.module_pcstream.view.SettingFlowItemView changCodecSettingsFlowLayout;

  @NonNull
  public final android.widget.LinearLayout customFocusGroup;

  @NonNull
  public final com.xj.module_pcstream.view.SettingSwitchItemView disableErrorAlertsSwitchView;

  @NonNull
  public final com.xj.module_pcstream.view.SettingSwitchItemView enableHdrSwitchView;

  @NonNull
  public final com.xj.module_pcstream.view.SettingSwitchItemView enablingPerformanceInformationSwitchView;

  @NonNull
  public final com.xj.module_pcstream.view.SettingSwitchItemView forcedFullDynamicRangeVideoSwitchView;

  @NonNull
  public final com.xj.module_pcstream.view.SettingTextItemView restConfigTextItemView;

  @NonNull
  public final com.xj.module_pcstream.view.SettingSwitchItemView streamingCompleteWithDelayInformationSwitchView;

  @NonNull
  public final com.xj.module_pcstream.view.SettingSwitchItemView unlockAllAvailableFramesSwitchView;

  public PcStreamAdvancedSettingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.xj.module_pcstream.view.SettingSwitchItemView allowLowerRefreshRatesSwitchView,
      com.xj.module_pcstream.view.SettingFlowItemView changCodecSettingsFlowLayout,
      android.widget.LinearLayout customFocusGroup,
      com.xj.module_pcstream.view.SettingSwitchItemView disableErrorAlertsSwitchView,
      com.xj.module_pcstream.view.SettingSwitchItemView enableHdrSwitchView,
      com.xj.module_pcstream.view.SettingSwitchItemView enablingPerformanceInformationSwitchView,
      com.xj.module_pcstream.view.SettingSwitchItemView forcedFullDynamicRangeVideoSwitchView,
      com.xj.module_pcstream.view.SettingTextItemView restConfigTextItemView,
      com.xj.module_pcstream.view.SettingSwitchItemView streamingCompleteWithDelayInformationSwitchView,
      com.xj.module_pcstream.view.SettingSwitchItemView unlockAllAvailableFramesSwitchView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.allowLowerRefreshRatesSwitchView = allowLowerRefreshRatesSwitchView;
    this.changCodecSettingsFlowLayout = changCodecSettingsFlowLayout;
    this.customFocusGroup = customFocusGroup;
    this.disableErrorAlertsSwitchView = disableErrorAlertsSwitchView;
    this.enableHdrSwitchView = enableHdrSwitchView;
    this.enablingPerformanceInformationSwitchView = enablingPerformanceInformationSwitchView;
    this.forcedFullDynamicRangeVideoSwitchView = forcedFullDynamicRangeVideoSwitchView;
    this.restConfigTextItemView = restConfigTextItemView;
    this.streamingCompleteWithDelayInformationSwitchView = streamingCompleteWithDelayInformationSwitchView;
    this.unlockAllAvailableFramesSwitchView = unlockAllAvailableFramesSwitchView;
  }

  @NonNull
  public static PcStreamAdvancedSettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PcStreamAdvancedSettingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PcStreamAdvancedSettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PcStreamAdvancedSettingFragmentBinding>inflateInternal(inflater, R.layout.pc_stream_advanced_setting_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PcStreamAdvancedSettingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PcStreamAdvancedSettingFragmentBinding>inflateInternal(inflater, R.layout.pc_stream_advanced_setting_fragment, null, false, component);
  }

  public static PcStreamAdvancedSettingFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PcStreamAdvancedSettingFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (PcStreamAdvancedSettingFragmentBinding)bind(component, view, R.layout.pc_stream_advanced_setting_fragment);
  }
}
