package com.xj.devicesetting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;


import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xj.devicesetting.R;

public abstract class ActivityButtonSettingBinding extends ViewDataBinding {


    public ActivityButtonSettingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);

    }

    @NonNull
    public static ActivityButtonSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityButtonSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityButtonSettingBinding>inflateInternal(inflater, R.layout.activity_button_setting, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityButtonSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityButtonSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityButtonSettingBinding>inflateInternal(inflater, R.layout.activity_button_setting, null, false, component);
    }

    public static ActivityButtonSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityButtonSettingBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityButtonSettingBinding)bind(component, view, R.layout.activity_button_setting);
    }
}
