/*
 * Gives typed access to the llauncher_activity_guide_email_validate layout through twelve public
 * view fields, including the custom AreaCodeSelectLayout and an EditText inside a LinearLayout.
 * Callers either inflate the layout through the static factories or attach to an existing view
 * with bind. Both paths go through ViewDataBinding with this one layout resource and cast the
 * result to this abstract type. The object returned is therefore a concrete subclass that has
 * already filled every field. Overloads without a component supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.xj.landscape.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.xj.landscape.launcher.R;
import com.xj.landscape.launcher.ui.guide.AreaCodeSelectLayout;

@SuppressWarnings("unchecked")
public abstract class LlauncherActivityGuideEmailValidateBinding extends ViewDataBinding {

  /**
   * Uses the project's own AreaCodeSelectLayout type. The view at that id must be that class, or
   * the cast in the implementation fails.
   */
  @NonNull
  public final AreaCodeSelectLayout areaCodeSelectLayout;

  @NonNull
  public final TextView backTv;

  /**
   * Holds the layout's root view, which is slot 0 in the implementation's array, so it is the same
   * object the binding was built on as its root.
   */
  @NonNull
  public final ShapeConstraintLayout bgRoot;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final ImageView ivArrowRight;

  @NonNull
  public final ImageView ivBtnA;

  @NonNull
  public final View line;

  /**
   * Typed as ShapeLinearLayout, not a Button. Click handling is set on this container, and ivBtnA
   * and tvSendSms are separate fields.
   */
  @NonNull
  public final ShapeLinearLayout msgBtn;

  @NonNull
  public final EditText phoneEt;

  @NonNull
  public final LinearLayout phoneLayout;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final TextView tvSendSms;

  /**
   * Takes the views in field order, which differs from the implementation's slot order. Root and
   * component go to the base class unchanged.
   */
  public LlauncherActivityGuideEmailValidateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AreaCodeSelectLayout areaCodeSelectLayout, TextView backTv,
      ShapeConstraintLayout bgRoot, TextView descTv, ImageView ivArrowRight, ImageView ivBtnA,
      View line, ShapeLinearLayout msgBtn, EditText phoneEt, LinearLayout phoneLayout,
      TextView titleTv, TextView tvSendSms) {
    super(_bindingComponent, _root, _localFieldCount);
    this.areaCodeSelectLayout = areaCodeSelectLayout;
    this.backTv = backTv;
    this.bgRoot = bgRoot;
    this.descTv = descTv;
    this.ivArrowRight = ivArrowRight;
    this.ivBtnA = ivBtnA;
    this.line = line;
    this.msgBtn = msgBtn;
    this.phoneEt = phoneEt;
    this.phoneLayout = phoneLayout;
    this.titleTv = titleTv;
    this.tvSendSms = tvSendSms;
  }

  @NonNull
  public static LlauncherActivityGuideEmailValidateBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LlauncherActivityGuideEmailValidateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // Passes no parent and does not attach, so the caller adds the returned root itself.
    return (LlauncherActivityGuideEmailValidateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.llauncher_activity_guide_email_validate, null, false, component);
  }

  @NonNull
  public static LlauncherActivityGuideEmailValidateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LlauncherActivityGuideEmailValidateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (LlauncherActivityGuideEmailValidateBinding)ViewDataBinding.inflateInternal(inflater, R.layout.llauncher_activity_guide_email_validate, root, attachToRoot, component);
  }

  public static LlauncherActivityGuideEmailValidateBinding bind(@NonNull View view) {
    // The cast of the result holds only for a view inflated from
    // llauncher_activity_guide_email_validate.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LlauncherActivityGuideEmailValidateBinding bind(@NonNull View view,
      @Nullable Object component) {
    return (LlauncherActivityGuideEmailValidateBinding)ViewDataBinding.bind(component, view, R.layout.llauncher_activity_guide_email_validate);
  }
}
