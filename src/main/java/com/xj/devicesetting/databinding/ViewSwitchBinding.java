package com.xj.devicesetting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xj.devicesetting.R;

public abstract class ViewSwitchBinding extends ViewDataBinding {
    @NonNull
    public final com.hjq.shape.view.ShapeView bgView;
    @NonNull
    public final android.widget.ImageView ivSwitch;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layout_2;
    @NonNull
    public final android.widget.TextView tvTitle;

    public ViewSwitchBinding(Object _bindingComponent, View _root, int _localFieldCount, com.hjq.shape.view.ShapeView bgView, android.widget.ImageView ivSwitch, androidx.constraintlayout.widget.ConstraintLayout layout_2, android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bgView = bgView;
        this.ivSwitch = ivSwitch;
        this.layout_2 = layout_2;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ViewSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewSwitchBinding>inflateInternal(inflater, R.layout.view_switch, root, attachToRoot, component);
    }

    @NonNull
    public static ViewSwitchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewSwitchBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewSwitchBinding>inflateInternal(inflater, R.layout.view_switch, null, false, component);
    }

    public static ViewSwitchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewSwitchBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewSwitchBinding)bind(component, view, R.layout.view_switch);
    }
}
