/*
 * Wraps the llauncher_layout_mapping_button_v2 layout as a data binding that holds final
 * references to five of its views, so callers can reach them without looking them up. The static
 * inflate overloads create the views from the layout resource, and the bind overloads attach to a
 * root that is already inflated. Both routes return a concrete subclass, which fills these fields
 * through the constructor. Each overload without a component argument delegates to its deprecated
 * twin, passing the default binding component.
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

public abstract class LlauncherLayoutMappingButtonV2Binding extends ViewDataBinding {
  @NonNull
  public final ShapeView bgView;

  @NonNull
  public final ShapeImageView btnRight;

  @NonNull
  public final ShapeImageView ivTipButton;

  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView tvTitle;

  /**
   * A subclass passes the views to this constructor by position, so the parameter order must match
   * its super call exactly.
   */
  public LlauncherLayoutMappingButtonV2Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeView bgView, ShapeImageView btnRight, ShapeImageView ivTipButton,
      ConstraintLayout layout, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgView = bgView;
    this.btnRight = btnRight;
    this.ivTipButton = ivTipButton;
    this.layout = layout;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static LlauncherLayoutMappingButtonV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LlauncherLayoutMappingButtonV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // There is no parent and no attach, so the root element's XML layout params are not applied.
    // The caller must add the returned root to a hierarchy itself.
    return ViewDataBinding.inflateInternal(inflater, R.layout.llauncher_layout_mapping_button_v2, null, false, component);
  }

  @NonNull
  public static LlauncherLayoutMappingButtonV2Binding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // If root is non-null and attachToRoot is false, root only supplies layout params. If
    // attachToRoot is true, the inflated view is also added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LlauncherLayoutMappingButtonV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.llauncher_layout_mapping_button_v2, root, attachToRoot, component);
  }

  public static LlauncherLayoutMappingButtonV2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LlauncherLayoutMappingButtonV2Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The view must be the root of an inflated llauncher_layout_mapping_button_v2, because the
    // result is cast to this type.
    return (LlauncherLayoutMappingButtonV2Binding)bind(component, view, R.layout.llauncher_layout_mapping_button_v2);
  }
}
