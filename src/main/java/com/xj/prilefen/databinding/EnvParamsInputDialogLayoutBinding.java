/*
 * Holds typed references to the six views of the env_params_input_dialog_layout layout: a
 * RelativeLayout root, an inner LinearLayout, a TextView, a ShapeEditText and two ShapeTextViews
 * named cancel and ok. Static factories either inflate the layout or bind a view that is already
 * inflated. EnvParamsInputDialogLayoutBindingImpl locates the views and passes them to the
 * constructor. Short factories pass DataBindingUtil.getDefaultComponent() to the deprecated
 * overloads, which call ViewDataBinding with R.layout.env_params_input_dialog_layout.
 */
package com.xj.prilefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;
import com.xj.prilefen.R;

public abstract class EnvParamsInputDialogLayoutBinding extends ViewDataBinding {
  /**
   * cancel and ok share the type ShapeTextView, so only the constructor's argument order keeps
   * them apart.
   */
  @NonNull
  public final ShapeTextView cancel;

  /**
   * Root of the layout, filled from binding slot 0 rather than by id; layoutDialog is a separate
   * inner view.
   */
  @NonNull
  public final RelativeLayout dialogLayout;

  @NonNull
  public final ShapeEditText etContent;

  @NonNull
  public final LinearLayout layoutDialog;

  @NonNull
  public final ShapeTextView ok;

  @NonNull
  public final TextView tvAlertDialogText;

  /**
   * Arguments are assigned in declaration order, so the Impl constructor must pass each view in
   * the matching position.
   */
  public EnvParamsInputDialogLayoutBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeTextView cancel, RelativeLayout dialogLayout,
      ShapeEditText etContent, LinearLayout layoutDialog, ShapeTextView ok,
      TextView tvAlertDialogText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancel = cancel;
    this.dialogLayout = dialogLayout;
    this.etContent = etContent;
    this.layoutDialog = layoutDialog;
    this.ok = ok;
    this.tvAlertDialogText = tvAlertDialogText;
  }

  @NonNull
  public static EnvParamsInputDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static EnvParamsInputDialogLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  public static EnvParamsInputDialogLayoutBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static EnvParamsInputDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true and root is non-null, LayoutInflater adds the inflated layout to
    // root.
    return ViewDataBinding.<EnvParamsInputDialogLayoutBinding>inflateInternal(inflater, R.layout.env_params_input_dialog_layout, root, attachToRoot, component);
  }

  @Deprecated
  @NonNull
  public static EnvParamsInputDialogLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<EnvParamsInputDialogLayoutBinding>inflateInternal(inflater, R.layout.env_params_input_dialog_layout, null, false, component);
  }

  @Deprecated
  public static EnvParamsInputDialogLayoutBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (EnvParamsInputDialogLayoutBinding)bind(component, view, R.layout.env_params_input_dialog_layout);
  }
}
