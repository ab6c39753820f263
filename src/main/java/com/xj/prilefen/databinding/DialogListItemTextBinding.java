/*
 * Holds typed references to the four views of the dialog_list_item_text layout: a selection icon,
 * the ShapeRelativeLayout root, a CircleProgressView and a title TextView. Static factories either
 * inflate that layout or bind a view that is already inflated. The abstract class only stores the
 * views, and DialogListItemTextBindingImpl finds them in the view tree and passes them to the
 * constructor. Each short factory passes DataBindingUtil.getDefaultComponent() to a deprecated
 * overload, and those overloads call ViewDataBinding with R.layout.dialog_list_item_text.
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
import com.xj.prilefen.R;
import com.xj.prilefen.settings.CircleProgressView;

public abstract class DialogListItemTextBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivSelectTag;

  /**
   * Root of the layout; DialogListItemTextBindingImpl fills it from binding slot 0, not from an id
   * lookup.
   */
  @NonNull
  public final ShapeRelativeLayout layout;

  @NonNull
  public final CircleProgressView progress;

  @NonNull
  public final TextView tvTitle;

  public DialogListItemTextBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivSelectTag, ShapeRelativeLayout layout, CircleProgressView progress,
      TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivSelectTag = ivSelectTag;
    this.layout = layout;
    this.progress = progress;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static DialogListItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is whatever DataBindingUtil.setDefaultComponent last stored, and it
    // may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static DialogListItemTextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the caller must add the returned root to a container itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static DialogListItemTextBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static DialogListItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, LayoutInflater adds the inflated layout to
    // root.
    return ViewDataBinding.<DialogListItemTextBinding>inflateInternal(inflater, R.layout.dialog_list_item_text, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static DialogListItemTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<DialogListItemTextBinding>inflateInternal(inflater, R.layout.dialog_list_item_text, null, false, component);
  }

  @Deprecated
  public static DialogListItemTextBinding bind(@NonNull View view, @Nullable Object component) {
    return (DialogListItemTextBinding)bind(component, view, R.layout.dialog_list_item_text);
  }
}
