package com.xj.devicesetting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xj.devicesetting.R;

public abstract class ActivityDeviceFunctionsBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView btnB;
    @NonNull
    public final com.xj.common.view.CommonLoadingView commonLoading;
    @NonNull
    public final android.widget.FrameLayout layoutSettingItem;
    @NonNull
    public final com.xj.common.view.DeviceTitleRecyclerView rvSettingTitle;
    @NonNull
    public final android.widget.TextView tvDeviceName;

    public ActivityDeviceFunctionsBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView btnB, com.xj.common.view.CommonLoadingView commonLoading, android.widget.FrameLayout layoutSettingItem, com.xj.common.view.DeviceTitleRecyclerView rvSettingTitle, android.widget.TextView tvDeviceName) {
        super(_bindingComponent, _root, _localFieldCount);
        this.btnB = btnB;
        this.commonLoading = commonLoading;
        this.layoutSettingItem = layoutSettingItem;
        this.rvSettingTitle = rvSettingTitle;
        this.tvDeviceName = tvDeviceName;
    }

    @NonNull
    public static ActivityDeviceFunctionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDeviceFunctionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ActivityDeviceFunctionsBinding>inflateInternal(inflater, R.layout.activity_device_functions, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityDeviceFunctionsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityDeviceFunctionsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityDeviceFunctionsBinding>inflateInternal(inflater, R.layout.activity_device_functions, null, false, component);
    }

    public static ActivityDeviceFunctionsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDeviceFunctionsBinding bind(@NonNull View view, @Nullable Object component) {
        return (ActivityDeviceFunctionsBinding)bind(component, view, R.layout.activity_device_functions);
    }
}
