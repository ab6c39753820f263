package com.xj.devicesetting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xj.devicesetting.R;

public abstract class LlauncherDialogFragmentButtonMappingBinding extends ViewDataBinding {
    @NonNull
    public final ImageView closeIv;

    @NonNull
    public final RecyclerView rvMapping;

    public LlauncherDialogFragmentButtonMappingBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView closeIv, RecyclerView rvMapping) {
        super(_bindingComponent, _root, _localFieldCount);
        this.closeIv = closeIv;
        this.rvMapping = rvMapping;
    }

    @NonNull
    public static LlauncherDialogFragmentButtonMappingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LlauncherDialogFragmentButtonMappingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<LlauncherDialogFragmentButtonMappingBinding>inflateInternal(inflater, R.layout.llauncher_dialog_fragment_button_mapping, root, attachToRoot, component);
    }

    @NonNull
    public static LlauncherDialogFragmentButtonMappingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static LlauncherDialogFragmentButtonMappingBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<LlauncherDialogFragmentButtonMappingBinding>inflateInternal(inflater, R.layout.llauncher_dialog_fragment_button_mapping, null, false, component);
    }

    public static LlauncherDialogFragmentButtonMappingBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static LlauncherDialogFragmentButtonMappingBinding bind(@NonNull View view, @Nullable Object component) {
        return (LlauncherDialogFragmentButtonMappingBinding)bind(component, view, R.layout.llauncher_dialog_fragment_button_mapping);
    }
}
