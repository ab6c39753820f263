package com.xj.devicesetting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.hjq.shape.view.ShapeTextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xj.devicesetting.R;

public abstract class LlauncherActivityGamepadCalibrationG7Binding extends ViewDataBinding {
    @NonNull
    public final ShapeTextView btnClose;

    @NonNull
    public final ShapeTextView btnFirst;

    @NonNull
    public final ShapeTextView btnLast;

    @NonNull
    public final ShapeTextView btnNext;

    @NonNull
    public final ShapeTextView btnPrevious;

    @NonNull
    public final ImageView ivDevicePopup;

    @NonNull
    public final ShapeTextView tvBlueDot;

    @NonNull
    public final ShapeTextView tvCalibrationStep;

    @NonNull
    public final ShapeTextView tvHint;

    public LlauncherActivityGamepadCalibrationG7Binding(Object _bindingComponent, View _root, int _localFieldCount, ShapeTextView btnClose, ShapeTextView btnFirst, ShapeTextView btnLast, ShapeTextView btnNext, ShapeTextView btnPrevious, ImageView ivDevicePopup, ShapeTextView tvBlueDot, ShapeTextView tvCalibrationStep, ShapeTextView tvHint) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnClose = btnClose;
        this.btnFirst = btnFirst;
        this.btnLast = btnLast;
        this.btnNext = btnNext;
        this.btnPrevious = btnPrevious;
        this.ivDevicePopup = ivDevicePopup;
        this.tvBlueDot = tvBlueDot;
        this.tvCalibrationStep = tvCalibrationStep;
        this.tvHint = tvHint;
    }

    @NonNull
    public static LlauncherActivityGamepadCalibrationG7Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LlauncherActivityGamepadCalibrationG7Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LlauncherActivityGamepadCalibrationG7Binding>inflateInternal(inflater, R.layout.llauncher_activity_gamepad_calibration_g7, root, attachToRoot, component);
    }

    @NonNull
    public static LlauncherActivityGamepadCalibrationG7Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LlauncherActivityGamepadCalibrationG7Binding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LlauncherActivityGamepadCalibrationG7Binding>inflateInternal(inflater, R.layout.llauncher_activity_gamepad_calibration_g7, null, false, component);
    }

    public static LlauncherActivityGamepadCalibrationG7Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LlauncherActivityGamepadCalibrationG7Binding bind(@NonNull View view, @Nullable Object component) {
        return (LlauncherActivityGamepadCalibrationG7Binding)bind(component, view, R.layout.llauncher_activity_gamepad_calibration_g7);
    }
}
