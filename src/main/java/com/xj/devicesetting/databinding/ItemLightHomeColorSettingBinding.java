package com.xj.devicesetting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xj.devicesetting.R;

public abstract class ItemLightHomeColorSettingBinding extends ViewDataBinding {
    @NonNull
    public final com.xj.devicesetting.devicefunctions.view.HSVColorHomeSelectLayout leftHomeSelect;
    @NonNull
    public final com.xj.devicesetting.devicefunctions.view.ColorPaletteHomeSelectLayout rightColorSelect;

    public ItemLightHomeColorSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, com.xj.devicesetting.devicefunctions.view.HSVColorHomeSelectLayout leftHomeSelect, com.xj.devicesetting.devicefunctions.view.ColorPaletteHomeSelectLayout rightColorSelect) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftHomeSelect = leftHomeSelect;
        this.rightColorSelect = rightColorSelect;
    }

    @NonNull
    public static ItemLightHomeColorSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemLightHomeColorSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemLightHomeColorSettingBinding>inflateInternal(inflater, R.layout.item_light_home_color_setting, root, attachToRoot, component);
    }

    @NonNull
    public static ItemLightHomeColorSettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemLightHomeColorSettingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemLightHomeColorSettingBinding>inflateInternal(inflater, R.layout.item_light_home_color_setting, null, false, component);
    }

    public static ItemLightHomeColorSettingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemLightHomeColorSettingBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemLightHomeColorSettingBinding)bind(component, view, R.layout.item_light_home_color_setting);
    }
}
