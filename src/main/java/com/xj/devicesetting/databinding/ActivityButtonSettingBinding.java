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
    @NonNull
    public final android.widget.ImageView abxyBtnIv;

    @NonNull
    public final android.widget.ImageView btnBack;

    @NonNull
    public final android.widget.TextView btnGamepadTest;

    @NonNull
    public final com.xj.devicesetting.buttonsetting.MappingButtonView btnM1;

    @NonNull
    public final com.xj.devicesetting.buttonsetting.MappingButtonView btnM2;

    @NonNull
    public final com.xj.devicesetting.buttonsetting.MappingButtonView btnM3;

    @NonNull
    public final com.xj.devicesetting.buttonsetting.MappingButtonView btnM4;

    @NonNull
    public final com.hjq.shape.view.ShapeTextView btnModelSwitch;

    @NonNull
    public final com.hjq.shape.view.ShapeTextView btnModelXbox;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvButtonLeft;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvButtonRight;

    public ActivityButtonSettingBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView abxyBtnIv, android.widget.ImageView btnBack, android.widget.TextView btnGamepadTest, com.xj.devicesetting.buttonsetting.MappingButtonView btnM1, com.xj.devicesetting.buttonsetting.MappingButtonView btnM2, com.xj.devicesetting.buttonsetting.MappingButtonView btnM3, com.xj.devicesetting.buttonsetting.MappingButtonView btnM4, com.hjq.shape.view.ShapeTextView btnModelSwitch, com.hjq.shape.view.ShapeTextView btnModelXbox, androidx.recyclerview.widget.RecyclerView rvButtonLeft, androidx.recyclerview.widget.RecyclerView rvButtonRight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.abxyBtnIv = abxyBtnIv;
        this.btnBack = btnBack;
        this.btnGamepadTest = btnGamepadTest;
        this.btnM1 = btnM1;
        this.btnM2 = btnM2;
        this.btnM3 = btnM3;
        this.btnM4 = btnM4;
        this.btnModelSwitch = btnModelSwitch;
        this.btnModelXbox = btnModelXbox;
        this.rvButtonLeft = rvButtonLeft;
        this.rvButtonRight = rvButtonRight;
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
