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
    @NonNull
    public final com.xj.devicesetting.devicefunctions.view.HSVColorSeekBar hSeekBar;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layout_2;
    @NonNull
    public final android.widget.TextView tvEndProcces;
    @NonNull
    public final android.widget.TextView tvFinalColor;
    @NonNull
    public final android.widget.TextView tvStartProcces;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final com.hjq.shape.view.ShapeView viewBg;
    @NonNull
    public final com.hjq.shape.view.ShapeView viewBlockBg;

    public ViewHsvColorHLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, com.xj.devicesetting.devicefunctions.view.HSVColorSeekBar hSeekBar, androidx.constraintlayout.widget.ConstraintLayout layout_2, android.widget.TextView tvEndProcces, android.widget.TextView tvFinalColor, android.widget.TextView tvStartProcces, android.widget.TextView tvTitle, com.hjq.shape.view.ShapeView viewBg, com.hjq.shape.view.ShapeView viewBlockBg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.hSeekBar = hSeekBar;
        this.layout_2 = layout_2;
        this.tvEndProcces = tvEndProcces;
        this.tvFinalColor = tvFinalColor;
        this.tvStartProcces = tvStartProcces;
        this.tvTitle = tvTitle;
        this.viewBg = viewBg;
        this.viewBlockBg = viewBlockBg;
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
