/*
 * Declares typed handles for the eight views of the activity_pc_setting_item_fragment layout and
 * the static factories that produce its binding. This binding has no data variable, so it only
 * gives typed access to views. Factories without a component use
 * DataBindingUtil.getDefaultComponent() and funnel into inflateInternal, or into the static bind,
 * with this layout id. The fields are set once in the constructor.
 */
package com.xj.prilefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.hjq.shape.view.ShapeView;
import com.xj.common.view.PicOrTextFocusSelectLinearLayout;
import com.xj.prilefen.R;

public abstract class ActivityPcSettingItemFragmentBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout gameModeLayout;

  @NonNull
  public final PicOrTextFocusSelectLinearLayout picLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RecyclerView secondRv;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ShapeView viewBg;

  /**
   * The views are supplied already found in the inflated tree. Both recyclerView and secondRv are
   * RecyclerView, so their argument order matters.
   */
  public ActivityPcSettingItemFragmentBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout gameModeLayout,
      PicOrTextFocusSelectLinearLayout picLayout, RecyclerView recyclerView,
      NestedScrollView scrollView, RecyclerView secondRv, TextView tvDesc, TextView tvTitle,
      ShapeView viewBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.gameModeLayout = gameModeLayout;
    this.picLayout = picLayout;
    this.recyclerView = recyclerView;
    this.scrollView = scrollView;
    this.secondRv = secondRv;
    this.tvDesc = tvDesc;
    this.tvTitle = tvTitle;
    this.viewBg = viewBg;
  }

  @NonNull
  public static ActivityPcSettingItemFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component. The result is not attached to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPcSettingItemFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree also becomes a child of root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityPcSettingItemFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_pc_setting_item_fragment and returns the binding
    // created for that layout.
    return ViewDataBinding.<ActivityPcSettingItemFragmentBinding>inflateInternal(inflater, R.layout.activity_pc_setting_item_fragment, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static ActivityPcSettingItemFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Same as the four-argument form, with null root and attachToRoot false.
    return ViewDataBinding.<ActivityPcSettingItemFragmentBinding>inflateInternal(inflater, R.layout.activity_pc_setting_item_fragment, null, false, component);
  }

  public static ActivityPcSettingItemFragmentBinding bind(@NonNull View view) {
    // For a view that was already inflated, binds it using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPcSettingItemFragmentBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view from activity_pc_setting_item_fragment, because the lookup is
    // keyed by that layout id.
    return (ActivityPcSettingItemFragmentBinding)bind(component, view, R.layout.activity_pc_setting_item_fragment);
  }
}
