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
 * Typed holder for the views of pc_stream_handler_setting_fragment: the gamepad settings.
 */
public abstract class PcStreamHandlerSettingFragmentBinding extends ViewDataBinding {
  @NonNull
  public final com.xj.module_pcstream.view.SettingSwitchItemView autoCheckHandleSwitchLayout;

  @NonNull
  public final android.widget.LinearLayout customFocusGroup;

  @NonNull
  public final com.xj.module_pcstream.view.SettingSwitchItemView devVibrationEffectSwitchLayout;

  @NonNull
  public final com.xj.module_pcstream.view.SettingSwitchItemView gamepadMotionSensorsSwitchLayout;

  @NonNull
  public final com.xj.module_pcstream.view.SettingSwitchItemView handleDriverSwitchLayout;

  @NonNull
  public final com.xj.module_pcstream.view.SettingSwitchItemView handleEmulationMouseeSwitchLayout;

  @NonNull
  public final com.xj.module_pcstream.view.SettingSwitchItemView invertSkillsSwitchLayout;

  @NonNull
  public final com.xj.module_pcstream.view.SettingFlowItemView rockerControlsMouseMoveFlowLayout;

  @NonNull
  public final com.xj.module_pcstream.view.SettingSliderItemView rockerDeadSliderLayout;

  @NonNull
  public final com.xj.module_pcstream.view.SettingSwitchItemView sensorSupportSwitchLayout;

  @NonNull
  public final com.xj.module_pcstream.view.SettingSwitchItemView supportAndroidHandleSwitchLayout;

  @NonNull
  public final com.xj.module_pcstream.view.SettingSwitchItemView touchpadControlMouseSwitchLayout;

  @NonNull
  public final com.xj.module_pcstream.view.SettingSliderItemView vibrationLevelSliderLayout;

  public PcStreamHandlerSettingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      com.xj.module_pcstream.view.SettingSwitchItemView autoCheckHandleSwitchLayout,
      android.widget.LinearLayout customFocusGroup,
      com.xj.module_pcstream.view.SettingSwitchItemView devVibrationEffectSwitchLayout,
      com.xj.module_pcstream.view.SettingSwitchItemView gamepadMotionSensorsSwitchLayout,
      com.xj.module_pcstream.view.SettingSwitchItemView handleDriverSwitchLayout,
      com.xj.module_pcstream.view.SettingSwitchItemView handleEmulationMouseeSwitchLayout,
      com.xj.module_pcstream.view.SettingSwitchItemView invertSkillsSwitchLayout,
      com.xj.module_pcstream.view.SettingFlowItemView rockerControlsMouseMoveFlowLayout,
      com.xj.module_pcstream.view.SettingSliderItemView rockerDeadSliderLayout,
      com.xj.module_pcstream.view.SettingSwitchItemView sensorSupportSwitchLayout,
      com.xj.module_pcstream.view.SettingSwitchItemView supportAndroidHandleSwitchLayout,
      com.xj.module_pcstream.view.SettingSwitchItemView touchpadControlMouseSwitchLayout,
      com.xj.module_pcstream.view.SettingSliderItemView vibrationLevelSliderLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.autoCheckHandleSwitchLayout = autoCheckHandleSwitchLayout;
    this.customFocusGroup = customFocusGroup;
    this.devVibrationEffectSwitchLayout = devVibrationEffectSwitchLayout;
    this.gamepadMotionSensorsSwitchLayout = gamepadMotionSensorsSwitchLayout;
    this.handleDriverSwitchLayout = handleDriverSwitchLayout;
    this.handleEmulationMouseeSwitchLayout = handleEmulationMouseeSwitchLayout;
    this.invertSkillsSwitchLayout = invertSkillsSwitchLayout;
    this.rockerControlsMouseMoveFlowLayout = rockerControlsMouseMoveFlowLayout;
    this.rockerDeadSliderLayout = rockerDeadSliderLayout;
    this.sensorSupportSwitchLayout = sensorSupportSwitchLayout;
    this.supportAndroidHandleSwitchLayout = supportAndroidHandleSwitchLayout;
    this.touchpadControlMouseSwitchLayout = touchpadControlMouseSwitchLayout;
    this.vibrationLevelSliderLayout = vibrationLevelSliderLayout;
  }

  @NonNull
  public static PcStreamHandlerSettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PcStreamHandlerSettingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PcStreamHandlerSettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PcStreamHandlerSettingFragmentBinding>inflateInternal(inflater, R.layout.pc_stream_handler_setting_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PcStreamHandlerSettingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PcStreamHandlerSettingFragmentBinding>inflateInternal(inflater, R.layout.pc_stream_handler_setting_fragment, null, false, component);
  }

  public static PcStreamHandlerSettingFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PcStreamHandlerSettingFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (PcStreamHandlerSettingFragmentBinding)bind(component, view, R.layout.pc_stream_handler_setting_fragment);
  }
}
