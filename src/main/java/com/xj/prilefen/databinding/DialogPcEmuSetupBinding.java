package com.xj.prilefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.xj.prilefen.R;

public abstract class DialogPcEmuSetupBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ProgressBar pbProgress;

    @NonNull
    public final android.widget.TextView tvPbTips;

    public DialogPcEmuSetupBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ProgressBar pbProgress, android.widget.TextView tvPbTips) {
        super(_bindingComponent, _root, _localFieldCount);
        this.pbProgress = pbProgress;
        this.tvPbTips = tvPbTips;
    }

    @NonNull
    public static DialogPcEmuSetupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogPcEmuSetupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<DialogPcEmuSetupBinding>inflateInternal(inflater, R.layout.dialog_pc_emu_setup, root, attachToRoot, component);
    }

    @NonNull
    public static DialogPcEmuSetupBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DialogPcEmuSetupBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<DialogPcEmuSetupBinding>inflateInternal(inflater, R.layout.dialog_pc_emu_setup, null, false, component);
    }

    public static DialogPcEmuSetupBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DialogPcEmuSetupBinding bind(@NonNull View view, @Nullable Object component) {
        return (DialogPcEmuSetupBinding)bind(component, view, R.layout.dialog_pc_emu_setup);
    }
}
