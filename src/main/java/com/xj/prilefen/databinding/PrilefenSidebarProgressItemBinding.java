package com.xj.prilefen.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.xj.prilefen.R;

public abstract class PrilefenSidebarProgressItemBinding extends ViewDataBinding {
    @NonNull
    public final com.xj.prilefen.view.SidebarSeekbar seekbar;

    @NonNull
    public final android.widget.TextView tvLeftBottomTxt;

    @NonNull
    public final android.widget.TextView tvLeftTopTxt;

    @NonNull
    public final android.widget.TextView tvProgress;

    @NonNull
    public final android.widget.TextView tvRightBottomTxt;

    public PrilefenSidebarProgressItemBinding(Object _bindingComponent, View _root, int _localFieldCount, com.xj.prilefen.view.SidebarSeekbar seekbar, android.widget.TextView tvLeftBottomTxt, android.widget.TextView tvLeftTopTxt, android.widget.TextView tvProgress, android.widget.TextView tvRightBottomTxt) {
        super(_bindingComponent, _root, _localFieldCount);
        this.seekbar = seekbar;
        this.tvLeftBottomTxt = tvLeftBottomTxt;
        this.tvLeftTopTxt = tvLeftTopTxt;
        this.tvProgress = tvProgress;
        this.tvRightBottomTxt = tvRightBottomTxt;
    }

    @NonNull
    public static PrilefenSidebarProgressItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PrilefenSidebarProgressItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PrilefenSidebarProgressItemBinding>inflateInternal(inflater, R.layout.prilefen_sidebar_progress_item, root, attachToRoot, component);
    }

    @NonNull
    public static PrilefenSidebarProgressItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PrilefenSidebarProgressItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PrilefenSidebarProgressItemBinding>inflateInternal(inflater, R.layout.prilefen_sidebar_progress_item, null, false, component);
    }

    public static PrilefenSidebarProgressItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PrilefenSidebarProgressItemBinding bind(@NonNull View view, @Nullable Object component) {
        return (PrilefenSidebarProgressItemBinding)bind(component, view, R.layout.prilefen_sidebar_progress_item);
    }
}
