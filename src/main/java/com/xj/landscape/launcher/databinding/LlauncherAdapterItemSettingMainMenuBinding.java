/*
 * Declares the data binding type for the settings main menu item, holding the six views its layout
 * names as public final fields. Every inflate and bind overload funnels into ViewDataBinding,
 * which inflates or looks up the layout by its resource id and creates the matching implementation
 * class. The overloads without a component pass DataBindingUtil's default component.
 */
package com.xj.landscape.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.xj.landscape.launcher.R;

public abstract class LlauncherAdapterItemSettingMainMenuBinding extends ViewDataBinding {
  @NonNull
  public final ShapeLinearLayout contentLayout;

  @NonNull
  public final ImageView coverIv;

  @NonNull
  public final TextView navigatorView;

  @NonNull
  public final LinearLayout rootItem;

  @NonNull
  public final ShapeTextView taskCountTv;

  @NonNull
  public final TextView titleTv;

  /**
   * Called by the implementation subclass with views already mapped from the tree;
   * _localFieldCount is the number of observable fields tracked, which that subclass passes as 0.
   */
  public LlauncherAdapterItemSettingMainMenuBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeLinearLayout contentLayout, ImageView coverIv,
      TextView navigatorView, LinearLayout rootItem, ShapeTextView taskCountTv, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.contentLayout = contentLayout;
    this.coverIv = coverIv;
    this.navigatorView = navigatorView;
    this.rootItem = rootItem;
    this.taskCountTv = taskCountTv;
    this.titleTv = titleTv;
  }

  @NonNull
  public static LlauncherAdapterItemSettingMainMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LlauncherAdapterItemSettingMainMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal resolves the binding class for this layout id through the generated mapper,
    // so the result type must match what the mapper creates for this layout.
    return ViewDataBinding.<LlauncherAdapterItemSettingMainMenuBinding>inflateInternal(inflater, R.layout.llauncher_adapter_item_setting_main_menu, root, attachToRoot, component);
  }

  @NonNull
  public static LlauncherAdapterItemSettingMainMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LlauncherAdapterItemSettingMainMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the root is inflated without parent layout params and left
    // unattached.
    return ViewDataBinding.<LlauncherAdapterItemSettingMainMenuBinding>inflateInternal(inflater, R.layout.llauncher_adapter_item_setting_main_menu, null, false, component);
  }

  public static LlauncherAdapterItemSettingMainMenuBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LlauncherAdapterItemSettingMainMenuBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Resolves the binding for an already inflated view by this layout id, so the view must come
    // from this layout.
    return (LlauncherAdapterItemSettingMainMenuBinding)bind(component, view, R.layout.llauncher_adapter_item_setting_main_menu);
  }
}
