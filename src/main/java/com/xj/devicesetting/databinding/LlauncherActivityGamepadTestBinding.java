/*
 * Declares typed references to the gamepad test screen's views and the static entry points that
 * inflate or bind llauncher_activity_gamepad_test. Every inflate and bind overload ends in
 * ViewDataBinding.inflateInternal or ViewDataBinding.bind with that layout id, using
 * DataBindingUtil's default component unless one is passed in. The object returned is a subclass,
 * such as the two that follow, whose constructor fills the public final fields exactly once; from
 * then on callers read views straight from these fields.
 */
package com.xj.devicesetting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xj.devicesetting.R;

/**
 * Holds one final field per mapped view. Subclasses supply the views and implement the rebind
 * methods, which this class does not declare.
 */
public abstract class LlauncherActivityGamepadTestBinding extends ViewDataBinding {

    @NonNull
    public final com.hjq.shape.layout.ShapeLinearLayout backLayout;

    @NonNull
    public final com.hjq.shape.layout.ShapeLinearLayout calibrationLayout;

    @NonNull
    public final ImageView crossKeyIv;

    @NonNull
    public final ImageView homeIv;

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
    public final com.hjq.shape.view.ShapeTextView leftCalibrationTv;

    @NonNull
    public final ImageView leftGrayCrossIv;

    @NonNull
    public final ImageView leftRedCrossIv;

    @NonNull
    public final com.hjq.shape.layout.ShapeRelativeLayout leftRockerBackgroundIv;

    @NonNull
    public final com.hjq.shape.view.ShapeImageView leftRockerIv;

    @NonNull
    public final com.xj.common.view.JProgressView progresssView;

    @NonNull
    public final com.hjq.shape.view.ShapeTextView rightCalibrationTv;

    @NonNull
    public final ImageView rightGrayCrossIv;

    @NonNull
    public final ImageView rightRedCrossIv;

    @NonNull
    public final com.hjq.shape.layout.ShapeRelativeLayout rightRockerBackgroundIv;

    @NonNull
    public final com.hjq.shape.view.ShapeImageView rightRockerIv;

    @NonNull
    public final ImageView screenshotIv;

    @NonNull
    public final TextView tvButtonHint;

    @NonNull
    public final TextView tvGamePadCalibration;

    /**
     * The ConstraintLayout registered under view_gamepad. It is not the binding root; both
     * subclasses keep the root in a private field of their own.
     */
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout viewGamepad;

    /**
     * Callers must pass views in exactly this parameter order. With so many ImageView parameters
     * of the same type, swapping two still compiles but wires the wrong view to a field.
     * _localFieldCount is the number of observable fields the base class tracks; both subclasses
     * shown pass 0.
     */
    public LlauncherActivityGamepadTestBinding(Object _bindingComponent, View _root,
        int _localFieldCount, com.hjq.shape.layout.ShapeLinearLayout backLayout,
        com.hjq.shape.layout.ShapeLinearLayout calibrationLayout, ImageView crossKeyIv,
        ImageView homeIv, ImageView keyAIv, ImageView keyBIv, ImageView keyDownIv,
        ImageView keyLbIv, ImageView keyLbLtIv, TextView keyLbTv, ImageView keyLeftIv,
        ImageView keyLeftJoystickIv, ImageView keyLtIv, TextView keyLtTv, ImageView keyRbIv,
        ImageView keyRbRtIv, TextView keyRbTv, ImageView keyRightIv, ImageView keyRightJoystickIv,
        ImageView keyRtIv, TextView keyRtTv, ImageView keySelectIv, ImageView keyStartIv,
        ImageView keyUpIv, ImageView keyXIv, ImageView keyYIv,
        com.hjq.shape.view.ShapeTextView leftCalibrationTv, ImageView leftGrayCrossIv,
        ImageView leftRedCrossIv, com.hjq.shape.layout.ShapeRelativeLayout leftRockerBackgroundIv,
        com.hjq.shape.view.ShapeImageView leftRockerIv,
        com.xj.common.view.JProgressView progresssView,
        com.hjq.shape.view.ShapeTextView rightCalibrationTv, ImageView rightGrayCrossIv,
        ImageView rightRedCrossIv, com.hjq.shape.layout.ShapeRelativeLayout rightRockerBackgroundIv,
        com.hjq.shape.view.ShapeImageView rightRockerIv, ImageView screenshotIv,
        TextView tvButtonHint, TextView tvGamePadCalibration,
        androidx.constraintlayout.widget.ConstraintLayout viewGamepad) {
        // Java requires this call first, so the root and the observed-field count reach
        // ViewDataBinding before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.backLayout = backLayout;
        this.calibrationLayout = calibrationLayout;
        this.crossKeyIv = crossKeyIv;
        this.homeIv = homeIv;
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
        this.progresssView = progresssView;
        this.rightCalibrationTv = rightCalibrationTv;
        this.rightGrayCrossIv = rightGrayCrossIv;
        this.rightRedCrossIv = rightRedCrossIv;
        this.rightRockerBackgroundIv = rightRockerBackgroundIv;
        this.rightRockerIv = rightRockerIv;
        this.screenshotIv = screenshotIv;
        this.tvButtonHint = tvButtonHint;
        this.tvGamePadCalibration = tvGamePadCalibration;
        this.viewGamepad = viewGamepad;
    }

    @NonNull
    public static LlauncherActivityGamepadTestBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component. root supplies layout params, and when attachToRoot is true
        // it also becomes the parent the inflated tree is added to.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LlauncherActivityGamepadTestBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root's layout attributes get no
        // parent to resolve against until the caller adds the view somewhere.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static LlauncherActivityGamepadTestBinding bind(@NonNull View view) {
        // The view should be the root of a tree inflated from llauncher_activity_gamepad_test,
        // because the deprecated overload casts whatever binding is found for it to this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static LlauncherActivityGamepadTestBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot,
        @Nullable Object component) {
        // All three-argument inflation ends here. component is typed Object and is handed on to
        // inflateInternal unchanged, null included.
        return ViewDataBinding.<LlauncherActivityGamepadTestBinding>inflateInternal(
            inflater, R.layout.llauncher_activity_gamepad_test, root, attachToRoot,
            component);
    }

    @Deprecated
    @NonNull
    public static LlauncherActivityGamepadTestBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Same as the overload above, with a null parent and attachToRoot false, but taking the
        // caller's component.
        return ViewDataBinding.<LlauncherActivityGamepadTestBinding>inflateInternal(
            inflater, R.layout.llauncher_activity_gamepad_test, null, false, component);
    }

    @Deprecated
    public static LlauncherActivityGamepadTestBinding bind(@NonNull View view,
        @Nullable Object component) {
        // The layout id passed here selects which binding the base call builds for the view; the
        // result is then narrowed to this type.
        return (LlauncherActivityGamepadTestBinding)bind(component, view, R.layout.llauncher_activity_gamepad_test);
    }
}
