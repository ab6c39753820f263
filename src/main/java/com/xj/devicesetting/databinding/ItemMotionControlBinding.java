package com.xj.devicesetting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xj.devicesetting.R;

public abstract class ItemMotionControlBinding extends ViewDataBinding {
    @NonNull
    public final com.xj.devicesetting.devicefunctions.view.DeviceSettingSingleDragSeekbar leftSeekbar;
    @NonNull
    public final com.xj.common.view.PicOrTextFocusSelectLinearLayout picLayout;
    @NonNull
    public final com.xj.devicesetting.devicefunctions.view.GyrosCurveView responseCurve;
    @NonNull
    public final com.xj.devicesetting.devicefunctions.view.DeviceSettingSingleDragSeekbar rightSeekbar;
    @NonNull
    public final android.widget.TextView tvLeftSeekbarL;
    @NonNull
    public final android.widget.TextView tvLeftSeekbarR;
    @NonNull
    public final android.widget.TextView tvRightSeekbarL;
    @NonNull
    public final android.widget.TextView tvRightSeekbarR;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final android.widget.TextView tvTitleLeft;
    @NonNull
    public final android.widget.TextView tvTitleRight;
    @NonNull
    public final com.hjq.shape.view.ShapeView viewLeft;
    @NonNull
    public final com.hjq.shape.view.ShapeView viewRight;

    public ItemMotionControlBinding(Object _bindingComponent, View _root, int _localFieldCount, com.xj.devicesetting.devicefunctions.view.DeviceSettingSingleDragSeekbar leftSeekbar, com.xj.common.view.PicOrTextFocusSelectLinearLayout picLayout, com.xj.devicesetting.devicefunctions.view.GyrosCurveView responseCurve, com.xj.devicesetting.devicefunctions.view.DeviceSettingSingleDragSeekbar rightSeekbar, android.widget.TextView tvLeftSeekbarL, android.widget.TextView tvLeftSeekbarR, android.widget.TextView tvRightSeekbarL, android.widget.TextView tvRightSeekbarR, android.widget.TextView tvTitle, android.widget.TextView tvTitleLeft, android.widget.TextView tvTitleRight, com.hjq.shape.view.ShapeView viewLeft, com.hjq.shape.view.ShapeView viewRight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftSeekbar = leftSeekbar;
        this.picLayout = picLayout;
        this.responseCurve = responseCurve;
        this.rightSeekbar = rightSeekbar;
        this.tvLeftSeekbarL = tvLeftSeekbarL;
        this.tvLeftSeekbarR = tvLeftSeekbarR;
        this.tvRightSeekbarL = tvRightSeekbarL;
        this.tvRightSeekbarR = tvRightSeekbarR;
        this.tvTitle = tvTitle;
        this.tvTitleLeft = tvTitleLeft;
        this.tvTitleRight = tvTitleRight;
        this.viewLeft = viewLeft;
        this.viewRight = viewRight;
    }

    @NonNull
    public static ItemMotionControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMotionControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemMotionControlBinding>inflateInternal(inflater, R.layout.item_motion_control, root, attachToRoot, component);
    }

    @NonNull
    public static ItemMotionControlBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemMotionControlBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemMotionControlBinding>inflateInternal(inflater, R.layout.item_motion_control, null, false, component);
    }

    public static ItemMotionControlBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemMotionControlBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemMotionControlBinding)bind(component, view, R.layout.item_motion_control);
    }
}
