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
 * Typed holder for the views of pc_stream_audio_setting_fragment: the audio settings.
 */
public abstract class PcStreamAudioSettingFragmentBinding extends ViewDataBinding {
  @NonNull
  public final android.widget.LinearLayout customFocusGroup;

  @NonNull
  public final com.xj.module_pcstream.view.SettingSwitchItemView equaliserLayout;

  @NonNull
  public final com.xj.module_pcstream.view.SettingFlowItemView soundEffectsLayout;

  public PcStreamAudioSettingFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.widget.LinearLayout customFocusGroup,
      com.xj.module_pcstream.view.SettingSwitchItemView equaliserLayout,
      com.xj.module_pcstream.view.SettingFlowItemView soundEffectsLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.customFocusGroup = customFocusGroup;
    this.equaliserLayout = equaliserLayout;
    this.soundEffectsLayout = soundEffectsLayout;
  }

  @NonNull
  public static PcStreamAudioSettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PcStreamAudioSettingFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PcStreamAudioSettingFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PcStreamAudioSettingFragmentBinding>inflateInternal(inflater, R.layout.pc_stream_audio_setting_fragment, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PcStreamAudioSettingFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PcStreamAudioSettingFragmentBinding>inflateInternal(inflater, R.layout.pc_stream_audio_setting_fragment, null, false, component);
  }

  public static PcStreamAudioSettingFragmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PcStreamAudioSettingFragmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (PcStreamAudioSettingFragmentBinding)bind(component, view, R.layout.pc_stream_audio_setting_fragment);
  }
}
