package com.xj.devicesetting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.zhpan.bannerview.BannerViewPager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xj.devicesetting.R;

public abstract class LlauncherActivityGamepadCalibrationBinding extends ViewDataBinding {
    @NonNull
    public final TextView backTv;

    @NonNull
    public final BannerViewPager mViewPager;

    @NonNull
    public final TextView step1Tv;

    @NonNull
    public final TextView step2Tv;

    @NonNull
    public final TextView step31Tv;

    @NonNull
    public final TextView step32Tv;

    @NonNull
    public final TextView step3Tv;

    @NonNull
    public final TextView titleTv;

    public LlauncherActivityGamepadCalibrationBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView backTv, BannerViewPager mViewPager, TextView step1Tv, TextView step2Tv, TextView step31Tv, TextView step32Tv, TextView step3Tv, TextView titleTv) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backTv = backTv;
        this.mViewPager = mViewPager;
        this.step1Tv = step1Tv;
        this.step2Tv = step2Tv;
        this.step31Tv = step31Tv;
        this.step32Tv = step32Tv;
        this.step3Tv = step3Tv;
        this.titleTv = titleTv;
    }

    @NonNull
    public static LlauncherActivityGamepadCalibrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LlauncherActivityGamepadCalibrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LlauncherActivityGamepadCalibrationBinding>inflateInternal(inflater, R.layout.llauncher_activity_gamepad_calibration, root, attachToRoot, component);
    }

    @NonNull
    public static LlauncherActivityGamepadCalibrationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LlauncherActivityGamepadCalibrationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LlauncherActivityGamepadCalibrationBinding>inflateInternal(inflater, R.layout.llauncher_activity_gamepad_calibration, null, false, component);
    }

    public static LlauncherActivityGamepadCalibrationBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LlauncherActivityGamepadCalibrationBinding bind(@NonNull View view, @Nullable Object component) {
        return (LlauncherActivityGamepadCalibrationBinding)bind(component, view, R.layout.llauncher_activity_gamepad_calibration);
    }
}
