/*
 * Binds the prilefen_mobile_game_item layout to typed view fields. Every inflate overload ends in
 * ViewDataBinding.inflateInternal with this layout's id, and the forms without a component
 * argument fill in DataBindingUtil's default component. bind wraps a view that was already
 * inflated. The concrete subclass takes the views from the inflated tree and hands them to the
 * constructor, so callers get instances only from these factory methods.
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

import com.hjq.shape.layout.ShapeFrameLayout;
import com.hjq.shape.view.ShapeTextView;
import com.xj.prilefen.R;

/**
 * Holds the views of prilefen_mobile_game_item that carry ids, plus its root. Each field is final
 * and is set once by the constructor.
 */
public abstract class PrilefenMobileGameItemBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ShapeFrameLayout rootLayout;

  @NonNull
  public final ShapeTextView tvAction;

  @NonNull
  public final TextView tvName;

  /**
   * Receives views already located in the tree; the subclass passes 0 as _localFieldCount because
   * the layout observes no fields.
   */
  public PrilefenMobileGameItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivIcon, ShapeFrameLayout rootLayout, ShapeTextView tvAction, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivIcon = ivIcon;
    this.rootLayout = rootLayout;
    this.tvAction = tvAction;
    this.tvName = tvName;
  }

@NonNull
  public static PrilefenMobileGameItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component, so the root view is not attached to any parent and
    // gets no parent layout parameters.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PrilefenMobileGameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static PrilefenMobileGameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<PrilefenMobileGameItemBinding>inflateInternal(inflater, R.layout.prilefen_mobile_game_item, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static PrilefenMobileGameItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<PrilefenMobileGameItemBinding>inflateInternal(inflater, R.layout.prilefen_mobile_game_item, null, false, component);
  }

  public static PrilefenMobileGameItemBinding bind(@NonNull View view) {
    // Returns the binding already registered on a view inflated from this layout, or creates one,
    // using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PrilefenMobileGameItemBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a prilefen_mobile_game_item inflation.
    return (PrilefenMobileGameItemBinding)bind(component, view, R.layout.prilefen_mobile_game_item);
  }
}
