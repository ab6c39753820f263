package com.xj.devicesetting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xj.devicesetting.R;

public abstract class ItemGeneralSwitchBinding extends ViewDataBinding {
    @NonNull
    public final com.xj.devicesetting.devicefunctions.view.SwitchView viewSwitch;

    public ItemGeneralSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount, com.xj.devicesetting.devicefunctions.view.SwitchView viewSwitch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.viewSwitch = viewSwitch;
    }

    @NonNull
    public static ItemGeneralSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGeneralSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemGeneralSwitchBinding>inflateInternal(inflater, R.layout.item_general_switch, root, attachToRoot, component);
    }

    @NonNull
    public static ItemGeneralSwitchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemGeneralSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemGeneralSwitchBinding>inflateInternal(inflater, R.layout.item_general_switch, null, false, component);
    }

    public static ItemGeneralSwitchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemGeneralSwitchBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemGeneralSwitchBinding)bind(component, view, R.layout.item_general_switch);
    }
}
