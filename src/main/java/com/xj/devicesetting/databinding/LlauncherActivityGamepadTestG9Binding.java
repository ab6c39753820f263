/*
 * Gives typed access to the views of layout R.layout.llauncher_activity_gamepad_test_g9 through 46
 * final fields, which the constructor fills from views a concrete subclass passes in. The static
 * factories either inflate that layout or wrap an existing view tree of it. The overloads without
 * a component fetch DataBindingUtil.getDefaultComponent() and forward to the deprecated
 * Object-typed overloads. Those end in ViewDataBinding.inflateInternal or ViewDataBinding.bind
 * with the same layout id. The class is abstract, so every instance a factory returns is a
 * subclass whose constructor decides which view goes into which field.
 */
package com.xj.devicesetting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.hjq.shape.view.ShapeImageView;
import com.hjq.shape.view.ShapeTextView;
import com.xj.common.view.JProgressView;
import com.xj.devicesetting.R;

/**
 * Holds only view references and no binding variables. The base ViewDataBinding keeps the root
 * view and the rebind state that the subclasses drive.
 */
public abstract class LlauncherActivityGamepadTestG9Binding extends ViewDataBinding {
  @NonNull
  public final ShapeLinearLayout backLayout;

  @NonNull
  public final ShapeLinearLayout calibrationLayout;

  @NonNull
  public final ImageView crossKeyIv;

  @NonNull
  public final ImageView homeIv;

  @NonNull
  public final ImageView ivLeftLb;

  @NonNull
  public final ImageView ivLeftLt;

  @NonNull
  public final ImageView ivRightRb;

  @NonNull
  public final ImageView ivRightRt;

  @NonNull
  public final ImageView keyAIv;

  @NonNull
  public final ImageView keyBIv;

  @NonNull
  public final ImageView keyDownIv;

  @NonNull
  public final ImageView keyLbIv;

  @NonNull
  public final ImageView keyLbLtIv;

  @NonNull
  public final TextView keyLbTv;

  @NonNull
  public final ImageView keyLeftIv;

  @NonNull
  public final ImageView keyLeftJoystickIv;

  @NonNull
  public final ImageView keyLtIv;

  @NonNull
  public final TextView keyLtTv;

  @NonNull
  public final ImageView keyRbIv;

  @NonNull
  public final ImageView keyRbRtIv;

  @NonNull
  public final TextView keyRbTv;

  @NonNull
  public final ImageView keyRightIv;

  @NonNull
  public final ImageView keyRightJoystickIv;

  @NonNull
  public final ImageView keyRtIv;

  @NonNull
  public final TextView keyRtTv;

  @NonNull
  public final ImageView keySelectIv;

  @NonNull
  public final ImageView keyStartIv;

  @NonNull
  public final ImageView keyUpIv;

  @NonNull
  public final ImageView keyXIv;

  @NonNull
  public final ImageView keyYIv;

  @NonNull
  public final ShapeTextView leftCalibrationTv;

  @NonNull
  public final ImageView leftGrayCrossIv;

  @NonNull
  public final ImageView leftRedCrossIv;

  @NonNull
  public final ShapeRelativeLayout leftRockerBackgroundIv;

  @NonNull
  public final ShapeImageView leftRockerIv;

  @NonNull
  public final LinearLayout lyJoystickLeft;

  @NonNull
  public final LinearLayout lyJoystickRight;

  @NonNull
  public final JProgressView progresssView;

  @NonNull
  public final ShapeTextView rightCalibrationTv;

  @NonNull
  public final ImageView rightGrayCrossIv;

  @NonNull
  public final ImageView rightRedCrossIv;

  @NonNull
  public final ShapeRelativeLayout rightRockerBackgroundIv;

  @NonNull
  public final ShapeImageView rightRockerIv;

  @NonNull
  public final ImageView screenshotIv;

  @NonNull
  public final TextView tvButtonHint;

  @NonNull
  public final ConstraintLayout viewGamepad;

