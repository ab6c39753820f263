package com.xj.devicesetting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xj.devicesetting.R;

public abstract class ItemJoystickDieSpaceBinding extends ViewDataBinding {
    @NonNull
    public final com.xj.devicesetting.devicefunctions.view.DoubleProgressCircle leftCircle;
    @NonNull
    public final com.xj.devicesetting.devicefunctions.view.DoubleSidedDragSeekbar leftSeekbar;
    @NonNull
    public final com.xj.devicesetting.devicefunctions.view.DoubleProgressCircle rightCircle;
    @NonNull
    public final com.xj.devicesetting.devicefunctions.view.DoubleSidedDragSeekbar rightSeekbar;
    @NonNull
    public final android.widget.TextView tvLeftSeekbarL;
    @NonNull
    public final android.widget.TextView tvLeftSeekbarR;
    @NonNull
    public final android.widget.TextView tvRightSeekbarL;
    @NonNull
    public final android.widget.TextView tvRightSeekbarR;
    @NonNull
    public final android.widget.TextView tvTitleLeft;
    @NonNull
    public final android.widget.TextView tvTitleRight;
    @NonNull
    public final com.hjq.shape.view.ShapeView viewLeft;
    @NonNull
    public final com.hjq.shape.view.ShapeView viewRight;

    public ItemJoystickDieSpaceBinding(Object _bindingComponent, View _root, int _localFieldCount, com.xj.devicesetting.devicefunctions.view.DoubleProgressCircle leftCircle, com.xj.devicesetting.devicefunctions.view.DoubleSidedDragSeekbar leftSeekbar, com.xj.devicesetting.devicefunctions.view.DoubleProgressCircle rightCircle, com.xj.devicesetting.devicefunctions.view.DoubleSidedDragSeekbar rightSeekbar, android.widget.TextView tvLeftSeekbarL, android.widget.TextView tvLeftSeekbarR, android.widget.TextView tvRightSeekbarL, android.widget.TextView tvRightSeekbarR, android.widget.TextView tvTitleLeft, android.widget.TextView tvTitleRight, com.hjq.shape.view.ShapeView viewLeft, com.hjq.shape.view.ShapeView viewRight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftCircle = leftCircle;
        this.leftSeekbar = leftSeekbar;
        this.rightCircle = rightCircle;
        this.rightSeekbar = rightSeekbar;
        this.tvLeftSeekbarL = tvLeftSeekbarL;
        this.tvLeftSeekbarR = tvLeftSeekbarR;
        this.tvRightSeekbarL = tvRightSeekbarL;
        this.tvRightSeekbarR = tvRightSeekbarR;
        this.tvTitleLeft = tvTitleLeft;
        this.tvTitleRight = tvTitleRight;
        this.viewLeft = viewLeft;
        this.viewRight = viewRight;
    }

    @NonNull
    public static ItemJoystickDieSpaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemJoystickDieSpaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemJoystickDieSpaceBinding>inflateInternal(inflater, R.layout.item_joystick_die_space, root, attachToRoot, component);
    }

    @NonNull
    public static ItemJoystickDieSpaceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemJoystickDieSpaceBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemJoystickDieSpaceBinding>inflateInternal(inflater, R.layout.item_joystick_die_space, null, false, component);
    }

    public static ItemJoystickDieSpaceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemJoystickDieSpaceBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemJoystickDieSpaceBinding)bind(component, view, R.layout.item_joystick_die_space);
    }
}
