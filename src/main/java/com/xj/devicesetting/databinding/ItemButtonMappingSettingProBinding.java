/*
 * Gives typed access to the views of the item_button_mapping_setting_pro layout, so callers reach
 * each one through a final field instead of looking it up by id. The static inflate overloads
 * create a binding by inflating that layout, and the bind overloads wrap a view tree that was
 * already inflated from it. Each overload without a component argument passes DataBindingUtil's
 * default component to its sibling that takes one. A concrete subclass resolves the views and
 * hands them to the constructor. viewTrigger holds the binding of an included layout, not a single
 * view.
 */
package com.xj.devicesetting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.view.ShapeImageView;
import com.hjq.shape.view.ShapeView;
import com.xj.devicesetting.R;
import com.xj.devicesetting.buttonsetting.MappingButtonTextView;
import com.xj.devicesetting.buttonsetting.MappingButtonViewV2;

public abstract class ItemButtonMappingSettingProBinding extends ViewDataBinding {
  @NonNull
  public final ShapeView bgSyncSwitchView;

  @NonNull
  public final ShapeConstraintLayout btnLayoutSwitch;

  @NonNull
  public final MappingButtonTextView btnMappingSelect;

  /**
   * The same custom mapping view type is used twice, here and in btnTriggerKeyView; each field is
   * tied to its own layout id.
   */
  @NonNull
  public final MappingButtonViewV2 btnMappingView;

  @NonNull
  public final MappingButtonViewV2 btnTriggerKeyView;

  @NonNull
  public final ConstraintLayout clSyncSwitch;

  @NonNull
  public final ShapeImageView ivButtonA;

  @NonNull
  public final ShapeImageView ivButtonB;

  @NonNull
  public final ShapeImageView ivButtonX;

  @NonNull
  public final ShapeImageView ivButtonY;

  @NonNull
  public final ShapeImageView ivChangeLayoutLogo;

  @NonNull
  public final ImageView ivSyncSwitch;

  /**
   * Container for the mapping list and the four face-button image views, which are listed as
   * separate fields.
   */
  @NonNull
  public final ShapeFrameLayout mappingListView;

  @NonNull
  public final TextView tvSyncSwitchTitle;

  @NonNull
  public final TextView tvTitleLayoutSwitch;

  /**
   * This is the binding of the included trigger layout, not a View; the views inside that layout
   * are reached through its own fields.
   */
  @NonNull
  public final LlauncherLayoutMappingTriggerViewBinding viewTrigger;

  /**
   * Only stores what the generated subclass passes in. _localFieldCount tells the base class how
   * many observable slots to track; the subclass shown passes 1, which is used for viewTrigger.
   */
  public ItemButtonMappingSettingProBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeView bgSyncSwitchView, ShapeConstraintLayout btnLayoutSwitch,
      MappingButtonTextView btnMappingSelect, MappingButtonViewV2 btnMappingView,
      MappingButtonViewV2 btnTriggerKeyView, ConstraintLayout clSyncSwitch, ShapeImageView ivButtonA,
      ShapeImageView ivButtonB, ShapeImageView ivButtonX, ShapeImageView ivButtonY,
      ShapeImageView ivChangeLayoutLogo, ImageView ivSyncSwitch,
      ShapeFrameLayout mappingListView, TextView tvSyncSwitchTitle, TextView tvTitleLayoutSwitch,
      LlauncherLayoutMappingTriggerViewBinding viewTrigger) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgSyncSwitchView = bgSyncSwitchView;
    this.btnLayoutSwitch = btnLayoutSwitch;
    this.btnMappingSelect = btnMappingSelect;
    this.btnMappingView = btnMappingView;
    this.btnTriggerKeyView = btnTriggerKeyView;
    this.clSyncSwitch = clSyncSwitch;
    this.ivButtonA = ivButtonA;
    this.ivButtonB = ivButtonB;
    this.ivButtonX = ivButtonX;
    this.ivButtonY = ivButtonY;
    this.ivChangeLayoutLogo = ivChangeLayoutLogo;
    this.ivSyncSwitch = ivSyncSwitch;
    this.mappingListView = mappingListView;
    this.tvSyncSwitchTitle = tvSyncSwitchTitle;
    this.tvTitleLayoutSwitch = tvTitleLayoutSwitch;
    this.viewTrigger = viewTrigger;
  }

  @NonNull
  public static ItemButtonMappingSettingProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is added to root. With false, root is used only to
    // build layout params, and root may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemButtonMappingSettingProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the fixed layout resource and returns the binding created for it
    // with the given component.
    return ViewDataBinding.<ItemButtonMappingSettingProBinding>inflateInternal(inflater, R.layout.item_button_mapping_setting_pro, root, attachToRoot, component);
  }

  @NonNull
  public static ItemButtonMappingSettingProBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and does not attach, so the caller must add the returned root view
    // to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemButtonMappingSettingProBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means no parent layout params are applied to the
    // inflated root.
    return ViewDataBinding.<ItemButtonMappingSettingProBinding>inflateInternal(inflater, R.layout.item_button_mapping_setting_pro, null, false, component);
  }

  public static ItemButtonMappingSettingProBinding bind(@NonNull View view) {
    // Use this when the layout was inflated some other way; the view passed in must be the root of
    // item_button_mapping_setting_pro.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ItemButtonMappingSettingProBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The base bind returns a generic ViewDataBinding for the given layout id, so the result is
    // cast down to this type.
    return (ItemButtonMappingSettingProBinding)bind(component, view, R.layout.item_button_mapping_setting_pro);
  }
}
