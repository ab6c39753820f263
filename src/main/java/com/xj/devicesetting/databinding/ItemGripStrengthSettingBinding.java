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


    public ItemGripStrengthSettingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);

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
