/*
 * Declares typed handles for the six views of the dialog_list_item_custom_re layout and the static
 * factories that build its binding. Calls without a component fill in
 * DataBindingUtil.getDefaultComponent(), then use inflateInternal or the static bind with this
 * layout id. The binding has no data variable. The view fields are set once in the constructor.
 */
package com.xj.prilefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeEditText;
import com.xj.prilefen.R;

public abstract class DialogListItemCustomReBinding extends ViewDataBinding {
  @NonNull
  public final ShapeEditText ivEtEnd;

  @NonNull
  public final ShapeEditText ivEtStart;

  @NonNull
  public final ImageView ivSelectTag;

  /**
   * This is the layout's root view; the subclass fills it from bindings[0].
   */
  @NonNull
  public final ShapeRelativeLayout layout2;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvX;

  /**
   * ivEtEnd and ivEtStart share a type, so swapping their argument order would still compile but
   * would bind the wrong fields.
   */
  public DialogListItemCustomReBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeEditText ivEtEnd, ShapeEditText ivEtStart, ImageView ivSelectTag,
      ShapeRelativeLayout layout2, TextView tvTitle, TextView tvX) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivEtEnd = ivEtEnd;
    this.ivEtStart = ivEtStart;
    this.ivSelectTag = ivSelectTag;
    this.layout2 = layout2;
    this.tvTitle = tvTitle;
    this.tvX = tvX;
  }

  @NonNull
  public static DialogListItemCustomReBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component. The tree is not attached to any parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogListItemCustomReBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true, the inflated tree is also added as a child of root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static DialogListItemCustomReBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.dialog_list_item_custom_re and returns the binding created
    // for it.
    return ViewDataBinding.<DialogListItemCustomReBinding>inflateInternal(inflater, R.layout.dialog_list_item_custom_re, root, attachToRoot, component);
  }

  @NonNull
  @Deprecated
  public static DialogListItemCustomReBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogListItemCustomReBinding>inflateInternal(inflater, R.layout.dialog_list_item_custom_re, null, false, component);
  }

  public static DialogListItemCustomReBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static DialogListItemCustomReBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from dialog_list_item_custom_re.
    return (DialogListItemCustomReBinding)bind(component, view, R.layout.dialog_list_item_custom_re);
  }
}
