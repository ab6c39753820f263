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

public abstract class PrilefenFragmentFileSelectorBinding extends ViewDataBinding {
    @NonNull
    public final RecyclerView rvDirPaths;
    @NonNull
    public final RecyclerView rvFiles;

    public PrilefenFragmentFileSelectorBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvDirPaths, RecyclerView rvFiles) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rvDirPaths = rvDirPaths;
        this.rvFiles = rvFiles;
    }

    @NonNull
    public static PrilefenFragmentFileSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PrilefenFragmentFileSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<PrilefenFragmentFileSelectorBinding>inflateInternal(inflater, R.layout.prilefen_fragment_file_selector, root, attachToRoot, component);
    }

    @NonNull
    public static PrilefenFragmentFileSelectorBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static PrilefenFragmentFileSelectorBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<PrilefenFragmentFileSelectorBinding>inflateInternal(inflater, R.layout.prilefen_fragment_file_selector, null, false, component);
    }

    public static PrilefenFragmentFileSelectorBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PrilefenFragmentFileSelectorBinding bind(@NonNull View view, @Nullable Object component) {
        return (PrilefenFragmentFileSelectorBinding)bind(component, view, R.layout.prilefen_fragment_file_selector);
    }
}
