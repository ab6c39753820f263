package com.xj.devicesetting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;


import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xj.devicesetting.R;

public abstract class ViewHsvColorHLayoutBinding extends ViewDataBinding {


    public ViewHsvColorHLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);

    }

    @NonNull
    public static ViewHsvColorHLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewHsvColorHLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewHsvColorHLayoutBinding>inflateInternal(inflater, R.layout.view_hsv_color_h_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ViewHsvColorHLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewHsvColorHLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewHsvColorHLayoutBinding>inflateInternal(inflater, R.layout.view_hsv_color_h_layout, null, false, component);
    }

    public static ViewHsvColorHLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewHsvColorHLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewHsvColorHLayoutBinding)bind(component, view, R.layout.view_hsv_color_h_layout);
    }
}
