/*
 * Declares the typed view fields for the phone validation guide screen and the static ways to get
 * a binding. inflate builds the llauncher_activity_guide_phone_validate layout, and bind wraps a
 * view that is already inflated. The constructor only stores views that a concrete subclass has
 * already looked up and cast in field order. Overloads that take no component fall back to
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
import com.hjq.shape.view.ShapeTextView;
import com.xj.landscape.launcher.R;
import com.xj.landscape.launcher.ui.guide.AreaCodeSelectLayout;

public abstract class LlauncherActivityGuidePhoneValidateBinding extends ViewDataBinding {
  /**
   * Each view field is assigned exactly once in the constructor and is never reassigned.
   */
  @NonNull
  public final AreaCodeSelectLayout areaCodeSelectLayout;

  @NonNull
  public final TextView backTv;

  @NonNull
  public final ShapeConstraintLayout bgRoot;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final ImageView ivBtnA;

  @NonNull
  public final View line;

  @NonNull
  public final ShapeLinearLayout msgBtn;

  @NonNull
  public final EditText phoneEt;

  @NonNull
  public final LinearLayout phoneLayout;

  @NonNull
  public final TextView skipTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final ShapeTextView tvDistrict;

  @NonNull
  public final TextView tvSendSms;

  /**
   * _localFieldCount is passed through to ViewDataBinding, and both subclasses pass 0. The view
   * parameters follow the field order, so a subclass must pass its casts in that same order.
   */
  public LlauncherActivityGuidePhoneValidateBinding(Object _bindingComponent, View _root,
      int _localFieldCount, AreaCodeSelectLayout areaCodeSelectLayout, TextView backTv,
      ShapeConstraintLayout bgRoot, TextView descTv, ImageView ivBtnA, View line,
      ShapeLinearLayout msgBtn, EditText phoneEt, LinearLayout phoneLayout, TextView skipTv,
      TextView titleTv, ShapeTextView tvDistrict, TextView tvSendSms) {
    super(_bindingComponent, _root, _localFieldCount);
    this.areaCodeSelectLayout = areaCodeSelectLayout;
    this.backTv = backTv;
    this.bgRoot = bgRoot;
    this.descTv = descTv;
    this.ivBtnA = ivBtnA;
    this.line = line;
    this.msgBtn = msgBtn;
    this.phoneEt = phoneEt;
    this.phoneLayout = phoneLayout;
    this.skipTv = skipTv;
    this.titleTv = titleTv;
    this.tvDistrict = tvDistrict;
    this.tvSendSms = tvSendSms;
  }

  @NonNull
  public static LlauncherActivityGuidePhoneValidateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component from DataBindingUtil.getDefaultComponent(). When attachToRoot is false, root only supplies
    // layout parameters and the view is not added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This deprecated overload takes an explicit component. inflateInternal inflates the layout by
   * resource ID and returns the binding subclass for whichever layout variant was chosen, ordinary
   * or sw600dp.
   */
  @NonNull
  @Deprecated
  public static LlauncherActivityGuidePhoneValidateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.llauncher_activity_guide_phone_validate, root, attachToRoot, component);
  }

  /**
   * The layout is inflated with no parent. As a result, the root's layout_ attributes have no
   * parent to apply to until the view is added to one.
   */
  @NonNull
  public static LlauncherActivityGuidePhoneValidateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes a null root and attachToRoot false, so the returned view stays detached.
   */
  @NonNull
  @Deprecated
  public static LlauncherActivityGuidePhoneValidateBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.inflateInternal(inflater, R.layout.llauncher_activity_guide_phone_validate, null, false, component);
  }

  /**
   * view must be the root of an already inflated llauncher_activity_guide_phone_validate layout.
   */
  public static LlauncherActivityGuidePhoneValidateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LlauncherActivityGuidePhoneValidateBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The binding is looked up by layout resource ID and then cast to this abstract type.
    return (LlauncherActivityGuidePhoneValidateBinding)bind(component, view, R.layout.llauncher_activity_guide_phone_validate);
  }
}
