/*
 * Holds typed references to the four views of the dialog_list_seclet layout: a CommonLoadingView,
 * the FrameLayout root, a ShapeRecyclerView and a plain overlay View. Static factories either
 * inflate that layout or bind a view that is already inflated. The abstract class only stores the
 * views, and DialogListSecletBindingImpl finds them in the view tree and passes them in. Short
 * factories pass DataBindingUtil.getDefaultComponent() to the deprecated overloads, which call
 * ViewDataBinding with R.layout.dialog_list_seclet.
 */
package com.xj.prilefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeRecyclerView;
import com.xj.common.view.CommonLoadingView;
import com.xj.prilefen.R;

public abstract class DialogListSecletBinding extends ViewDataBinding {
  @NonNull
  public final CommonLoadingView commonLoading;

  /**
   * Root of the layout, filled from binding slot 0 by DialogListSecletBindingImpl rather than by
   * id.
   */
  @NonNull
  public final FrameLayout dialogLayout;

  @NonNull
  public final ShapeRecyclerView recyclerView;

  @NonNull
  public final View viewGlobalOverlay;

  public DialogListSecletBinding(Object _bindingComponent, View _root, int _localFieldCount,
      CommonLoadingView commonLoading, FrameLayout dialogLayout, ShapeRecyclerView recyclerView,
      View viewGlobalOverlay) {
    super(_bindingComponent, _root, _localFieldCount);
    this.commonLoading = commonLoading;
    this.dialogLayout = dialogLayout;
    this.recyclerView = recyclerView;
    this.viewGlobalOverlay = viewGlobalOverlay;
  }

  @NonNull
  public static DialogListSecletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogListSecletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogListSecletBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogListSecletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, LayoutInflater adds the inflated layout to
    // root; the binding is returned either way.
    return ViewDataBinding.<DialogListSecletBinding>inflateInternal(inflater, R.layout.dialog_list_seclet, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogListSecletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent, so no parent layout params are applied to the inflated root.
    return ViewDataBinding.<DialogListSecletBinding>inflateInternal(inflater, R.layout.dialog_list_seclet, null, false, component);
  }

  @Deprecated
  public static DialogListSecletBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogListSecletBinding)bind(component, view, R.layout.dialog_list_seclet);
  }
}
