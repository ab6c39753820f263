/*
 * Holds final references to the nine views of the view_hsl_color_h_layout layout, among them an
 * HSLColorSeekBar, a ShapeImageView and several TextView and ShapeView fields. Callers get an
 * instance either through inflate, which creates the views from the layout resource, or through
 * bind, which attaches to a root that is already inflated. In both cases a concrete subclass
 * supplies the views to the constructor by position. The non-deprecated overloads fill in the
 * default binding component and delegate to the deprecated ones, which call into the library with
 * the layout id.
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

import com.hjq.shape.view.ShapeImageView;
import com.hjq.shape.view.ShapeView;
import com.xj.devicesetting.R;
import com.xj.devicesetting.devicefunctions.view.HSLColorSeekBar;

public abstract class ViewHslColorHLayoutBinding extends ViewDataBinding {
  /**
   * hSeekBar is the only field of the app's HSLColorSeekBar type.
   */
  @NonNull
  public final HSLColorSeekBar hSeekBar;

  @NonNull
  public final ShapeImageView ivColor;

  /**
   * layout_2 keeps an underscore, unlike the camel-case names of the other fields, and callers
   * must use it by that exact name.
   */
  @NonNull
  public final ConstraintLayout layout_2;

  @NonNull
  public final TextView tvEndProcces;

  @NonNull
  public final TextView tvFinalColor;

  @NonNull
  public final TextView tvStartProcces;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ShapeView viewBg;

  @NonNull
  public final ShapeView viewBlockBg;

  /**
   * Each view is stored once into a final field, so a binding never points at a different view
   * after construction. The parameter order is what a subclass must follow.
   */
  public ViewHslColorHLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      HSLColorSeekBar hSeekBar, ShapeImageView ivColor, ConstraintLayout layout_2,
      TextView tvEndProcces, TextView tvFinalColor, TextView tvStartProcces, TextView tvTitle,
      ShapeView viewBg, ShapeView viewBlockBg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.hSeekBar = hSeekBar;
    this.ivColor = ivColor;
    this.layout_2 = layout_2;
    this.tvEndProcces = tvEndProcces;
    this.tvFinalColor = tvFinalColor;
    this.tvStartProcces = tvStartProcces;
    this.tvTitle = tvTitle;
    this.viewBg = viewBg;
    this.viewBlockBg = viewBlockBg;
  }

  @NonNull
  public static ViewHslColorHLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHslColorHLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attach, so the root element's XML layout params are not applied
    // until the caller adds the view to a hierarchy.
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_hsl_color_h_layout, null, false, component);
  }

  @NonNull
  public static ViewHslColorHLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // A non-null root with attachToRoot false only supplies layout params. With attachToRoot true,
    // the inflated view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ViewHslColorHLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.view_hsl_color_h_layout, root, attachToRoot, component);
  }

  public static ViewHslColorHLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ViewHslColorHLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated view_hsl_color_h_layout, because the result is cast
    // to this type.
    return (ViewHslColorHLayoutBinding)bind(component, view, R.layout.view_hsl_color_h_layout);
  }
}
