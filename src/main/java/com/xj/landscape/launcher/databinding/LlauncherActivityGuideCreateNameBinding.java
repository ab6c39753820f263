/*
 * Gives typed access to the llauncher_activity_guide_create_name layout through eleven public view
 * fields, among them an EditText inside a LinearLayout and two ConstraintLayout Guidelines. Static
 * factories either inflate that layout or bind a view already inflated from it. Each factory ends
 * in ViewDataBinding.inflateInternal or ViewDataBinding.bind with this one resource and casts the
 * result to this abstract type. Overloads without a component argument supply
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
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.xj.landscape.launcher.R;

@SuppressWarnings("unchecked")
public abstract class LlauncherActivityGuideCreateNameBinding extends ViewDataBinding {

  @NonNull
  public final ShapeLinearLayout btnA;

  @NonNull
  public final ImageView btnALogoIv;

  @NonNull
  public final ImageView coverIv;

  @NonNull
  public final TextView descTv;

  @NonNull
  public final TextView errTv;

  /**
   * A Guideline draws nothing and only positions constrained views. This reference is useful for
   * reading or moving that position at run time.
   */
  @NonNull
  public final Guideline guidelineCenter;

  @NonNull
  public final Guideline guidelineEnd;

  /**
   * Typed as plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View line;

  @NonNull
  public final EditText nameEt;

  @NonNull
  public final LinearLayout nameLayout;

  @NonNull
  public final TextView titleTv;

  /**
   * Assigns fields in the order given. Several parameters share a type, three TextViews and two
   * ImageViews, so swapping two of them still compiles; each view must go in its declared
   * position.
   */
  public LlauncherActivityGuideCreateNameBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeLinearLayout btnA, ImageView btnALogoIv, ImageView coverIv,
      TextView descTv, TextView errTv, Guideline guidelineCenter, Guideline guidelineEnd, View line,
      EditText nameEt, LinearLayout nameLayout, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btnA = btnA;
    this.btnALogoIv = btnALogoIv;
    this.coverIv = coverIv;
    this.descTv = descTv;
    this.errTv = errTv;
    this.guidelineCenter = guidelineCenter;
    this.guidelineEnd = guidelineEnd;
    this.line = line;
    this.nameEt = nameEt;
    this.nameLayout = nameLayout;
    this.titleTv = titleTv;
  }

  @NonNull
  public static LlauncherActivityGuideCreateNameBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LlauncherActivityGuideCreateNameBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable Object component) {
    return (LlauncherActivityGuideCreateNameBinding)ViewDataBinding.inflateInternal(inflater, R.layout.llauncher_activity_guide_create_name, null, false, component);
  }

  @NonNull
  public static LlauncherActivityGuideCreateNameBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With a non-null root, that parent's layout parameters are applied to the inflated root view
    // even when attachToRoot is false.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LlauncherActivityGuideCreateNameBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
      @Nullable Object component) {
    return (LlauncherActivityGuideCreateNameBinding)ViewDataBinding.inflateInternal(inflater, R.layout.llauncher_activity_guide_create_name, root, attachToRoot, component);
  }

  public static LlauncherActivityGuideCreateNameBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LlauncherActivityGuideCreateNameBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast holds only for a view inflated from llauncher_activity_guide_create_name.
    return (LlauncherActivityGuideCreateNameBinding)ViewDataBinding.bind(component, view, R.layout.llauncher_activity_guide_create_name);
  }
}
