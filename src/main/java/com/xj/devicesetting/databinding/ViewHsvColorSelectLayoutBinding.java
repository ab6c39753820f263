package com.xj.devicesetting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;


import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xj.devicesetting.R;

public abstract class ViewHsvColorSelectLayoutBinding extends ViewDataBinding {


    public ViewHsvColorSelectLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);

    }

    @NonNull
    public static ViewHsvColorSelectLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewHsvColorSelectLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewHsvColorSelectLayoutBinding>inflateInternal(inflater, R.layout.view_hsv_color_select_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ViewHsvColorSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewHsvColorSelectLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewHsvColorSelectLayoutBinding>inflateInternal(inflater, R.layout.view_hsv_color_select_layout, null, false, component);
    }

    public static ViewHsvColorSelectLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewHsvColorSelectLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewHsvColorSelectLayoutBinding)bind(component, view, R.layout.view_hsv_color_select_layout);
    }
}
