package com.xj.prilefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.xj.prilefen.R;

public abstract class PrilefenFragmentEnvLayerListBinding extends ViewDataBinding {
    @NonNull
    public final com.xj.prilefen.widgets.FocusRecyclerView rvEnvList;

    public PrilefenFragmentEnvLayerListBinding(Object _bindingComponent, View _root, int _localFieldCount, com.xj.prilefen.widgets.FocusRecyclerView rvEnvList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvEnvList = rvEnvList;
    }

    @NonNull
    public static PrilefenFragmentEnvLayerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PrilefenFragmentEnvLayerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PrilefenFragmentEnvLayerListBinding>inflateInternal(inflater, R.layout.prilefen_fragment_env_layer_list, root, attachToRoot, component);
    }

    @NonNull
    public static PrilefenFragmentEnvLayerListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PrilefenFragmentEnvLayerListBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PrilefenFragmentEnvLayerListBinding>inflateInternal(inflater, R.layout.prilefen_fragment_env_layer_list, null, false, component);
    }

    public static PrilefenFragmentEnvLayerListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PrilefenFragmentEnvLayerListBinding bind(@NonNull View view, @Nullable Object component) {
        return (PrilefenFragmentEnvLayerListBinding)bind(component, view, R.layout.prilefen_fragment_env_layer_list);
    }
}
