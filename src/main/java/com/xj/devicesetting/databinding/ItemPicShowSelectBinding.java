package com.xj.devicesetting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.xj.devicesetting.R;

public abstract class ItemPicShowSelectBinding extends ViewDataBinding {
    @NonNull
    public final com.xj.common.view.PicOrTextFocusSelectLinearLayout picLayout;
    @NonNull
    public final android.widget.TextView tvTitle;

    public ItemPicShowSelectBinding(Object _bindingComponent, View _root, int _localFieldCount, com.xj.common.view.PicOrTextFocusSelectLinearLayout picLayout, android.widget.TextView tvTitle) {
        super(_bindingComponent, _root, _localFieldCount);
        this.picLayout = picLayout;
        this.tvTitle = tvTitle;
    }

    @NonNull
    public static ItemPicShowSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPicShowSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ItemPicShowSelectBinding>inflateInternal(inflater, R.layout.item_pic_show_select, root, attachToRoot, component);
    }

    @NonNull
    public static ItemPicShowSelectBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ItemPicShowSelectBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ItemPicShowSelectBinding>inflateInternal(inflater, R.layout.item_pic_show_select, null, false, component);
    }

    public static ItemPicShowSelectBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ItemPicShowSelectBinding bind(@NonNull View view, @Nullable Object component) {
        return (ItemPicShowSelectBinding)bind(component, view, R.layout.item_pic_show_select);
    }
}
