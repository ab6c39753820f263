package com.xj.devicesetting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xj.devicesetting.R;

public abstract class ItemTextSelectBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvSelect;
    @NonNull
    public final android.widget.TextView tvTitle;

    public ItemTextSelectBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvSelect, android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvSelect = tvSelect;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemTextSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTextSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemTextSelectBinding>inflateInternal(inflater, R.layout.item_text_select, root, attachToRoot, component);
    }

    @NonNull
    public static ItemTextSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemTextSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemTextSelectBinding>inflateInternal(inflater, R.layout.item_text_select, null, false, component);
    }

    public static ItemTextSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemTextSelectBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemTextSelectBinding)bind(component, view, R.layout.item_text_select);
    }
}