  /**
   * Parameters follow the field names in alphabetical order, so a subclass must pass each view in
   * exactly its position. Most parameters share the type ImageView, so swapping two of them still
   * compiles but wires the wrong view to a field.
   */
  public LlauncherActivityGamepadTestG9Binding(Object _bindingComponent, View _root,
      int _localFieldCount, ShapeLinearLayout backLayout, ShapeLinearLayout calibrationLayout,
      ImageView crossKeyIv, ImageView homeIv, ImageView ivLeftLb, ImageView ivLeftLt,
      ImageView ivRightRb, ImageView ivRightRt, ImageView keyAIv, ImageView keyBIv,
      ImageView keyDownIv, ImageView keyLbIv, ImageView keyLbLtIv, TextView keyLbTv,
      ImageView keyLeftIv, ImageView keyLeftJoystickIv, ImageView keyLtIv, TextView keyLtTv,
      ImageView keyRbIv, ImageView keyRbRtIv, TextView keyRbTv, ImageView keyRightIv,
      ImageView keyRightJoystickIv, ImageView keyRtIv, TextView keyRtTv, ImageView keySelectIv,
      ImageView keyStartIv, ImageView keyUpIv, ImageView keyXIv, ImageView keyYIv,
      ShapeTextView leftCalibrationTv, ImageView leftGrayCrossIv, ImageView leftRedCrossIv,
      ShapeRelativeLayout leftRockerBackgroundIv, ShapeImageView leftRockerIv,
      LinearLayout lyJoystickLeft, LinearLayout lyJoystickRight, JProgressView progresssView,
      ShapeTextView rightCalibrationTv, ImageView rightGrayCrossIv, ImageView rightRedCrossIv,
      ShapeRelativeLayout rightRockerBackgroundIv, ShapeImageView rightRockerIv,
      ImageView screenshotIv, TextView tvButtonHint, ConstraintLayout viewGamepad) {
    // The third argument is the count of observed local fields; the subclasses pass 0.
    super(_bindingComponent, _root, _localFieldCount);
    this.backLayout = backLayout;
    this.calibrationLayout = calibrationLayout;
    this.crossKeyIv = crossKeyIv;
    this.homeIv = homeIv;
    this.ivLeftLb = ivLeftLb;
    this.ivLeftLt = ivLeftLt;
    this.ivRightRb = ivRightRb;
    this.ivRightRt = ivRightRt;
    this.keyAIv = keyAIv;
    this.keyBIv = keyBIv;
    this.keyDownIv = keyDownIv;
    this.keyLbIv = keyLbIv;
    this.keyLbLtIv = keyLbLtIv;
    this.keyLbTv = keyLbTv;
    this.keyLeftIv = keyLeftIv;
    this.keyLeftJoystickIv = keyLeftJoystickIv;
    this.keyLtIv = keyLtIv;
    this.keyLtTv = keyLtTv;
    this.keyRbIv = keyRbIv;
    this.keyRbRtIv = keyRbRtIv;
    this.keyRbTv = keyRbTv;
    this.keyRightIv = keyRightIv;
    this.keyRightJoystickIv = keyRightJoystickIv;
    this.keyRtIv = keyRtIv;
    this.keyRtTv = keyRtTv;
    this.keySelectIv = keySelectIv;
    this.keyStartIv = keyStartIv;
    this.keyUpIv = keyUpIv;
    this.keyXIv = keyXIv;
    this.keyYIv = keyYIv;
    this.leftCalibrationTv = leftCalibrationTv;
    this.leftGrayCrossIv = leftGrayCrossIv;
    this.leftRedCrossIv = leftRedCrossIv;
    this.leftRockerBackgroundIv = leftRockerBackgroundIv;
    this.leftRockerIv = leftRockerIv;
    this.lyJoystickLeft = lyJoystickLeft;
    this.lyJoystickRight = lyJoystickRight;
    this.progresssView = progresssView;
    this.rightCalibrationTv = rightCalibrationTv;
    this.rightGrayCrossIv = rightGrayCrossIv;
    this.rightRedCrossIv = rightRedCrossIv;
    this.rightRockerBackgroundIv = rightRockerBackgroundIv;
    this.rightRockerIv = rightRockerIv;
    this.screenshotIv = screenshotIv;
    this.tvButtonHint = tvButtonHint;
    this.viewGamepad = viewGamepad;
  }

  /**
   * attachToRoot has LayoutInflater's meaning: with true the inflated views are added to root at
   * once, and with false root only supplies layout params.
   */
  @NonNull
  public static LlauncherActivityGamepadTestG9Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with no parent, so the returned root is detached and the caller must add it to a
   * hierarchy.
   */
  @NonNull
  public static LlauncherActivityGamepadTestG9Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LlauncherActivityGamepadTestG9Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Both non-deprecated inflate paths end here. inflateInternal inflates the fixed layout id and
    // returns the binding built for the new views, typed as this class.
    return ViewDataBinding.inflateInternal(inflater, R.layout.llauncher_activity_gamepad_test_g9, root, attachToRoot, component);
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  @NonNull
  public static LlauncherActivityGamepadTestG9Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent, LayoutInflater does not build layout params from the root element's
    // layout attributes, so the container the caller later adds the root to decides them.
    return ViewDataBinding.inflateInternal(inflater, R.layout.llauncher_activity_gamepad_test_g9, null, false, component);
  }

  /**
   * Wraps a view tree that was already inflated from this layout, for example by an Activity,
   * using the default component.
   */
  public static LlauncherActivityGamepadTestG9Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of 
   * type DataBindingComponent.
   */
  @Deprecated
  public static LlauncherActivityGamepadTestG9Binding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast assumes the view is the root of this layout; bind builds the binding registered for
    // this layout id.
    return (LlauncherActivityGamepadTestG9Binding)bind(component, view, R.layout.llauncher_activity_gamepad_test_g9);
  }
}
