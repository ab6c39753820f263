package com.xj.devicesetting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xj.devicesetting.R;

public abstract class ItemLightBrightnessAndVelocityBinding extends ViewDataBinding {
    @NonNull
    public final com.xj.devicesetting.devicefunctions.view.DeviceSettingCalliperProgress leftProgress;
    @NonNull
    public final com.xj.devicesetting.devicefunctions.view.DeviceSettingSingleDragSeekbar rightSeekbar;
    @NonNull
    public final android.widget.TextView tvRightSeekbarL;
    @NonNull
    public final android.widget.TextView tvRightSeekbarR;
    @NonNull
    public final android.widget.TextView tvTitleLeft;
    @NonNull
    public final android.widget.TextView tvTitleRight;
    @NonNull
    public final com.hjq.shape.view.ShapeView viewLeft;
    @NonNull
    public final com.hjq.shape.view.ShapeView viewRight;

    public ItemLightBrightnessAndVelocityBinding(Object _bindingComponent, View _root, int _localFieldCount, com.xj.devicesetting.devicefunctions.view.DeviceSettingCalliperProgress leftProgress, com.xj.devicesetting.devicefunctions.view.DeviceSettingSingleDragSeekbar rightSeekbar, android.widget.TextView tvRightSeekbarL, android.widget.TextView tvRightSeekbarR, android.widget.TextView tvTitleLeft, android.widget.TextView tvTitleRight, com.hjq.shape.view.ShapeView viewLeft, com.hjq.shape.view.ShapeView viewRight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftProgress = leftProgress;
        this.rightSeekbar = rightSeekbar;
        this.tvRightSeekbarL = tvRightSeekbarL;
        this.tvRightSeekbarR = tvRightSeekbarR;
        this.tvTitleLeft = tvTitleLeft;
        this.tvTitleRight = tvTitleRight;
        this.viewLeft = viewLeft;
        this.viewRight = viewRight;
    }

    @NonNull
    public static ItemLightBrightnessAndVelocityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemLightBrightnessAndVelocityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemLightBrightnessAndVelocityBinding>inflateInternal(inflater, R.layout.item_light_brightness_and_velocity, root, attachToRoot, component);
    }

    @NonNull
    public static ItemLightBrightnessAndVelocityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemLightBrightnessAndVelocityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemLightBrightnessAndVelocityBinding>inflateInternal(inflater, R.layout.item_light_brightness_and_velocity, null, false, component);
    }

    public static ItemLightBrightnessAndVelocityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemLightBrightnessAndVelocityBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemLightBrightnessAndVelocityBinding)bind(component, view, R.layout.item_light_brightness_and_velocity);
    }
}
