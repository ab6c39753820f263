package com.xj.devicesetting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xj.devicesetting.R;

public abstract class ItemSomatosensorySensitivityBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView tvTitle;

    public ItemSomatosensorySensitivityBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemSomatosensorySensitivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSomatosensorySensitivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemSomatosensorySensitivityBinding>inflateInternal(inflater, R.layout.item_somatosensory_sensitivity, root, attachToRoot, component);
    }

    @NonNull
    public static ItemSomatosensorySensitivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemSomatosensorySensitivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemSomatosensorySensitivityBinding>inflateInternal(inflater, R.layout.item_somatosensory_sensitivity, null, false, component);
    }

    public static ItemSomatosensorySensitivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemSomatosensorySensitivityBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemSomatosensorySensitivityBinding)bind(component, view, R.layout.item_somatosensory_sensitivity);
    }
}
