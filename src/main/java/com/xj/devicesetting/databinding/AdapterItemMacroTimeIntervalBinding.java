/*
 * Provides an abstract, typed handle to the four views of the macro time-interval list item, with
 * static factories over adapter_item_macro_time_interval. The inflate and bind overloads without a
 * component argument supply DataBindingUtil's default component and delegate to deprecated
 * variants. Those variants call inflateInternal, or the superclass bind. A concrete subclass
 * assigns the final fields once in the constructor, in parameter order.
 */
package com.xj.devicesetting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.xj.devicesetting.R;
import com.xj.devicesetting.macro.view.MacroShapeEditText;

public abstract class AdapterItemMacroTimeIntervalBinding extends ViewDataBinding {
  @NonNull
  public final ShapeConstraintLayout clTimeInterval;

  @NonNull
  public final MacroShapeEditText edTimeInterval;

  @NonNull
  public final ImageView lineBottom;

  @NonNull
  public final ImageView lineTop;

  /**
   * Parameter order is clTimeInterval, edTimeInterval, lineBottom, lineTop, so a subclass must
   * pass the bottom line before the top line.
   */
  public AdapterItemMacroTimeIntervalBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeConstraintLayout clTimeInterval, MacroShapeEditText edTimeInterval,
      ImageView lineBottom, ImageView lineTop) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clTimeInterval = clTimeInterval;
    this.edTimeInterval = edTimeInterval;
    this.lineBottom = lineBottom;
    this.lineTop = lineTop;
  }

  @NonNull
  public static AdapterItemMacroTimeIntervalBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses the default component and no parent, so the view comes back detached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterItemMacroTimeIntervalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root with attachToRoot false means the inflater attaches nothing and resolves no
    // layout parameters from a parent.
    return ViewDataBinding.<AdapterItemMacroTimeIntervalBinding>inflateInternal(inflater, R.layout.adapter_item_macro_time_interval, null, false, component);
  }

  @NonNull
  public static AdapterItemMacroTimeIntervalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // For a RecyclerView row, attachToRoot should be false, because the RecyclerView adds children
    // itself.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static AdapterItemMacroTimeIntervalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<AdapterItemMacroTimeIntervalBinding>inflateInternal(inflater, R.layout.adapter_item_macro_time_interval, root, attachToRoot, component);
  }

  public static AdapterItemMacroTimeIntervalBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static AdapterItemMacroTimeIntervalBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The view passed in must be inflated from adapter_item_macro_time_interval for this binding
    // to be built.
    return (AdapterItemMacroTimeIntervalBinding)bind(component, view, R.layout.adapter_item_macro_time_interval);
  }
}
