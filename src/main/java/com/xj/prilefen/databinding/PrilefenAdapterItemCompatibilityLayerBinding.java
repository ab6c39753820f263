package com.xj.prilefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.xj.prilefen.R;

public abstract class PrilefenAdapterItemCompatibilityLayerBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivCover;

    @NonNull
    public final android.widget.TextView tvName;

    @NonNull
    public final android.widget.TextView tvSize;

    @NonNull
    public final android.widget.TextView tvStatus;

    @NonNull
    public final android.widget.TextView tvVersion;

    public PrilefenAdapterItemCompatibilityLayerBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivCover, android.widget.TextView tvName, android.widget.TextView tvSize, android.widget.TextView tvStatus, android.widget.TextView tvVersion) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCover = ivCover;
        this.tvName = tvName;
        this.tvSize = tvSize;
        this.tvStatus = tvStatus;
        this.tvVersion = tvVersion;
    }

    @NonNull
    public static PrilefenAdapterItemCompatibilityLayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PrilefenAdapterItemCompatibilityLayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PrilefenAdapterItemCompatibilityLayerBinding>inflateInternal(inflater, R.layout.prilefen_adapter_item_compatibility_layer, root, attachToRoot, component);
    }

    @NonNull
    public static PrilefenAdapterItemCompatibilityLayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PrilefenAdapterItemCompatibilityLayerBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PrilefenAdapterItemCompatibilityLayerBinding>inflateInternal(inflater, R.layout.prilefen_adapter_item_compatibility_layer, null, false, component);
    }

    public static PrilefenAdapterItemCompatibilityLayerBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PrilefenAdapterItemCompatibilityLayerBinding bind(@NonNull View view, @Nullable Object component) {
        return (PrilefenAdapterItemCompatibilityLayerBinding)bind(component, view, R.layout.prilefen_adapter_item_compatibility_layer);
    }
}
