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
 * Typed holder for the views of pc_stream_basic_setting_fragment: the basic video settings.
 */
public abstract class PcStreamBasicSettingFragmentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout customFocusGroup;

  @NonNull
  public final com.xj.module_pcstream.view.SettingFlowItemView frameRateAdjustmentLayout;

  @NonNull
  public final com.xj.module_pcstream.view.SettingFlowItemView resolutionLayout;

  @NonNull
  public final com.xj.module_pcstream.view.SettingSliderItemView videoBitrateLayout;

  @NonNull
  public final com.xj.module_pcstream.view.SettingFlowItemView videoFrameLayout;

  @NonNull
  public final com.xj.module_pcstream.view.SettingSwitchItemView videoFullScreenLayout;

  public PcStreamBasicSettingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout customFocusGroup,
      com.xj.module_pcstream.view.SettingFlowItemView frameRateAdjustmentLayout,
      com.xj.module_pcstream.view.SettingFlowItemView resolutionLayout,
      com.xj.module_pcstream.view.SettingSliderItemView videoBitrateLayout,
      com.xj.module_pcstream.view.SettingFlowItemView videoFrameLayout,
      com.xj.module_pcstream.view.SettingSwitchItemView videoFullScreenLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customFocusGroup = customFocusGroup;
    this.frameRateAdjustmentLayout = frameRateAdjustmentLayout;
    this.resolutionLayout = resolutionLayout;
    this.videoBitrateLayout = videoBitrateLayout;
    this.videoFrameLayout = videoFrameLayout;
    this.videoFullScreenLayout = videoFullScreenLayout;
  }

  @NonNull
  public static PcStreamBasicSettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PcStreamBasicSettingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PcStreamBasicSettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PcStreamBasicSettingFragmentBinding>inflateInternal(inflater, R.layout.pc_stream_basic_setting_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PcStreamBasicSettingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PcStreamBasicSettingFragmentBinding>inflateInternal(inflater, R.layout.pc_stream_basic_setting_fragment, null, false, component);
  }

  public static PcStreamBasicSettingFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PcStreamBasicSettingFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (PcStreamBasicSettingFragmentBinding)bind(component, view, R.layout.pc_stream_basic_setting_fragment);
  }
}
