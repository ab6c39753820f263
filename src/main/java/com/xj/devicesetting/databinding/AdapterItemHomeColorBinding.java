package com.xj.devicesetting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xj.devicesetting.R;

public abstract class AdapterItemHomeColorBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView ivCross;
    @NonNull
    public final android.widget.FrameLayout rootView;
    @NonNull
    public final com.hjq.shape.view.ShapeView vColor;
    @NonNull
    public final com.hjq.shape.view.ShapeView viewFocusCircle;

    public AdapterItemHomeColorBinding(Object _bindingComponent, View _root, int _localFieldCount, android.widget.ImageView ivCross, android.widget.FrameLayout rootView, com.hjq.shape.view.ShapeView vColor, com.hjq.shape.view.ShapeView viewFocusCircle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.ivCross = ivCross;
        this.rootView = rootView;
        this.vColor = vColor;
        this.viewFocusCircle = viewFocusCircle;
    }

    @NonNull
    public static AdapterItemHomeColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterItemHomeColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<AdapterItemHomeColorBinding>inflateInternal(inflater, R.layout.adapter_item_home_color, root, attachToRoot, component);
    }

    @NonNull
    public static AdapterItemHomeColorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdapterItemHomeColorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<AdapterItemHomeColorBinding>inflateInternal(inflater, R.layout.adapter_item_home_color, null, false, component);
    }

    public static AdapterItemHomeColorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdapterItemHomeColorBinding bind(@NonNull View view, @Nullable Object component) {
        return (AdapterItemHomeColorBinding)bind(component, view, R.layout.adapter_item_home_color);
    }
}
