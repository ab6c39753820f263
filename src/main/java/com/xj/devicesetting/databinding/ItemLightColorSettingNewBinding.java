package com.xj.devicesetting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;


import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xj.devicesetting.R;

public abstract class ItemLightColorSettingNewBinding extends ViewDataBinding {


    public ItemLightColorSettingNewBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);

    }

    @NonNull
    public static ItemLightColorSettingNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemLightColorSettingNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemLightColorSettingNewBinding>inflateInternal(inflater, R.layout.item_light_color_setting_new, root, attachToRoot, component);
    }

    @NonNull
    public static ItemLightColorSettingNewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemLightColorSettingNewBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemLightColorSettingNewBinding>inflateInternal(inflater, R.layout.item_light_color_setting_new, null, false, component);
    }

    public static ItemLightColorSettingNewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemLightColorSettingNewBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemLightColorSettingNewBinding)bind(component, view, R.layout.item_light_color_setting_new);
    }
}
