package com.xj.devicesetting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xj.devicesetting.R;

public abstract class ItemDoubleSingleProgressBinding extends ViewDataBinding {
    @NonNull
    public final com.xj.devicesetting.devicefunctions.view.DeviceSettingSingleDragSeekbar leftSeekbar;
    @NonNull
    public final com.xj.devicesetting.devicefunctions.view.DeviceSettingSingleDragSeekbar rightSeekbar;
    @NonNull
    public final android.widget.TextView tvTitleLeft;
    @NonNull
    public final android.widget.TextView tvTitleRight;

    public ItemDoubleSingleProgressBinding(Object _bindingComponent, View _root, int _localFieldCount, com.xj.devicesetting.devicefunctions.view.DeviceSettingSingleDragSeekbar leftSeekbar, com.xj.devicesetting.devicefunctions.view.DeviceSettingSingleDragSeekbar rightSeekbar, android.widget.TextView tvTitleLeft, android.widget.TextView tvTitleRight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftSeekbar = leftSeekbar;
        this.rightSeekbar = rightSeekbar;
        this.tvTitleLeft = tvTitleLeft;
        this.tvTitleRight = tvTitleRight;
    }

    @NonNull
    public static ItemDoubleSingleProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDoubleSingleProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemDoubleSingleProgressBinding>inflateInternal(inflater, R.layout.item_double_single_progress, root, attachToRoot, component);
    }

    @NonNull
    public static ItemDoubleSingleProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemDoubleSingleProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemDoubleSingleProgressBinding>inflateInternal(inflater, R.layout.item_double_single_progress, null, false, component);
    }

    public static ItemDoubleSingleProgressBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemDoubleSingleProgressBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemDoubleSingleProgressBinding)bind(component, view, R.layout.item_double_single_progress);
    }
}
