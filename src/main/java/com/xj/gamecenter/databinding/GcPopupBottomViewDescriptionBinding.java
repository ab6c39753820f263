/*
 * Gives typed access to the gc_popup_bottom_view_description layout: two ImageViews, a
 * NestedScrollView and two AppCompatTextViews. It declares no bindable variable, so it serves only
 * as a typed holder for views. Inflate overloads go to inflateInternal and bind overloads to the
 * library bind, both with R.layout.gc_popup_bottom_view_description. The result is
 * GcPopupBottomViewDescriptionBindingImpl, which finds the views and passes them into this
 * constructor.
 */
package com.xj.gamecenter.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xj.gamecenter.R;

public abstract class GcPopupBottomViewDescriptionBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBpvDescriptionCancel;

  @NonNull
  public final NestedScrollView scrollGameDescription;

  @NonNull
  public final AppCompatTextView tvBpvGameDetailDescription;

  @NonNull
  public final AppCompatTextView tvBpvGameDetailDescriptionTitle;

  @NonNull
  public final ImageView viewBlock;

  /**
   * Takes the views in field-name order; the subclass maps slot 2 to ivBpvDescriptionCancel and
   * slot 1 to scrollGameDescription.
   */
  public GcPopupBottomViewDescriptionBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ImageView ivBpvDescriptionCancel, NestedScrollView scrollGameDescription,
      AppCompatTextView tvBpvGameDetailDescription, AppCompatTextView tvBpvGameDetailDescriptionTitle,
      ImageView viewBlock) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBpvDescriptionCancel = ivBpvDescriptionCancel;
    this.scrollGameDescription = scrollGameDescription;
    this.tvBpvGameDetailDescription = tvBpvGameDetailDescription;
    this.tvBpvGameDetailDescriptionTitle = tvBpvGameDetailDescriptionTitle;
    this.viewBlock = viewBlock;
  }

  @NonNull
  public static GcPopupBottomViewDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component may be null, and inflation still works without one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static GcPopupBottomViewDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static GcPopupBottomViewDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // This is the only inflation path that takes a parent; the two-argument overload below passes
    // null and false.
    return ViewDataBinding.<GcPopupBottomViewDescriptionBinding>inflateInternal(inflater, R.layout.gc_popup_bottom_view_description, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static GcPopupBottomViewDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, LayoutInflater drops the root's layout_ attributes.
    return ViewDataBinding.<GcPopupBottomViewDescriptionBinding>inflateInternal(inflater, R.layout.gc_popup_bottom_view_description, null, false, component);
  }

  public static GcPopupBottomViewDescriptionBinding bind(@NonNull View view) {
    // Use this for a view already inflated from this layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static GcPopupBottomViewDescriptionBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (GcPopupBottomViewDescriptionBinding)bind(component, view, R.layout.gc_popup_bottom_view_description);
  }
}
