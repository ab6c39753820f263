package com.xj.devicesetting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xj.devicesetting.R;

public abstract class ViewHsvColorLLayoutBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layout_2;
    @NonNull
    public final android.widget.TextView tvEndProcces;
    @NonNull
    public final android.widget.TextView tvStartProcces;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final com.xj.devicesetting.devicefunctions.view.DeviceSettingSingleDragSeekbar vSeekBar;
    @NonNull
    public final com.hjq.shape.view.ShapeView viewBg;
    @NonNull
    public final com.hjq.shape.view.ShapeView viewBlockBg;

    public ViewHsvColorLLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout layout_2, android.widget.TextView tvEndProcces, android.widget.TextView tvStartProcces, android.widget.TextView tvTitle, com.xj.devicesetting.devicefunctions.view.DeviceSettingSingleDragSeekbar vSeekBar, com.hjq.shape.view.ShapeView viewBg, com.hjq.shape.view.ShapeView viewBlockBg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layout_2 = layout_2;
        this.tvEndProcces = tvEndProcces;
        this.tvStartProcces = tvStartProcces;
        this.tvTitle = tvTitle;
        this.vSeekBar = vSeekBar;
        this.viewBg = viewBg;
        this.viewBlockBg = viewBlockBg;
    }

    @NonNull
    public static ViewHsvColorLLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewHsvColorLLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewHsvColorLLayoutBinding>inflateInternal(inflater, R.layout.view_hsv_color_l_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ViewHsvColorLLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewHsvColorLLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewHsvColorLLayoutBinding>inflateInternal(inflater, R.layout.view_hsv_color_l_layout, null, false, component);
    }

    public static ViewHsvColorLLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewHsvColorLLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewHsvColorLLayoutBinding)bind(component, view, R.layout.view_hsv_color_l_layout);
    }
}
