/*
 * Holds typed references to the views of the activity_ps_pin_code layout. Static entry points
 * either inflate that layout or attach to a root that is already inflated. The inflate and bind
 * overloads without a component fill in DataBindingUtil's default component and delegate to the
 * component-taking overloads, which call into ViewDataBinding with R.layout.activity_ps_pin_code.
 * Every view field is final and is assigned once in the constructor.
 */
package com.zenverex.module.psstream.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeButton;
import com.hjq.shape.view.ShapeTextView;
import com.zenverex.module.psstream.R;

/**
 * Abstract, so a subclass constructor must supply the view instances.
 */
public abstract class ActivityPsPinCodeBinding extends ViewDataBinding {
  @NonNull
  public final ImageView btnHelper;

  @NonNull
  public final ShapeTextView btnMenuBack;

  @NonNull
  public final ShapeButton btnOK;

  @NonNull
  public final ImageView btnRollback;

  @NonNull
  public final EditText editPin;

  /**
   * A field of this class named rootView; it holds the layout's top ShapeConstraintLayout.
   */
  @NonNull
  public final ShapeConstraintLayout rootView;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvSelectType;

  @NonNull
  public final View viewNicknameLine;

  /**
   * _localFieldCount is forwarded to ViewDataBinding as the number of observable fields the
   * binding may track. Each view argument fills the field of the same name, so callers must keep
   * this order.
   */
  public ActivityPsPinCodeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView btnHelper, ShapeTextView btnMenuBack, ShapeButton btnOK, ImageView btnRollback,
      EditText editPin, ShapeConstraintLayout rootView, TextView tvRegister, TextView tvSelectType,
      View viewNicknameLine) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnHelper = btnHelper;
    this.btnMenuBack = btnMenuBack;
    this.btnOK = btnOK;
    this.btnRollback = btnRollback;
    this.editPin = editPin;
    this.rootView = rootView;
    this.tvRegister = tvRegister;
    this.tvSelectType = tvSelectType;
    this.viewNicknameLine = viewNicknameLine;
  }

  @NonNull
  public static ActivityPsPinCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root; when it is false, root is
    // used only for layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static ActivityPsPinCodeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root view gets no container layout parameters and is not
    // attached.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityPsPinCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The component is typed Object and is handed unchanged to inflateInternal.
    return ViewDataBinding.<ActivityPsPinCodeBinding>inflateInternal(inflater, R.layout.activity_ps_pin_code, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static ActivityPsPinCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Works the same as the four-argument form with root null and attachToRoot false.
    return ViewDataBinding.<ActivityPsPinCodeBinding>inflateInternal(inflater, R.layout.activity_ps_pin_code, null, false, component);
  }

  public static ActivityPsPinCodeBinding bind(@NonNull View view) {
    // view must be the root of an inflated activity_ps_pin_code layout.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityPsPinCodeBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the inherited bind is cast to this type.
    return (ActivityPsPinCodeBinding)bind(component, view, R.layout.activity_ps_pin_code);
  }
}
