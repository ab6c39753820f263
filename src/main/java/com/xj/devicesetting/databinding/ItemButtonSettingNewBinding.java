/*
 * Gives typed access to the views of the item_button_setting_new layout: four mapping button
 * views, a layout-switch button with its title and logo, and two containers. The static inflate
 * and bind overloads build or wrap a binding for that layout id. Overloads without a component
 * pass DataBindingUtil's default component on. Two concrete subclasses fill the constructor, and
 * they differ in whether clBottomView exists. Callers should therefore rely only on this type's
 * fields and null-check the one marked nullable.
 */
package com.xj.devicesetting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeImageView;
import com.xj.devicesetting.R;
import com.xj.devicesetting.buttonsetting.MappingButtonViewV2;

public abstract class ItemButtonSettingNewBinding extends ViewDataBinding {
  @NonNull
  public final ShapeConstraintLayout btnLayoutSwitch;

  /**
   * The four mapping views share a type; each field is matched to its own id (l4, l5, r4, r5) in
   * the subclasses.
   */
  @NonNull
  public final MappingButtonViewV2 btnMappingL4;

  @NonNull
  public final MappingButtonViewV2 btnMappingL5;

  @NonNull
  public final MappingButtonViewV2 btnMappingR4;

  @NonNull
  public final MappingButtonViewV2 btnMappingR5;

  /**
   * Null when the inflated variant has no cl_bottom_view; ItemButtonSettingNewBindingImpl passes
   * null here, so null-check before use.
   */
  @Nullable
  public final ShapeConstraintLayout clBottomView;

  @NonNull
  public final ConstraintLayout clDevice;

  @NonNull
  public final ShapeImageView ivChangeLayoutLogo;

  @NonNull
  public final TextView tvTitleLayoutSwitch;

  /**
   * Stores the views supplied by a subclass; both subclasses shown pass 0 as _localFieldCount
   * because nothing in this layout is observed.
   */
  public ItemButtonSettingNewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeConstraintLayout btnLayoutSwitch, MappingButtonViewV2 btnMappingL4,
      MappingButtonViewV2 btnMappingL5, MappingButtonViewV2 btnMappingR4,
      MappingButtonViewV2 btnMappingR5, ShapeConstraintLayout clBottomView,
      ConstraintLayout clDevice, ShapeImageView ivChangeLayoutLogo, TextView tvTitleLayoutSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnLayoutSwitch = btnLayoutSwitch;
    this.btnMappingL4 = btnMappingL4;
    this.btnMappingL5 = btnMappingL5;
    this.btnMappingR4 = btnMappingR4;
    this.btnMappingR5 = btnMappingR5;
    this.clBottomView = clBottomView;
    this.clDevice = clDevice;
    this.ivChangeLayoutLogo = ivChangeLayoutLogo;
    this.tvTitleLayoutSwitch = tvTitleLayoutSwitch;
  }

  @NonNull
  public static ItemButtonSettingNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot true adds the tree to root; false only borrows root's layout params, and root
    // may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemButtonSettingNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout id, and the returned object's runtime type depends
    // on which concrete subclass is created for it.
    return ViewDataBinding.<ItemButtonSettingNewBinding>inflateInternal(inflater, R.layout.item_button_setting_new, root, attachToRoot, component);
  }

  @NonNull
  public static ItemButtonSettingNewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemButtonSettingNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ItemButtonSettingNewBinding>inflateInternal(inflater, R.layout.item_button_setting_new, null, false, component);
  }

  public static ItemButtonSettingNewBinding bind(@NonNull View view) {
    // The view must be the root of item_button_setting_new, because the base bind looks the
    // binding up by that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemButtonSettingNewBinding bind(@NonNull View view, @Nullable Object component) {
    // The base bind returns a generic ViewDataBinding, so the result is cast down to this type.
    return (ItemButtonSettingNewBinding)bind(component, view, R.layout.item_button_setting_new);
  }
}
