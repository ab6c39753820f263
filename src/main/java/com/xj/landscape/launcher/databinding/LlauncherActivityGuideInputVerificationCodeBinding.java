/*
 * Declares the typed view fields shared by the concrete verification-code bindings, together with
 * the static factories that create them. Every inflate overload ends in inflateInternal with the
 * same layout resource. Where the caller omits them, it fills in the default component, a null
 * parent and no attachment. bind wraps a view that has already been inflated. The data-binding
 * library picks the concrete subclass from the layout actually inflated, and that subclass's
 * constructor fills the final fields.
 */
package com.xj.landscape.launcher.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.xj.common.view.VerificationCodeEditText;
import com.xj.landscape.launcher.R;

public abstract class LlauncherActivityGuideInputVerificationCodeBinding extends ViewDataBinding {
  @NonNull
  public final TextView backTv;

  @NonNull
  public final ShapeConstraintLayout bgRoot;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final TextView titleTv;

  @NonNull
  public final VerificationCodeEditText verificationCodeEt;

  /**
   * The three TextView arguments share a type, so a subclass passing them in the wrong order still
   * compiles and silently swaps backTv, descTv and titleTv.
   */
  public LlauncherActivityGuideInputVerificationCodeBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView backTv, ShapeConstraintLayout bgRoot, TextView descTv,
      TextView titleTv, VerificationCodeEditText verificationCodeEt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backTv = backTv;
    this.bgRoot = bgRoot;
    this.descTv = descTv;
    this.titleTv = titleTv;
    this.verificationCodeEt = verificationCodeEt;
  }

  @NonNull
  public static LlauncherActivityGuideInputVerificationCodeBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LlauncherActivityGuideInputVerificationCodeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    // With a null parent and no attach, the root gets no layout params until the caller adds it to
    // a container.
    return ViewDataBinding.<LlauncherActivityGuideInputVerificationCodeBinding>inflateInternal(inflater, R.layout.llauncher_activity_guide_input_verification_code, null, false, component);
  }

  @NonNull
  public static LlauncherActivityGuideInputVerificationCodeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component so callers need not pass one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static LlauncherActivityGuideInputVerificationCodeBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return ViewDataBinding.<LlauncherActivityGuideInputVerificationCodeBinding>inflateInternal(inflater, R.layout.llauncher_activity_guide_input_verification_code, root, attachToRoot, component);
  }

  public static LlauncherActivityGuideInputVerificationCodeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LlauncherActivityGuideInputVerificationCodeBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from this layout, because the layout id selects
    // which binding is returned.
    return (LlauncherActivityGuideInputVerificationCodeBinding)bind(component, view, R.layout.llauncher_activity_guide_input_verification_code);
  }
}
