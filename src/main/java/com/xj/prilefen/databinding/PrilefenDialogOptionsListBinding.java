package com.xj.prilefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import com.xj.prilefen.R;

public abstract class PrilefenDialogOptionsListBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvOptions;

    public PrilefenDialogOptionsListBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvOptions) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvOptions = rvOptions;
    }

    @NonNull
    public static PrilefenDialogOptionsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PrilefenDialogOptionsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PrilefenDialogOptionsListBinding>inflateInternal(inflater, R.layout.prilefen_dialog_options_list, root, attachToRoot, component);
    }

    @NonNull
    public static PrilefenDialogOptionsListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PrilefenDialogOptionsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PrilefenDialogOptionsListBinding>inflateInternal(inflater, R.layout.prilefen_dialog_options_list, null, false, component);
    }

    public static PrilefenDialogOptionsListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PrilefenDialogOptionsListBinding bind(@NonNull View view, @Nullable Object component) {
        return (PrilefenDialogOptionsListBinding)bind(component, view, R.layout.prilefen_dialog_options_list);
    }
}
