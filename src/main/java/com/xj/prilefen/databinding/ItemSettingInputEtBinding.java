/*
 * Holds typed references to the four views of the item_setting_input_et layout: a ConstraintLayout
 * root, a ShapeView, a ShapeEditText and a title TextView. Static factories either inflate the
 * layout or bind a view that is already inflated. The abstract class only stores the views, and
 * ItemSettingInputEtBindingImpl finds them and passes them to the constructor. Short factories
 * pass DataBindingUtil.getDefaultComponent() to the deprecated overloads, which call
 * ViewDataBinding with R.layout.item_setting_input_et.
 */
package com.xj.prilefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeView;
import com.xj.prilefen.R;

public abstract class ItemSettingInputEtBinding extends ViewDataBinding {
  @NonNull
  public final ShapeView bgView;

  @NonNull
  public final ShapeEditText ivEt;

  /**
   * Root of the layout, filled from binding slot 0 rather than by id.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextView tvTitle;

  public ItemSettingInputEtBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ShapeView bgView, ShapeEditText ivEt, ConstraintLayout layout, TextView tvTitle) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bgView = bgView;
    this.ivEt = ivEt;
    this.layout = layout;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static ItemSettingInputEtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot follows LayoutInflater: when it is true and root is non-null, the inflated
    // layout is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ItemSettingInputEtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static ItemSettingInputEtBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ItemSettingInputEtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ItemSettingInputEtBinding>inflateInternal(inflater, R.layout.item_setting_input_et, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ItemSettingInputEtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned root is unattached and gets no
    // parent layout params.
    return ViewDataBinding.<ItemSettingInputEtBinding>inflateInternal(inflater, R.layout.item_setting_input_et, null, false, component);
  }

  @Deprecated
  public static ItemSettingInputEtBinding bind(@NonNull View view, @Nullable Object component) {
    return (ItemSettingInputEtBinding)bind(component, view, R.layout.item_setting_input_et);
  }
}
