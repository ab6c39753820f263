package com.xj.devicesetting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xj.devicesetting.R;

public abstract class ItemTriggerDieZoneBinding extends ViewDataBinding {
    @NonNull
    public final com.xj.devicesetting.devicefunctions.view.DoubleSidedDragSeekbar leftSeekbar;
    @NonNull
    public final com.xj.devicesetting.devicefunctions.view.DoubleSidedDragSeekbar rightSeekbar;
    @NonNull
    public final android.widget.TextView tvTitleLeft;
    @NonNull
    public final android.widget.TextView tvTitleRight;

    public ItemTriggerDieZoneBinding(Object _bindingComponent, View _root, int _localFieldCount, com.xj.devicesetting.devicefunctions.view.DoubleSidedDragSeekbar leftSeekbar, com.xj.devicesetting.devicefunctions.view.DoubleSidedDragSeekbar rightSeekbar, android.widget.TextView tvTitleLeft, android.widget.TextView tvTitleRight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.leftSeekbar = leftSeekbar;
        this.rightSeekbar = rightSeekbar;
        this.tvTitleLeft = tvTitleLeft;
        this.tvTitleRight = tvTitleRight;
    }

    @NonNull
    public static ItemTriggerDieZoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTriggerDieZoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemTriggerDieZoneBinding>inflateInternal(inflater, R.layout.item_trigger_die_zone, root, attachToRoot, component);
    }

    @NonNull
    public static ItemTriggerDieZoneBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTriggerDieZoneBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemTriggerDieZoneBinding>inflateInternal(inflater, R.layout.item_trigger_die_zone, null, false, component);
    }

    public static ItemTriggerDieZoneBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTriggerDieZoneBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemTriggerDieZoneBinding)bind(component, view, R.layout.item_trigger_die_zone);
    }
}
