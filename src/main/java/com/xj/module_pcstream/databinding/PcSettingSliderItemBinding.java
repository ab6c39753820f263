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
 * Typed holder for the views of pc_setting_slider_item: a setting with a slider.
 */
public abstract class PcSettingSliderItemBinding extends ViewDataBinding {
  @NonNull
  public final android.view.View enableView;

  @NonNull
  public final com.hjq.shape.layout.ShapeConstraintLayout rootItemLayout;

  @NonNull
  public final android.widget.TextView sliderLeftValueTv;

  @NonNull
  public final android.widget.TextView sliderRightValueTv;

  @NonNull
  public final android.widget.SeekBar videoBitrateSlider;

  @NonNull
  public final android.widget.TextView videoBitrateTitleTv;

  public PcSettingSliderItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      android.view.View enableView,
      com.hjq.shape.layout.ShapeConstraintLayout rootItemLayout,
      android.widget.TextView sliderLeftValueTv,
      android.widget.TextView sliderRightValueTv,
      android.widget.SeekBar videoBitrateSlider,
      android.widget.TextView videoBitrateTitleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.enableView = enableView;
    this.rootItemLayout = rootItemLayout;
    this.sliderLeftValueTv = sliderLeftValueTv;
    this.sliderRightValueTv = sliderRightValueTv;
    this.videoBitrateSlider = videoBitrateSlider;
    this.videoBitrateTitleTv = videoBitrateTitleTv;
  }

  @NonNull
  public static PcSettingSliderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PcSettingSliderItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PcSettingSliderItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PcSettingSliderItemBinding>inflateInternal(inflater, R.layout.pc_setting_slider_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PcSettingSliderItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<PcSettingSliderItemBinding>inflateInternal(inflater, R.layout.pc_setting_slider_item, null, false, component);
  }

  public static PcSettingSliderItemBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PcSettingSliderItemBinding bind(@NonNull View view, @Nullable Object component) {
    return (PcSettingSliderItemBinding)bind(component, view, R.layout.pc_setting_slider_item);
  }
}
