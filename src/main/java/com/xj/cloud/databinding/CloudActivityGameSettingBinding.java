/*
 * Gives typed access to the seven views of the cloud_activity_game_setting layout and static entry
 * points that either inflate that layout or attach to an already inflated view. Each two- or
 * three-argument inflate call, and the one-argument bind call, forwards to its overload that takes
 * DataBindingUtil.getDefaultComponent(). Those overloads pass the fixed layout id to
 * ViewDataBinding, which builds the concrete binding. The view fields are final and set once in
 * the constructor, so callers read them only after inflation or binding has finished.
 */
package com.xj.cloud.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeTextView;
import com.xj.cloud.R;
import com.xj.common.view.CommonLoadingView;
import com.xj.common.view.DeviceTitleRecyclerView;

public abstract class CloudActivityGameSettingBinding extends ViewDataBinding {
  @NonNull
  public final TextView btnB;

  @NonNull
  public final TextView btnX;

  @NonNull
  public final TextView btnY;

  @NonNull
  public final CommonLoadingView commonLoading;

  @NonNull
  public final FrameLayout layoutSettingItem;

  @NonNull
  public final DeviceTitleRecyclerView rvSettingTitle;

  @NonNull
  public final ShapeTextView tvDeviceName;

  /**
   * Receives views that were already located in the layout and stores each as-is, after the base
   * class has recorded the component, root and the count of observed fields.
   */
  public CloudActivityGameSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView btnB, TextView btnX, TextView btnY, CommonLoadingView commonLoading,
      FrameLayout layoutSettingItem, DeviceTitleRecyclerView rvSettingTitle, ShapeTextView tvDeviceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnB = btnB;
    this.btnX = btnX;
    this.btnY = btnY;
    this.commonLoading = commonLoading;
    this.layoutSettingItem = layoutSettingItem;
    this.rvSettingTitle = rvSettingTitle;
    this.tvDeviceName = tvDeviceName;
  }

  @NonNull
  public static CloudActivityGameSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Follows LayoutInflater rules: with attachToParent true the new root is added to parent, with
    // false parent only supplies layout params, and null parent gives neither.
    return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CloudActivityGameSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
    // The layout id is fixed here, so every binding returned by this class wraps
    // cloud_activity_game_setting.
    return ViewDataBinding.<CloudActivityGameSettingBinding>inflateInternal(inflater, R.layout.cloud_activity_game_setting, parent, attachToParent, component);
  }

  @NonNull
  public static CloudActivityGameSettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static CloudActivityGameSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and no attach, so the root is left detached and without parent layout
    // params until the caller adds it.
    return ViewDataBinding.<CloudActivityGameSettingBinding>inflateInternal(inflater, R.layout.cloud_activity_game_setting, null, false, component);
  }

  /**
   * The view is expected to be the root of an inflated cloud_activity_game_setting layout; another
   * layout does not yield this binding type.
   */
  public static CloudActivityGameSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static CloudActivityGameSettingBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the base bind call returns a binding built for this layout id.
    return (CloudActivityGameSettingBinding)bind(component, view, R.layout.cloud_activity_game_setting);
  }
}
