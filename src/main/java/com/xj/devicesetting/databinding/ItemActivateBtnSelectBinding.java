package com.xj.devicesetting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xj.devicesetting.R;

public abstract class ItemActivateBtnSelectBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvTitle;

    public ItemActivateBtnSelectBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemActivateBtnSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemActivateBtnSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemActivateBtnSelectBinding>inflateInternal(inflater, R.layout.item_activate_btn_select, root, attachToRoot, component);
    }

    @NonNull
    public static ItemActivateBtnSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemActivateBtnSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemActivateBtnSelectBinding>inflateInternal(inflater, R.layout.item_activate_btn_select, null, false, component);
    }

    public static ItemActivateBtnSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemActivateBtnSelectBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemActivateBtnSelectBinding)bind(component, view, R.layout.item_activate_btn_select);
    }
}
