package com.xj.devicesetting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xj.devicesetting.R;

public abstract class ViewHomeColorPaletteSelectLayoutBinding extends ViewDataBinding {
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout layout_2;
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView rvColorPresets;
    @NonNull
    public final android.widget.TextView tvTitle;
    @NonNull
    public final com.hjq.shape.view.ShapeView viewBg;

    public ViewHomeColorPaletteSelectLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount, androidx.constraintlayout.widget.ConstraintLayout layout_2, androidx.recyclerview.widget.RecyclerView rvColorPresets, android.widget.TextView tvTitle, com.hjq.shape.view.ShapeView viewBg) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layout_2 = layout_2;
        this.rvColorPresets = rvColorPresets;
        this.tvTitle = tvTitle;
        this.viewBg = viewBg;
    }

    @NonNull
    public static ViewHomeColorPaletteSelectLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewHomeColorPaletteSelectLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewHomeColorPaletteSelectLayoutBinding>inflateInternal(inflater, R.layout.view_home_color_palette_select_layout, root, attachToRoot, component);
    }

    @NonNull
    public static ViewHomeColorPaletteSelectLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewHomeColorPaletteSelectLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ViewHomeColorPaletteSelectLayoutBinding>inflateInternal(inflater, R.layout.view_home_color_palette_select_layout, null, false, component);
    }

    public static ViewHomeColorPaletteSelectLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewHomeColorPaletteSelectLayoutBinding bind(@NonNull View view, @Nullable Object component) {
        return (ViewHomeColorPaletteSelectLayoutBinding)bind(component, view, R.layout.view_home_color_palette_select_layout);
    }
}
