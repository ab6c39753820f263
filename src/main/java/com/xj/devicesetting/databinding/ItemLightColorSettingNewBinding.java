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
    @NonNull
    public final com.xj.devicesetting.devicefunctions.view.HSVColorSelectHLayout leftHsvHSelect;
    @NonNull
    public final com.xj.devicesetting.devicefunctions.view.HSVColorSelectSLayout leftHsvSSelect;
    @NonNull
    public final com.xj.devicesetting.devicefunctions.view.HSVColorSelectLLayout leftHsvSpreedSelect;
    @NonNull
    public final com.xj.devicesetting.devicefunctions.view.HSVColorSelectLLayout leftHsvVSelect;
    @NonNull
    public final com.xj.devicesetting.devicefunctions.view.HSVColorSelectHLayout rightHsvHSelect;
    @NonNull
    public final com.xj.devicesetting.devicefunctions.view.HSVColorSelectSLayout rightHsvSSelect;
    @NonNull
    public final com.xj.devicesetting.devicefunctions.view.HSVColorSelectLLayout rightHsvSpreedSelect;
    @NonNull
    public final com.xj.devicesetting.devicefunctions.view.HSVColorSelectLLayout rightHsvVSelect;
    @NonNull
    public final com.xj.devicesetting.devicefunctions.view.SwitchView viewSwitch;

    public ItemLightColorSettingNewBinding(Object _bindingComponent, View _root, int _localFieldCount, com.xj.devicesetting.devicefunctions.view.HSVColorSelectHLayout leftHsvHSelect, com.xj.devicesetting.devicefunctions.view.HSVColorSelectSLayout leftHsvSSelect, com.xj.devicesetting.devicefunctions.view.HSVColorSelectLLayout leftHsvSpreedSelect, com.xj.devicesetting.devicefunctions.view.HSVColorSelectLLayout leftHsvVSelect, com.xj.devicesetting.devicefunctions.view.HSVColorSelectHLayout rightHsvHSelect, com.xj.devicesetting.devicefunctions.view.HSVColorSelectSLayout rightHsvSSelect, com.xj.devicesetting.devicefunctions.view.HSVColorSelectLLayout rightHsvSpreedSelect, com.xj.devicesetting.devicefunctions.view.HSVColorSelectLLayout rightHsvVSelect, com.xj.devicesetting.devicefunctions.view.SwitchView viewSwitch) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftHsvHSelect = leftHsvHSelect;
        this.leftHsvSSelect = leftHsvSSelect;
        this.leftHsvSpreedSelect = leftHsvSpreedSelect;
        this.leftHsvVSelect = leftHsvVSelect;
        this.rightHsvHSelect = rightHsvHSelect;
        this.rightHsvSSelect = rightHsvSSelect;
        this.rightHsvSpreedSelect = rightHsvSpreedSelect;
        this.rightHsvVSelect = rightHsvVSelect;
        this.viewSwitch = viewSwitch;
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
