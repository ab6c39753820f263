package com.xj.devicesetting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xj.devicesetting.R;

public abstract class ItemGripStrengthSettingBinding extends ViewDataBinding {
    @NonNull
    public final com.xj.devicesetting.devicefunctions.view.DeviceSettingCalliperProgress leftProgress;
    @NonNull
    public final com.xj.devicesetting.devicefunctions.view.DeviceSettingCalliperProgress rightProgress;
    @NonNull
    public final com.xj.devicesetting.devicefunctions.view.DeviceSettingCalliperProgress topProgress;
    @NonNull
    public final android.widget.TextView tvTitleLeft;
    @NonNull
    public final android.widget.TextView tvTitleRight;
    @NonNull
    public final android.widget.TextView tvTitleTop;
    @NonNull
    public final com.hjq.shape.view.ShapeView viewLeft;
    @NonNull
    public final com.hjq.shape.view.ShapeView viewRight;
    @NonNull
    public final com.hjq.shape.view.ShapeView viewTop;

    public ItemGripStrengthSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, com.xj.devicesetting.devicefunctions.view.DeviceSettingCalliperProgress leftProgress, com.xj.devicesetting.devicefunctions.view.DeviceSettingCalliperProgress rightProgress, com.xj.devicesetting.devicefunctions.view.DeviceSettingCalliperProgress topProgress, android.widget.TextView tvTitleLeft, android.widget.TextView tvTitleRight, android.widget.TextView tvTitleTop, com.hjq.shape.view.ShapeView viewLeft, com.hjq.shape.view.ShapeView viewRight, com.hjq.shape.view.ShapeView viewTop) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftProgress = leftProgress;
        this.rightProgress = rightProgress;
        this.topProgress = topProgress;
        this.tvTitleLeft = tvTitleLeft;
        this.tvTitleRight = tvTitleRight;
        this.tvTitleTop = tvTitleTop;
        this.viewLeft = viewLeft;
        this.viewRight = viewRight;
        this.viewTop = viewTop;
    }

    @NonNull
    public static ItemGripStrengthSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGripStrengthSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemGripStrengthSettingBinding>inflateInternal(inflater, R.layout.item_grip_strength_setting, root, attachToRoot, component);
    }

    @NonNull
    public static ItemGripStrengthSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGripStrengthSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemGripStrengthSettingBinding>inflateInternal(inflater, R.layout.item_grip_strength_setting, null, false, component);
    }

    public static ItemGripStrengthSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemGripStrengthSettingBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemGripStrengthSettingBinding)bind(component, view, R.layout.item_grip_strength_setting);
    }
}
