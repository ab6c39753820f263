/*
 * Declares typed handles for six views of the activity_pc_game_setting layout, a
 * GameSettingViewModel slot, and static factories that create the binding. Overloads without a
 * component fill in DataBindingUtil.getDefaultComponent(), then pass the layout id to
 * inflateInternal, or to the static bind for an already inflated view. A concrete subclass locates
 * the views and implements setM. The view fields are assigned once in the constructor.
 */
package com.xj.prilefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeTextView;
import com.xj.common.view.CommonLoadingView;
import com.xj.common.view.DeviceTitleRecyclerView;
import com.xj.prilefen.R;
import com.xj.prilefen.settings.GameSettingViewModel;

public abstract class ActivityPcGameSettingBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView btnB;

  @NonNull
  public final ShapeTextView btnX;

  @NonNull
  public final CommonLoadingView commonLoading;

  @NonNull
  public final FrameLayout layoutSettingItem;

  @NonNull
  public final DeviceTitleRecyclerView rvSettingTitle;

  @NonNull
  public final TextView tvDeviceName;

  /**
   * Current view model. It is null until the subclass's setM stores one, and getM reads it back.
   */
  @Bindable
  protected GameSettingViewModel mM;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks. The view arguments
   * arrive already located in the inflated tree.
   */
  public ActivityPcGameSettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeTextView btnB, ShapeTextView btnX, CommonLoadingView commonLoading,
      FrameLayout layoutSettingItem, DeviceTitleRecyclerView rvSettingTitle, TextView tvDeviceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnB = btnB;
    this.btnX = btnX;
    this.commonLoading = commonLoading;
    this.layoutSettingItem = layoutSettingItem;
    this.rvSettingTitle = rvSettingTitle;
    this.tvDeviceName = tvDeviceName;
  }

  public abstract void setM(@Nullable GameSettingViewModel m);

  @Nullable
  public GameSettingViewModel getM() {
    return mM;
  }

  @NonNull
  public static ActivityPcGameSettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the tree is not attached and parent layout params are not applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPcGameSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root as well as wrapped in the
    // returned binding.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPcGameSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_pc_game_setting and returns the binding created
    // for it, typed as this class.
    return ViewDataBinding.<ActivityPcGameSettingBinding>inflateInternal(inflater, R.layout.activity_pc_game_setting, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPcGameSettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, with null root and attachToRoot false.
    return ViewDataBinding.<ActivityPcGameSettingBinding>inflateInternal(inflater, R.layout.activity_pc_game_setting, null, false, component);
  }

  public static ActivityPcGameSettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPcGameSettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_pc_game_setting, because the binding
    // is looked up by that layout id.
    return (ActivityPcGameSettingBinding)bind(component, view, R.layout.activity_pc_game_setting);
  }
}
