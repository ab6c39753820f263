package com.xj.devicesetting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;


import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xj.devicesetting.R;

public abstract class ViewHsvColorSLayoutBinding extends ViewDataBinding {


    public ViewHsvColorSLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);

    }

    @NonNull
    public static ViewHsvColorSLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewHsvColorSLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewHsvColorSLayoutBinding>inflateInternal(inflater, R.layout.view_hsv_color_s_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ViewHsvColorSLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewHsvColorSLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewHsvColorSLayoutBinding>inflateInternal(inflater, R.layout.view_hsv_color_s_layout, null, false, component);
    }

    public static ViewHsvColorSLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewHsvColorSLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewHsvColorSLayoutBinding)bind(component, view, R.layout.view_hsv_color_s_layout);
    }
}
