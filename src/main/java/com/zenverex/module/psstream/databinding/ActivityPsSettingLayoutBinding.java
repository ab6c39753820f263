/*
 * Holds typed references to the views of the activity_ps_setting_layout layout, plus a PsSettingVM
 * variable that is read with getVm and set through the abstract setVm. The inflate and bind
 * overloads without a component fill in DataBindingUtil's default component and delegate to the
 * overloads that name R.layout.activity_ps_setting_layout. The view fields are final and assigned
 * once in the constructor.
 */
package com.zenverex.module.psstream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeTextView;
import com.zenverex.module.psstream.R;
import com.xj.psplay.ui.setting.PsSettingVM;
import com.xj.common.view.DeviceTitleRecyclerView;

/**
 * Abstract, so the view arguments and the body of setVm come from a subclass.
 */
public abstract class ActivityPsSettingLayoutBinding extends ViewDataBinding {
  @NonNull
  public final ShapeTextView btnB;

  @NonNull
  public final ShapeTextView btnY;

  @NonNull
  public final FrameLayout flContainer;

  /**
   * The top-level container of the layout.
   */
  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final DeviceTitleRecyclerView settingTitleRv;

  @NonNull
  public final TextView tvDeviceName;

  @Bindable
  protected PsSettingVM mVm;

  /**
   * Each view argument is copied into the field of the same name, so callers must keep this
   * parameter order.
   */
  public ActivityPsSettingLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeTextView btnB, ShapeTextView btnY, FrameLayout flContainer,
      ConstraintLayout mainLayout, DeviceTitleRecyclerView settingTitleRv,
      TextView tvDeviceName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnB = btnB;
    this.btnY = btnY;
    this.flContainer = flContainer;
    this.mainLayout = mainLayout;
    this.settingTitleRv = settingTitleRv;
    this.tvDeviceName = tvDeviceName;
  }

  @NonNull
  public static ActivityPsSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root; when it is false, root only
    // supplies layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPsSettingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // There is no parent, so the inflated root is not attached to any container.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPsSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is typed Object and is passed unchanged to inflateInternal.
    return ViewDataBinding.<ActivityPsSettingLayoutBinding>inflateInternal(inflater, R.layout.activity_ps_setting_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPsSettingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Equivalent to the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.<ActivityPsSettingLayoutBinding>inflateInternal(inflater, R.layout.activity_ps_setting_layout, null, false, component);
  }

  public static ActivityPsSettingLayoutBinding bind(@NonNull View view) {
    // view must be the root of an inflated activity_ps_setting_layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPsSettingLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding returned by the inherited bind is cast to this class.
    return (ActivityPsSettingLayoutBinding)bind(component, view, R.layout.activity_ps_setting_layout);
  }

  @Nullable
  public PsSettingVM getVm() {
    // Returns whatever setVm last stored, or null if nothing has been stored.
    return mVm;
  }

  public abstract void setVm(@Nullable PsSettingVM vm);
}
